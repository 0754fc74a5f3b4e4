/*
 * Shows a bottom sheet with three map styles and marks the one saved in shared preferences. A tap
 * on a row passes that row's style URL to the listener, saves it and closes the sheet. The caller
 * gives the style list to the constructor, which hands it to the layout binding, and should set
 * the listener before the sheet is shown. Reads and writes both use the "mapStyle" preferences
 * file under the "style" key, so the next opening highlights the last choice.
 */
package com.torlavan.erozyoncig.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.databinding.BottomSheetMapStyleBinding

/**
 * The list only feeds the layout's data binding; the three rows and their URLs are wired in code
 * whatever it holds.
 */
class BottomSheetMapStyle(private val bottomSheetList: List<BottomSheetMapStyleModel> = emptyList()) :
    BottomSheetDialogFragment() {
    /**
     * If this stays null, a tap still saves the style and closes the sheet, but no caller hears of
     * it.
     */
    private var styleListener: ((String) -> Unit)? = null
    private lateinit var bottomMapStyleBinding: BottomSheetMapStyleBinding
    private var mContext: Context? = null
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Holds the saved URL, or an empty string when nothing has been saved yet.
     */
    private var style: String? = null

    fun setOnStyleListener(setOnStyleListener: ((style: String) -> Unit)?) {
        this.styleListener = setOnStyleListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework makes the sheet again after a rotation or a restore, without its styles
        // and listener; that copy closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bottomMapStyleBinding = BottomSheetMapStyleBinding.inflate(inflater)

        // Preferences are loaded before the click handlers are attached, because the lateinit
        // field is used inside them.
        sharedPreferences = requireContext().getSharedPreferences(
            Constants.MAP_STYLE_PREFERENCES,
            Context.MODE_PRIVATE
        )
        style = sharedPreferences.getString(Constants.STYLE, "")
        // Kayıtlı stili vurgula
        if (!style.isNullOrEmpty()) {
            // Only these three URLs are matched; any other saved value leaves every row plain. For
            // example, a saved "satellite-v9" URL colours the second container and label.
            when (style) {
                "mapbox://styles/mapbox/streets-v11" ->
                    containerAndTextColorChange(
                        bottomMapStyleBinding.imgContainer1,
                        bottomMapStyleBinding.txtStyle1
                    )
                "mapbox://styles/mapbox/satellite-v9" ->
                    containerAndTextColorChange(
                        bottomMapStyleBinding.imgContainer2,
                        bottomMapStyleBinding.txtStyle2
                    )
                "mapbox://styles/mapbox/outdoors-v11" ->
                    containerAndTextColorChange(
                        bottomMapStyleBinding.imgContainer3,
                        bottomMapStyleBinding.txtStyle3
                    )
            }
        }


        // Wraps the constructor list in the state object the layout binds to.
        bottomMapStyleBinding.itemStateModels = ItemMapStyleState(bottomSheetList)

        // These URLs must match the ones in the `when` above, or a saved choice will not be
        // highlighted the next time.
        layoutClickChangeStyle(
            bottomMapStyleBinding.layoutStyle1,
            "mapbox://styles/mapbox/streets-v11"
        )
        layoutClickChangeStyle(
            bottomMapStyleBinding.layoutStyle2,
            "mapbox://styles/mapbox/satellite-v9"
        )
        layoutClickChangeStyle(
            bottomMapStyleBinding.layoutStyle3,
            "mapbox://styles/mapbox/outdoors-v11"
        )

        return bottomMapStyleBinding.root


    }


    private fun layoutClickChangeStyle(
        layout: LinearLayoutCompat,
        styleUrl: String
    ) {
        // The listener gets the URL first, then the choice is stored with apply(), which updates
        // memory at once and writes to disk in the background, and then the sheet closes.
        layout.setOnClickListener {
            styleListener?.invoke(styleUrl)
            sharedPreferences.edit().putString(Constants.STYLE, styleUrl).apply()
            // Dialog penceresini kapat
            dialog?.dismiss()
        }


    }

    /**
     * Only sets the highlight and never clears it; each onCreateView builds a new view, so at most
     * one row is marked.
     */
    private fun containerAndTextColorChange(
        imageContainer: FrameLayout,
        textView: TextView
    ) {
        imageContainer.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.card_background)
        textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
    }

}
