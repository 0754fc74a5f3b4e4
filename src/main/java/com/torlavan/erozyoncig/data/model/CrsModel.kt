/*
 * Describes a coordinate reference system by its type and its PropertiesCrs details.
 */
package com.torlavan.erozyoncig.data.model

data class CrsModel(
    val type: String,
    val properties: PropertiesCrs
)
