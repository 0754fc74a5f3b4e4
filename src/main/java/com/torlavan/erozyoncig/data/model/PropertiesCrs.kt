/*
 * Wraps a single name string, matched to JSON by its field name.
 */
package com.torlavan.erozyoncig.data.model

data class PropertiesCrs(
    val name: String
)
