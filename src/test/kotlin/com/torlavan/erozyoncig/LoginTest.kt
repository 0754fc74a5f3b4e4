/*
 * Robolectric tests of the login screen reached from the avalanche tab. A correct login stores a
 * token in Hawk under tokenID, and later requests must send that token as their authorization,
 * which is checked through ReplacementServer. A refused login keeps the user on the login screen,
 * shows the error dialog and stores no token. Each test starts from a freshly built MainActivity
 * with the login destination already open.
 */
package com.torlavan.erozyoncig

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.server.ReplacementServer
import com.torlavan.erozyoncig.ui.main.MainActivity
import com.torlavan.erozyoncig.util.NavigationEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    private lateinit var main: MainActivity
    private lateinit var controller: NavController

    @Before
    fun openLogin() {
        Host.prepare()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The avalanche tab is selected first because the login action is navigated from that
        // destination; idling after each step lets the navigation commit.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_avalanche
        shadowOf(Looper.getMainLooper()).idle()
        controller = main.findNavController(R.id.navHostFragment)
        controller.navigate(NavigationEnum.AVALANCHE_TO_LOGIN.id)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun logIn(user: String, password: String) {
        // The fields are looked up from the root view, which is reached through the login button.
        val view = main.findViewById<View>(R.id.buttonLogin).rootView
        view.findViewById<EditText>(R.id.editTextUserName).setText(user)
        view.findViewById<EditText>(R.id.editTextPassword).setText(password)
        view.findViewById<View>(R.id.buttonLogin).performClick()
    }

    @Test
    fun loginStoresTheTokenThatLaterRequestsSend() {
        logIn("gozlemci", "Erozyon2021")
        // Waits for the return to the avalanche destination before reading the stored token.
        waitUntil { controller.currentDestination?.id == R.id.navigation_avalanche }
        val token = Hawk.get<String>("tokenID")
        assertNotNull(token)

        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.navigation_announcements
        // Opening announcements makes a request, and the authorization the server recorded for
        // that path must equal the stored token.
        waitUntil { ReplacementServer.authorization("/apihaberler/") == token }
    }

    @Test
    fun refusedLoginShowsTheErrorDialog() {
        logIn("gozlemci", "yanlis")
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        waitUntil { host.childFragmentManager.findFragmentByTag("ErrorDialog") != null }
        // The user stays on the login destination and no token is stored.
        assertEquals(R.id.loginFragment, controller.currentDestination?.id)
        assertNull(Hawk.get("tokenID"))
    }
}
