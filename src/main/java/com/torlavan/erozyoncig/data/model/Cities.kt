/*
 * Holds a city name and its value, read from the JSON keys city and value.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName

data class Cities(
    @SerializedName("city") val cityName: String? = "",
    @SerializedName("value") val value: String? = ""

)
