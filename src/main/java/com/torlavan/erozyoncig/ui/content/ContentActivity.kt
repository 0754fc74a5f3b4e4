/*
 * Shows one detail item, chosen by the integer "id" extra: 1 is an announcement, 2 an info entry
 * and 3 a project. The item is unpacked from the Intent with MyHelper.bundleConverter, and its
 * fields are pushed into ContentViewModel LiveData that the bound layout displays. initViewModel
 * sets the lifecycle owner and view model before init runs, so the values set in dataInitialize
 * reach the views. Each case uses its own bundle key and item key. Each case passes a header
 * string, except info items.
 */
package com.torlavan.erozyoncig.ui.content

import android.graphics.Color
import android.os.Build
import android.view.View
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseActivity
import com.torlavan.erozyoncig.data.model.Announcements
import com.torlavan.erozyoncig.data.model.Info
import com.torlavan.erozyoncig.data.model.Projects
import com.torlavan.erozyoncig.databinding.ActivityContentBinding
import com.torlavan.erozyoncig.ui.content.viewmodel.ContentViewModel
import com.torlavan.erozyoncig.util.MyHelper

class ContentActivity : BaseActivity<ContentViewModel, ActivityContentBinding>(
    ContentViewModel::class.java
) {

    override fun getLayoutRes(): Int {
        return R.layout.activity_content
    }

    override fun initViewModel(viewModel: ContentViewModel) {

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        init()
    }

    private fun init() {
        // for changing status bar icon colors
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window?.statusBarColor = Color.WHITE
        }

        // A missing "id" gives -1, which matches no branch, so no content is set and only the back
        // button gets wired. The sender must use the bundle and item keys of the matching branch.
        when (intent.getIntExtra("id", -1)) {

            1 -> {
                // The cast fails at runtime if the converted object is not an Announcements.
                val article = MyHelper.bundleConverter(
                    intent,
                    "bundle1",
                    "announcementData"
                ) as Announcements
                article.let {
                    dataInitialize(
                        it.title,
                        it.image,
                        it.description, getString(R.string.title_announcements_text), it.date
                    )
                }
            }

            2 -> {
                val article =
                    MyHelper.bundleConverter(intent, "bundle", "infoItem") as Info
                article.let {

                    // A null header makes the screen title fall back to the item's own title.
                    dataInitialize(
                        it.title,
                        it.image,
                        it.description, null, it.date
                    )
                }
            }

            3 -> {
                val article =
                    MyHelper.bundleConverter(intent, "bundle2", "projectsData") as Projects
                article.let {
                    dataInitialize(
                        it.title,
                        it.image,
                        it.description, getString(R.string.title_project_text), it.date
                    )
                }
            }
        }

        binding.buttonBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun dataInitialize(
        title: String?,
        image: String?,
        description: String?,
        header: String?, date: String?
    ) {
        viewModel.apply {

            // Example: a project titled "Dam" shows the project header string as the screen title,
            // while an info item titled "Dam" shows "Dam".
            titleLiveData.value =
                header ?: title

            // A null image is replaced with a fixed placeholder image URL.
            imageUrl.value =
                image ?: "https://i.hizliresim.com/Uyl9oZ.png"

            titleText.value =
                title ?: ""

            // A blank line separates description and date; the string template writes a null in
            // either one as the text null.
            descriptionText.value =
                "$description\n\n$date"

        }
    }
}
