/*
 * Shows a splash screen for a fixed 3000 ms and then opens MainActivity. When the base class hands
 * over the view model, the binding is wired and the window is set to lay out without screen
 * limits. Two animations and a delayed redirect then start together. onDestroy drops the pending
 * redirect, so it cannot fire after the screen is gone.
 */
package com.torlavan.erozyoncig.ui.splash

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.view.WindowManager
import android.widget.ImageView
import com.github.florent37.viewanimator.ViewAnimator
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseActivity
import com.torlavan.erozyoncig.databinding.ActivitySplashBinding
import com.torlavan.erozyoncig.ui.main.MainActivity

class SplashActivity  : BaseActivity<SplashViewModel, ActivitySplashBinding>(SplashViewModel::class.java){

    /**
     * Length in milliseconds shared by both animations and the redirect delay.
     */
    private val splashTimeOut: Long = 3000
    private val handler = Handler()

    override fun getLayoutRes(): Int = R.layout.activity_splash

    override fun initViewModel(viewModel: SplashViewModel) {
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        init()
    }

    private fun init(){

        // FLAG_LAYOUT_NO_LIMITS is set only from API level 19 up.
        if (Build.VERSION.SDK_INT >= 19) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        animationView()

    }
    private fun animationView(){

        // The four background images grow from 1.0 to 1.2 times their size and speed up toward the
        // end.
        ViewAnimator.animate(
            findViewById<ImageView>(R.id.image1),
            findViewById<ImageView>(R.id.image2),
            findViewById<ImageView>(R.id.image3),
            findViewById<ImageView>(R.id.image5)
        )
            .scale(1.0f,1.2f)
            .dp()
            .accelerate()
            .duration(splashTimeOut)
            .start()

        ViewAnimator.animate(findViewById<ImageView>(R.id.imgLogo))
            .rollIn()
            .duration(splashTimeOut)
            .start()

        // The redirect uses the same 3000 ms delay as both animations, so MainActivity starts as
        // they end; finish() removes the splash from the back stack. Closing the splash earlier
        // cancels it in onDestroy.
        handler.postDelayed({
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, splashTimeOut)
    }

    override fun onDestroy() {
        // Passing null clears every pending callback and message on this handler, not just the
        // redirect.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
