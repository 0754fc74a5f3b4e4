/*
 * Holds one announcement read by Gson from the JSON keys in SerializedName; Serializable lets it
 * be written out whole.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Announcements(

    @SerializedName("baslik") val title: String? = "",
    @SerializedName("kisa_icerik") val subDescription: String? = "",
    @SerializedName("icerik") val description: String? = "",
    @SerializedName("tarih") val date: String? = "",
    @SerializedName("fotograf") val image: String = "",
    var id: Int? = 1

) : Serializable
