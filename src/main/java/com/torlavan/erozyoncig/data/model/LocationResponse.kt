/*
 * Carries a type label and a list of Double values for a query.
 */
package com.torlavan.erozyoncig.data.model

data class LocationResponse(
    val type: String,
    val query: List<Double>
)
