/*
 * Report body whose properties Gson writes under the annotated JSON keys.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName

/**
 * Photos and coordinates may be null; type, location and description are required.
 */
data class PushInfoRequest(
    @SerializedName("bildirimtipi")
    val notificationType: Int,

    @SerializedName("fotograf1")
    val photo1: String?,

    @SerializedName("fotograf2")
    val photo2: String?,

    @SerializedName("longitude")
    val longitude: Double?,

    @SerializedName("latitude")
    val latitude: Double?,

    @SerializedName("lokasyon")
    val location: String,

    @SerializedName("aciklama")
    val description: String
)
