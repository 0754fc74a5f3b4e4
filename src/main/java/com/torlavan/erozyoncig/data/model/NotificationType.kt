/*
 * Maps a JSON id and type name; as a plain class it compares by identity.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName

class NotificationType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("bildirimtipi")
    val type: String
)
