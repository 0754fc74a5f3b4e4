/*
 * Turns two visibility flags into Android view visibility constants and picks the open or close
 * drawable for a toggle button.
 */
package com.torlavan.erozyoncig.ui.home.viewstate

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavan.erozyoncig.R

data class HomeBottomViewState(
    private val txtVisibility:Boolean,
    private val btnVisibility:Boolean,
) {
    fun btnControl():Int{
        return when(btnVisibility){
            true -> View.VISIBLE
            // Uses GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
            false -> View.GONE
        }
    }
    fun txtControl():Int{
        return when(txtVisibility){
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * This is keyed on txtVisibility, not btnVisibility. The close icon shows while the text is
     * visible, and the open icon while it is hidden.
     */
    fun btnOpenCloseVisibility(context:Context):Drawable?{
        return when(txtVisibility){
            true -> ContextCompat.getDrawable(context, R.drawable.ic_close_icon)
            false -> ContextCompat.getDrawable(context, R.drawable.ic_open_icon)
        }
    }
}
