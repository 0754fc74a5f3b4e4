/*
 * Shows the project list from ProjectViewModel in a RecyclerView and opens ContentActivity for a
 * tapped project, animating the tapped row's image into the new screen. The base class calls init,
 * which binds the view model to the layout and then calls suitUp. suitUp sets a light status bar
 * and starts two observers. Each list emission refills the shared adapter. A true error flag shows
 * the error dialog.
 */
package com.torlavan.erozyoncig.ui.project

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
import com.torlavan.erozyoncig.data.model.Projects
import com.torlavan.erozyoncig.databinding.FragmentProjectBinding
import com.torlavan.erozyoncig.ui.content.ContentActivity
import com.torlavan.erozyoncig.ui.project.adapter.ProjectsAdapter
import com.torlavan.erozyoncig.ui.project.viewmodel.ProjectViewModel

class ProjectFragment : BaseFragment<FragmentProjectBinding, ProjectViewModel>(), ProjectsAdapter.OnItemClickListener {

    private val adapter = ProjectsAdapter()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_project
    }

    override fun getViewModel(): Class<ProjectViewModel> {
        return ProjectViewModel::class.java
    }

    /**
     * The lifecycle owner is set before the view model so that LiveData bindings in the layout
     * update while the fragment is active.
     */
    override fun init() {
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        suitUp()

    }

    private fun suitUp() {

        // The light status bar flag exists only from API 23. Below that, the status bar keeps its
        // default look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity?.window?.statusBarColor = Color.WHITE
        }

        // Each emission sets the listener again, replaces the adapter's contents and reattaches
        // the same adapter, so the latest list always wins. An empty list leaves an empty
        // RecyclerView.
        viewModel.projectsLiveData.observe(this, Observer { list ->
            adapter.setOnItemClickListener(this)
            adapter.setList(list)
            dataBinding.recyclerView.adapter = adapter
        })

        // Only true opens the dialog; false is ignored. Every true emission shows another dialog.
        viewModel.exceptionView.observe(this, Observer {
            if (it)
                errorDialog()
        })
    }

    private fun errorDialog() {
        ErrorDialogFragment().show(requireFragmentManager(), "ErrorDialog")
    }

    override fun onClickListener(item: Projects, imageView: AppCompatImageView) {

        // The shared element name must match the transition name used in ContentActivity's layout,
        // or the image will not animate between screens.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                imageView, "imageContent")

        val intent = Intent(activity, ContentActivity::class.java)
        val bundle = Bundle()
        // The project goes inside a nested bundle under "bundle2", next to an integer "id" of 3.
        // The receiving activity has to read these exact keys.
        bundle.putSerializable("projectsData", item)
        intent.putExtra("bundle2", bundle)
        intent.putExtra("id", 3)
        startActivity(intent, options.toBundle())


    }
}
