/*
 * Holds one inbox entry; every field is nullable and has a default.
 */
package com.torlavan.erozyoncig.data.model

data class PushInbox(

    val title: String? = "",
    val description: String? = "",
    val pubDate: String? = "",
    val id: Int? = 0
)
