/*
 * Pairs two Mapbox LatLng points, one for the user and one that was clicked.
 */
package com.torlavan.erozyoncig.data.model

import com.mapbox.mapboxsdk.geometry.LatLng

data class HomeDistanceModel(val userLatLng: LatLng, val clickedLatLng: LatLng)
