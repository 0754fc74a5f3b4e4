/*
 * Reply whose message and status Gson reads from capitalized JSON keys.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName

data class PushInfoResponse (
    @SerializedName("Message")
    val message: String,

    @SerializedName("Status")
    val status: String
)
