/*
 * Shows one map point's details in a bottom sheet: its title, its HTML description, and its value
 * with two decimals and a unit, plus a distance state for the layout. The data comes in through
 * the four-argument constructor and is read in onCreateView. onCreateView also stores the point's
 * coordinates in Hawk and wires an info toggle, a share button and a feedback button. Cancelling
 * the sheet runs the callback given to setCancelListener.
 */
package com.torlavan.erozyoncig.ui.home

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.MapInfoResponse
import com.torlavan.erozyoncig.databinding.DialogMarkerInfoBinding
import com.torlavan.erozyoncig.ui.home.viewstate.HomeBottomViewState
import com.torlavan.erozyoncig.ui.share.ShareInfoActiivty
import com.orhanobut.hawk.Hawk

class BottomSheetFragment() :
    BottomSheetDialogFragment() {

    private lateinit var mapInfoResponse: MapInfoResponse
    private lateinit var homeViewStateModel : HomeViewState
    private lateinit var valueType : String
    private lateinit var homeBottomViewStateModel: HomeBottomViewState

    /**
     * Sets every lateinit field that onCreateView reads; the no-argument constructor alone leaves
     * them unset.
     */
    constructor(mapInfoResponse: MapInfoResponse, homeViewStateModel : HomeViewState, valueType : String, homeBottomViewStateModel: HomeBottomViewState) : this() {
        this.mapInfoResponse = mapInfoResponse
        this.homeViewStateModel = homeViewStateModel
        this.valueType = valueType
        this.homeBottomViewStateModel = homeBottomViewStateModel
    }

    private lateinit var bottomSheetDialogMarkerInfoBinding : DialogMarkerInfoBinding
    /**
     * Stays null until setCancelListener is called, and while it is null onCancel does nothing
     * extra.
     */
    private var setOnCancelListener : (() -> Unit)? = null

    fun setCancelListener(setOnCancelListener : () -> Unit){
        this.setOnCancelListener = setOnCancelListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The framework makes the sheet again after a rotation or a restore, without its marker;
        // that copy closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bottomSheetDialogMarkerInfoBinding = DialogMarkerInfoBinding.inflate(inflater)
        bottomSheetDialogMarkerInfoBinding.homeViewState = homeViewStateModel
        bottomSheetDialogMarkerInfoBinding.homeBottomViewState = homeBottomViewStateModel
        bottomSheetDialogMarkerInfoBinding.imgInfo.setOnClickListener {

            // Flips the first flag against the text's current visibility and keeps the second flag
            // true. Assigning a new state object makes the binding refresh the layout.
            bottomSheetDialogMarkerInfoBinding.homeBottomViewState = if(bottomSheetDialogMarkerInfoBinding.txtMarkerInfoText.visibility == View.VISIBLE){
                HomeBottomViewState(false,true)
            }else{
                HomeBottomViewState(true,true)
            }
        }
        bottomSheetDialogMarkerInfoBinding.txtMarkerInfoTitle.text = mapInfoResponse.title
        bottomSheetDialogMarkerInfoBinding.txtMarkerInfoText.text = Html.fromHtml(mapInfoResponse.description)
        // For example, 3.14159 becomes "3.14" followed by a space and the unit. String.format uses
        // the default locale, so the decimal separator can be a comma.
        bottomSheetDialogMarkerInfoBinding.txtValue.text = getString(R.string.risk_degeri,String.format("%.2f",mapInfoResponse.value) + " " + valueType)

        // Every sheet that is created overwrites these two keys with its own point.
        Hawk.put("latitude",mapInfoResponse.lat)
        Hawk.put("longitude",mapInfoResponse.lng)

        bottomSheetDialogMarkerInfoBinding.imageViewShare.setOnClickListener {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                // The shared text is the title, a blank line, then the description as raw HTML,
                // not the formatted text shown in the sheet.
                putExtra(Intent.EXTRA_TEXT, mapInfoResponse.title+"\n\n"+mapInfoResponse.description)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }

        bottomSheetDialogMarkerInfoBinding.buttonFeedBack.setOnClickListener {
            startActivity(Intent(activity,ShareInfoActiivty::class.java))
        }



        return bottomSheetDialogMarkerInfoBinding.root
    }

    /**
     * This runs on a back press or a tap outside, not on dismiss(), so the dismissal in onCreate
     * does not trigger the callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setOnCancelListener?.invoke()
    }

}
