/*
 * Shows the receiver string as a Toasty toast of the matching style, using the given context and
 * duration; only warning passes an extra true argument.
 */
package com.torlavan.erozyoncig.util.extensions

import android.content.Context

import es.dmoral.toasty.Toasty

fun String.success(context: Context, duration: Int) =
    Toasty.success(context, this, duration).show()

fun String.error(context: Context, duration: Int) =
    Toasty.error(context, this, duration).show()

fun String.info(context: Context, duration: Int) =
    Toasty.info(context, this, duration).show()

fun String.warning(context: Context, duration: Int) =
    Toasty.warning(context, this, duration, true).show()
