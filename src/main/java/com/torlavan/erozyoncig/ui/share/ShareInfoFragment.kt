/*
 * Builds a report from a notification type, up to two photos, the stored point and a free text,
 * then sends it or keeps it for later. The types come first from the Hawk cache and then from the
 * view model, and each fresh list is cached again. Each photo slot is filled through one shared
 * picker: pickPhoto records the slot in photoIndex before launching, and the result callback uses
 * it. showPhoto keeps the photos array and the slot's views in step. send reads the spinner
 * position, the photos and the coordinates stored in Hawk, and either calls the view model or,
 * when there is no network, saves the request under OFFLINE_NOTIFICATION.
 */
package com.torlavan.erozyoncig.ui.share

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.orhanobut.hawk.Hawk
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseFragment
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.data.model.NotificationType
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.databinding.FragmentShareInfoBinding
import com.torlavan.erozyoncig.ui.UserSelectLocationActivity
import com.torlavan.erozyoncig.ui.share.viewmodel.ShareInfoViewModel
import com.torlavan.erozyoncig.util.Constants
import com.torlavan.erozyoncig.util.MyHelper
import com.torlavan.erozyoncig.util.extensions.error
import com.torlavan.erozyoncig.util.extensions.info
import com.torlavan.erozyoncig.util.extensions.success

class ShareInfoFragment : BaseFragment<FragmentShareInfoBinding, ShareInfoViewModel>() {

    /**
     * Kept in spinner order, so the selected position maps straight back to a type.
     */
    private var notificationTypes = listOf<NotificationType>()
    /**
     * Slot 0 and slot 1 hold the two photos; null means the slot is empty.
     */
    private val photos = arrayOfNulls<Bitmap>(2)
    /**
     * The slot that the next picker result fills, set by pickPhoto just before the launch.
     */
    private var photoIndex = 0

    /**
     * The camera hands back a thumbnail in the extras, the gallery the address of the image.
     */
    private val photoPicker =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled pick, or one with no data, leaves the slot as it was.
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val bitmap = data.extras?.get("data") as? Bitmap
                    ?: data.data?.let { BitmapFactory.decodeStream(requireContext().contentResolver.openInputStream(it)) }
                // When neither a thumbnail nor an image address comes back, nothing is shown.
                if (bitmap != null) showPhoto(photoIndex, bitmap)
            }
        }

    override fun getLayoutRes(): Int = R.layout.fragment_share_info

    override fun getViewModel(): Class<ShareInfoViewModel> = ShareInfoViewModel::class.java

    override fun init() {
        // With a lifecycle owner set, LiveData used in the layout's expressions updates the views.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        suitUp()
    }

    private fun suitUp() {
        // Types kept from the last fetch fill the spinner while offline
        Hawk.get<List<NotificationType>>(Constants.OFFLINE_NOTIFICATION_TYPES)?.let { showNotificationTypes(it) }
        // Each fresh list replaces the cached one and refills the spinner.
        viewModel.notificationTypeLiveData.observe(this, Observer {
            Hawk.put(Constants.OFFLINE_NOTIFICATION_TYPES, it)
            showNotificationTypes(it)
        })

        dataBinding.apply {
            // For each slot, the empty placeholder and the replace button both open the picker,
            // and the clear button empties the slot.
            lineerLayoutEmptyImage.setOnClickListener { pickPhoto(0) }
            refresh1.setOnClickListener { pickPhoto(0) }
            clear1.setOnClickListener { showPhoto(0, null) }
            lineerLayoutEmptyImage2.setOnClickListener { pickPhoto(1) }
            refresh2.setOnClickListener { pickPhoto(1) }
            clear2.setOnClickListener { showPhoto(1, null) }
            buttonLocation.setOnClickListener {
                startActivity(Intent(requireContext(), UserSelectLocationActivity::class.java))
            }
            buttonSend.setOnClickListener { send() }
        }

        // "1" is a stored report, any other status carries the server's reason
        viewModel.pushInfo.observe(this, Observer {
            // States without data, such as loading or error, are skipped.
            val response = it.data ?: return@Observer
            if (response.status == "1") response.message.success(requireContext(), 0)
            else response.message.error(requireContext(), 0)
        })

        viewModel.exceptionView.observe(this, Observer {
            // The dialog opens only when the flag is true.
            if (it) errorDialog()
        })
    }

    override fun onResume() {
        super.onResume()
        // The point is stored by the result sheet or by UserSelectLocationActivity
        dataBinding.txtLat.text = Hawk.get<Double>("latitude")?.toString() ?: ""
        dataBinding.txtLng.text = Hawk.get<Double>("longitude")?.toString() ?: ""
    }

    private fun showNotificationTypes(types: List<NotificationType>) {
        notificationTypes = types
        // The spinner shows each type's type field, in list order.
        dataBinding.spinner.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, types.map { it.type }
        )
    }

    private fun pickPhoto(index: Int) {
        photoIndex = index
        // Offers the gallery as the main choice and the camera as an extra entry in the same
        // chooser.
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        photoPicker.launch(
            Intent.createChooser(gallery, null)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(Intent(MediaStore.ACTION_IMAGE_CAPTURE)))
        )
    }

    private fun showPhoto(index: Int, bitmap: Bitmap?) {
        // Example: showPhoto(1, null) empties slot 1 and brings back the second placeholder. Any
        // index other than 0 uses the second slot's views.
        photos[index] = bitmap
        dataBinding.apply {
            if (index == 0) showPhotoViews(bitmap, imageViewAdded1, lineerLayoutEmptyImage, refresh1, clear1)
            else showPhotoViews(bitmap, imageViewAdded2, lineerLayoutEmptyImage2, refresh2, clear2)
        }
    }

    /**
     * The empty placeholder and the photo with its replace and clear buttons take turns.
     */
    private fun showPhotoViews(bitmap: Bitmap?, image: AppCompatImageView, empty: View, vararg actions: View) {
        image.setImageBitmap(bitmap)
        empty.visibility = if (bitmap == null) View.VISIBLE else View.GONE
        // Example: with bitmap null, the placeholder is VISIBLE and the image with its buttons is
        // GONE; with a bitmap, it is the other way round.
        for (view in listOf(image, *actions)) view.visibility = if (bitmap == null) View.GONE else View.VISIBLE
    }

    private fun send() {
        // With no types loaded, or with no spinner selection, getOrNull gives null and nothing is
        // sent.
        val type = notificationTypes.getOrNull(dataBinding.spinner.selectedItemPosition) ?: return
        val latitude = Hawk.get<Double>("latitude")
        val longitude = Hawk.get<Double>("longitude")
        // Empty photo slots are sent as null. The point string is "lat,lng", for example
        // "41.0,29.0"; it holds one value if only one is stored and is empty if neither is.
        val request = PushInfoRequest(
            type.id,
            photos[0]?.let { MyHelper.bitmapToBase64(it) },
            photos[1]?.let { MyHelper.bitmapToBase64(it) },
            longitude,
            latitude,
            listOfNotNull(latitude, longitude).joinToString(","),
            dataBinding.editText.text.toString()
        )
        if (networkCheck()) {
            viewModel.pushInfo(request)
        } else {
            // MainActivity sends it once the network is back
            Hawk.put(Constants.OFFLINE_NOTIFICATION, request)
            getString(R.string.share_offline_saved).info(requireContext(), 1)
        }
    }

    private fun errorDialog() {
        ErrorDialogFragment().show(requireFragmentManager(), "ErrorDialog")
    }
}
