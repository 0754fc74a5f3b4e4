@file:JvmName("PdfWebViewActivityKt")

package com.torlavan.erozyoncig.ui.content

/**
 * A document URL is appended, encoded, after "url=". The "embedded=true" flag requests the viewer
 * page without extra controls.
 */
const val PDF_BASE_URL = "https://docs.google.com/gview?embedded=true&url="
