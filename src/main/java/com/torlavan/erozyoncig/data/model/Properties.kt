/*
 * Holds two nullable Double readings whose JSON keys match the field names; both default to null.
 */
package com.torlavan.erozyoncig.data.model

data class Properties(
    val Erozyon: Double? = null,
    val Ruzgar_Erozyon: Double? = null,
)
