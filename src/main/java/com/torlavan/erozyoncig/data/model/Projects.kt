/*
 * Describes a project entry from JSON, with the same keys as Info but no type flag or cities.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists; Gson uses it, and the
 * defaults survive for absent keys.
 */
data class Projects(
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
    val id: Int? = 0
) : Serializable
