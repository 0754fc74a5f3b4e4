package com.torlavan.erozyoncig.ui.avalanche

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavan.erozyoncig.R

/**
 * Apart from a copy that the framework restores, the sheet never dismisses itself. The callback
 * decides what a button press does.
 */
class NetworkBottomSheetError(private val setOnClickListener: () -> Unit = {}) : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework makes the sheet again after a rotation or a restore, without its callback;
        // that copy closes, and the map screen shows a new one while the device is offline.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Passing container with attachToRoot false resolves layout params while leaving
        // attachment to the dialog.
        val rootView = layoutInflater.inflate(
            R.layout.network_error_dialog,
            container,
            false
        )

        rootView.findViewById<AppCompatButton>(R.id.btnNetworkError).setOnClickListener {
            setOnClickListener.invoke()
        }

        return rootView
    }
}
