/*
 * Five required fields; only alan_m2 is numeric, and the shape values stay strings.
 */
package com.torlavan.erozyoncig.data.model

data class PropertiesModel(
    val OBJECTID: String,
    val pafta: String,
    val alan_m2: Double,
    val Shape_Leng: String,
    val Shape_Area: String
)
