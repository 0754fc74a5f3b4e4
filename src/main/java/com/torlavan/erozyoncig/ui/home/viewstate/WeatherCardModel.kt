/*
 * Holds a weather card's two nullable values, the Float sicaklik and the String hadiseKodu.
 */
package com.torlavan.erozyoncig.ui.home.viewstate

data class WeatherCardModel(
    val sicaklik: Float?,
    val hadiseKodu: String?
)
