/*
 * Wraps one optional Properties object, which is null when the source has none.
 */
package com.torlavan.erozyoncig.data.model

data class Features(
        val properties: Properties? = null
)
