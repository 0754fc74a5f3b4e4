/*
 * Host.prepare runs before any activity is built, so the server and the provider already exist.
 * MainActivity is built from the intent SplashActivity started once the main looper has advanced
 * three seconds. The looper is then idled twenty times, 100 ms apart, before the window is drawn.
 */
package com.torlavan.erozyoncig.host

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.ui.main.MainActivity
import com.torlavan.erozyoncig.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app's launcher in Robolectric as a device would (the user grants the permissions asked),
 * prints the activity and fragment shown and saves a screenshot (-Dscreenshot=..., default
 * target/screenshot.png). Run: mvn test -Dtest=HostRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class HostRunner {

    @Test
    fun start() {
        Host.prepare()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)

        Robolectric.buildActivity(SplashActivity::class.java).setup()
        println("shown: SplashActivity")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        println("shown: ${main.javaClass.simpleName} with ${host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName}")

        val root = main.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("screenshot", "target/screenshot.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
