/*
 * A geometry type with an optional list of coordinate numbers, null when absent.
 */
package com.torlavan.erozyoncig.data.model

data class GeometryModel(
    val type: String,
    val coordinates: List<Double>? = null
)
