/*
 * Lists the style choices, each with the label text it shows.
 */
package com.torlavan.erozyoncig.util

enum class MapStyle(val text: String) {
    VARSAYILAN(text = "Varsayılan"),
    UYDU(text = "Uydu"),
    ARAZI(text = "Arazi")
}
