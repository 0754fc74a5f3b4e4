/*
 * Bottom-sheet dialog that shows an error message passed through newInstance. The message travels
 * in the arguments bundle, so it survives recreation. onCreateView copies it into the layout, and
 * onActivityCreated makes the sheet non-cancelable, so only the close button dismisses it.
 */
package com.torlavan.erozyoncig.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.databinding.DialogErrorBinding

class ErrorDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogErrorBinding
    private var message: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, container, false)

        // A missing argument gives an empty message.
        message = arguments?.getString("infoMessage") ?: ""

        // When the message is empty, textViewError keeps the text set in the layout.
        if (message.isNotEmpty()){
            binding.textViewError.text = message
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        disableBottomSheetDraggableBehavior()
        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
    //bottomSheete tıklanmıyor
    private fun disableBottomSheetDraggableBehavior() {
        // isCancelable false blocks dismissal by back press as well as by outside touches.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }
    companion object {
        /**
         * Use this instead of the constructor, so the message is stored under the key that
         * onCreateView reads.
         */
        fun newInstance( message: String): ErrorDialogFragment {
            val args = Bundle()
            args.putString("infoMessage",message)
            val fragment = ErrorDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
