/*
 * Shows a list of cities read from Hawk storage and opens PdfWebViewActivity when one is chosen
 * for download. initViewModel binds the layout and view model, then runs init before suitUp. This
 * order matters because suitUp attaches the adapter that init creates. suitUp also sets the screen
 * title from the "sendTitle" extra and shows an error dialog whenever exceptionView emits true.
 */
package com.torlavan.erozyoncig.ui.content

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseActivity
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.data.model.Cities
import com.torlavan.erozyoncig.databinding.ActivityCitiesBinding
import com.torlavan.erozyoncig.ui.content.adapter.CitiesAdapter
import com.torlavan.erozyoncig.ui.content.viewmodel.CitiesViewModel
import com.orhanobut.hawk.Hawk

class CitiesActivity : BaseActivity<CitiesViewModel, ActivityCitiesBinding>(
    CitiesViewModel::class.java
) {
    private lateinit var adapter: CitiesAdapter

    override fun getLayoutRes(): Int {
        return R.layout.activity_cities
    }

    override fun initViewModel(viewModel: CitiesViewModel) {

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        init()
        suitUp()
    }

    private fun init() {
        adapter = CitiesAdapter(setOnDownloadClickListener)

        // for changing status bar icon colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window?.statusBarColor = Color.WHITE
        }

        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * This is a function-typed property so it can be handed to CitiesAdapter. Property
     * initializers run during construction, so it is already set when init reads it, even though
     * it is declared below. It passes "cityName" and "link", which are the extras
     * PdfWebViewActivity reads.
     */
    private val setOnDownloadClickListener = fun(item: Cities) {
        startActivity(Intent(this, PdfWebViewActivity::class.java).apply {
            putExtra("cityName", item.cityName)
            putExtra("link", item.value)
        })
    }

    private fun suitUp() {

        // The !! throws if the launching Intent carries no "sendTitle" extra.
        viewModel.titleLiveData.value = intent.getStringExtra("sendTitle")!!
        // The list is not fetched here; it must already be stored under the key "cities".
        val cities = Hawk.get<List<Cities>>("cities")

        binding.apply {
            recyclerView.adapter = adapter
            adapter.setList(cities)
        }

        // Only true emissions open the dialog; false is ignored.
        viewModel.exceptionView.observe(this, Observer {
            if (it) errorDialog()
        })
    }

    private fun errorDialog() {

        ErrorDialogFragment().show(supportFragmentManager, "ErrorDialog")
    }
}
