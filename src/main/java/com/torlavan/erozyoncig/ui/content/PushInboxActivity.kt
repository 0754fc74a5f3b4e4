/*
 * Lists push inbox messages from MainViewModel.pushInbox in a RecyclerView and shows an error
 * dialog when exceptionView emits true. initViewModel binds the layout, then init styles the
 * status bar and wires the back button, and suitUp registers the observers. One adapter lives as
 * long as the activity. Each pushInbox emission replaces its list, sets this activity as its click
 * listener and attaches it to the RecyclerView again.
 */
package com.torlavan.erozyoncig.ui.content

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseActivity
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.data.model.PushInbox
import com.torlavan.erozyoncig.databinding.ActivityPushInboxBinding
import com.torlavan.erozyoncig.ui.content.adapter.PushInboxAdapter
import com.torlavan.erozyoncig.ui.main.viewmodel.MainViewModel

class PushInboxActivity : BaseActivity<MainViewModel, ActivityPushInboxBinding>(
    MainViewModel::class.java
), PushInboxAdapter.OnItemClickListener {

    private val adapter = PushInboxAdapter()

    override fun getLayoutRes(): Int {
        return R.layout.activity_push_inbox
    }

    override fun initViewModel(viewModel: MainViewModel) {

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        init()
        suitUp()
    }

    private fun init() {
        // for changing status bar icon colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window?.statusBarColor = Color.WHITE
        }

        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun suitUp() {

        // The observer is tied to this activity's lifecycle, so it gets updates only while the
        // activity is at least started and is removed when it is destroyed.
        viewModel.pushInbox.observe(this, Observer { pushInbox ->

            adapter.setOnItemClickListener(this)
            adapter.setList(pushInbox)

            binding.apply {
                recyclerView.adapter = adapter
            }
        })

        // Only true values open the dialog.
        viewModel.exceptionView.observe(this, Observer {
            if (it) errorDialog()
        })
    }

    override fun onClickListener(item: PushInbox) {
    }

    private fun errorDialog() {
        ErrorDialogFragment().show(supportFragmentManager, "ErrorDialog")
    }
}
