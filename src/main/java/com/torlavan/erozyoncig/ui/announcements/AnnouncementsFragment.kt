/*
 * Shows the announcements list held by AnnouncementsViewModel in a RecyclerView and opens
 * ContentActivity for a tapped item. After BaseFragment calls init, the binding gets the view
 * model and lifecycle owner. suitUp then styles the status bar and subscribes to two LiveData
 * streams: each list emission refills the adapter and attaches it again, and a true error flag
 * shows ErrorDialogFragment. The fragment is also the adapter's click listener, so a tap comes
 * back into onClickListener, which packs the item into a Bundle and starts a shared-element
 * transition from the tapped image.
 */
package com.torlavan.erozyoncig.ui.announcements

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseFragment
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.data.model.Announcements
import com.torlavan.erozyoncig.databinding.FragmentAnnouncementsBinding
import com.torlavan.erozyoncig.ui.announcements.adapter.AnnouncementsAdapter
import com.torlavan.erozyoncig.ui.announcements.viewmodel.AnnouncementsViewModel
import com.torlavan.erozyoncig.ui.content.ContentActivity

class AnnouncementsFragment :
    BaseFragment<FragmentAnnouncementsBinding, AnnouncementsViewModel>(),
    AnnouncementsAdapter.OnItemClickListener {

    private val adapter = AnnouncementsAdapter()

    override fun getViewModel(): Class<AnnouncementsViewModel> {
        return AnnouncementsViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_announcements
    }

    override fun init() {
        // With a lifecycle owner set, binding expressions in the layout that read LiveData refresh
        // on their own.
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel
        suitUp()
    }

    private fun suitUp() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Assigning this one flag replaces any other system UI flags; on API 23 and up it
            // makes the status bar icons dark so they stay visible on the white bar.
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity?.window?.statusBarColor = Color.WHITE
        }

        viewModel.announcementsLiveData.observe(this, Observer { list ->
            adapter.setOnItemClickListener(this)
            adapter.setList(list)
            dataBinding.recyclerView.adapter = adapter
        })

        viewModel.exceptionView.observe(this, Observer {
            if (it) errorDialog()
        })
    }

    private fun errorDialog() {
        val errorDialog = ErrorDialogFragment()
        errorDialog.show(requireFragmentManager(), "ErrorDialog")
    }

    override fun onClickListener(item: Announcements, imageView: AppCompatImageView) {
        // The name "imageContent" has to match the transitionName of the target view in
        // ContentActivity for the image to animate across.
        val activityOptions =
            ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                imageView,
                "imageContent"
            )

        val intent = Intent(activity, ContentActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("announcementData", item)
        intent.putExtra("id", 1)
        intent.putExtra("bundle1", bundle)
        startActivity(intent, activityOptions.toBundle())
    }
}
