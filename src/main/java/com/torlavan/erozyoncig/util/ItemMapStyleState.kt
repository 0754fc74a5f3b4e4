/*
 * Wraps the style list so the sheet's layout can bind to it as one variable.
 */
package com.torlavan.erozyoncig.util

data class ItemMapStyleState(
    val list: List<BottomSheetMapStyleModel>
) {
}
