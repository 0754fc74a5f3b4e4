/*
 * Shows info items as two tabbed pages, one for tables and one for info entries, and opens an
 * error dialog when the view model reports an exception. init binds the view model and calls
 * suitUp, which observes infoLiveData. Each emission is split by the items' type flag into two
 * lists. Each list becomes a child fragment in fragmentList, which InfoPagerAdapter serves to the
 * ViewPager. fragmentList is created in onViewCreated and has to exist before the first emission
 * arrives.
 */
package com.torlavan.erozyoncig.ui.info

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseFragment
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.databinding.FragmentInfoBinding
import com.torlavan.erozyoncig.ui.info.infolist.InfoListFragment
import com.torlavan.erozyoncig.ui.info.tablelist.TableListFragment
import com.torlavan.erozyoncig.ui.info.viewmodel.InfoViewModel
import kotlinx.android.synthetic.main.fragment_info.view.*

class InfoFragment : BaseFragment<FragmentInfoBinding, InfoViewModel>() {

    override fun getLayoutRes() = R.layout.fragment_info

    private lateinit var fragmentList : ArrayList<Fragment>

    override fun getViewModel() = InfoViewModel::class.java

    override fun init() {

        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        suitUp()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer in suitUp appends to this list, so it has to be assigned before
        // infoLiveData delivers its first value.
        fragmentList = ArrayList()
    }

    private fun suitUp() {

        // The light status bar flag and statusBarColor need API 23 (M), so older devices keep
        // their default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity?.window?.statusBarColor = Color.WHITE
        }

        viewModel.infoLiveData.observe(this, Observer {
            // Items with type true go to the info list and items with type false go to the table
            // list.
            val infoList = it.filter { it.type == true }
            val tableList = it.filter { it.type == false }

            // The order here sets the page index: the table page is 0 and the info page is 1,
            // which matches the titles in InfoPagerAdapter.getPageTitle.
            fragmentList.add(TableListFragment(tableList))
            fragmentList.add(InfoListFragment(infoList))

            val adapter =
                InfoPagerAdapter(
                    childFragmentManager,
                    fragmentList
                )

            view!!.viewPagerInfo.adapter = adapter
            // Builds the tabs from the adapter's page titles and keeps them in sync with the
            // pager.
            view!!.tabLayoutInfo.setupWithViewPager(view!!.viewPagerInfo)

        })


        viewModel.getExceptionView().observe(this, Observer {
            // Only a true value opens the dialog, so a false value does nothing.
            if (it) errorDialog()
        })


    }

    private fun errorDialog() {
        ErrorDialogFragment().show(requireFragmentManager(), "ErrorDialog")
    }

}
