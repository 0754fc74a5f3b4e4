/*
 * Describes one info entry read from JSON, with each annotated key mapped onto an English-named
 * nullable field.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Type and cities have no defaults, so there is no no-argument constructor; Gson then builds the
 * object without calling one, and absent keys stay null despite the declared defaults.
 */
data class Info(
    @SerializedName("baslik")
    val title: String? = "",
    @SerializedName("icerik")
    val description: String? = "",
    @SerializedName("kisa_icerik")
    val subDescription: String? = "",
    @SerializedName("tarih")
    val date: String? = "",
    @SerializedName("fotograf")
    val image: String? = "",
    @SerializedName("tip1")
    val type: Boolean?,
    @SerializedName("sehirler")
    val cities: List<Cities>?,
    val id: Int? = 0
) : Serializable
