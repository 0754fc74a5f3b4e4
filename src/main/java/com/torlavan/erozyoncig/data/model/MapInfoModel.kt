/*
 * Pairs a type string with a Features list that may be null.
 */
package com.torlavan.erozyoncig.data.model

data class MapInfoModel(
    val features: List<Features>?,
    val type: String
)
