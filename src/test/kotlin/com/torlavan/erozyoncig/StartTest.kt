/*
 * Starts the app from SplashActivity under Robolectric and follows the launch into MainActivity.
 * The splash is set up, and the main looper is advanced so its delayed hand-off runs. The recorded
 * start intent is then used to build MainActivity, whose nav host must show HomeFragment with the
 * home item selected in the bottom bar.
 */
package com.torlavan.erozyoncig

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.ui.home.HomeFragment
import com.torlavan.erozyoncig.ui.main.MainActivity
import com.torlavan.erozyoncig.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashOpensMainActivityOnTheHomeTab() {
        Host.prepare()
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The hand-off is only seen if it is scheduled within these 3 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(splash.get().isFinishing)

        // Building from the recorded intent passes on any extras the splash put into it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertEquals(R.id.navigation_home, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navView).selectedItemId)
    }
}
