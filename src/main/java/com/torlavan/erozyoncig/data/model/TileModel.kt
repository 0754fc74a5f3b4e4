/*
 * Every field has a default, which allows no-argument construction; id and name keep their own
 * JSON keys.
 */
package com.torlavan.erozyoncig.data.model

import com.google.gson.annotations.SerializedName

data class TileModel(
    val id: Long =0,
    @SerializedName("il")
    val city: String ="",
    val name: String = "",
    @SerializedName("tileurl")
    val tileUrl: String ="",
    @SerializedName("poligonurl")
    val polygonUrl: String =""
)
