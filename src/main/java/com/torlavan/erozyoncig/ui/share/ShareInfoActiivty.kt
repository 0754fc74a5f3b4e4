/*
 * Screen that shows ShareInfoFragment inside containerFrame with fade animations and a light
 * status bar. Back does not return to the previous screen. It opens MainActivity and finishes this
 * activity.
 */
package com.torlavan.erozyoncig.ui.share

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.databinding.ActivityShareInfoActiivtyBinding
import com.torlavan.erozyoncig.ui.main.MainActivity

class ShareInfoActiivty : AppCompatActivity() {
    private lateinit var binding: ActivityShareInfoActiivtyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before init runs, because the fragment transaction needs
        // containerFrame in the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_info_actiivty)

        init()
    }

    private fun init() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window?.statusBarColor = Color.WHITE
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)

        // init runs on every onCreate, including after recreation. replace swaps out any fragment
        // already in the container instead of stacking a second one.
        fragmentTransaction.replace(R.id.containerFrame, ShareInfoFragment()).commit()

    }

    /**
     * Finishing after starting MainActivity takes this screen out of the back stack. The default
     * back handling is not called.
     */
    override fun onBackPressed() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
