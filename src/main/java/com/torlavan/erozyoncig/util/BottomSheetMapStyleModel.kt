/*
 * Holds the image and style label shown for one entry in the style sheet.
 */
package com.torlavan.erozyoncig.util

import android.graphics.drawable.Drawable

data class BottomSheetMapStyleModel(
    val image: Drawable?,
    val mapStyle: MapStyle
)
