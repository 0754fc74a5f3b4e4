/*
 * A map point at lat and lng, with a title, a description and a value that may be null.
 */
package com.torlavan.erozyoncig.data.model

data class MapInfoResponse(
    val title: String,
    val description: String,
    val value: Double?,
    val lat: Double,
    val lng: Double
)
