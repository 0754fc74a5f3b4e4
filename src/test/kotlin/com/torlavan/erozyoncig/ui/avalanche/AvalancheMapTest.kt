/*
 * Drives the avalanche map tab through simulated location fixes and a dropped network, and checks
 * one zone query directly against its data source. The top-level helpers are shared with TileTest.
 * openAvalancheTab starts MainActivity on the tab, and moveTo feeds the next GPS fix after the
 * update interval. toastIs, vibrating and shown read the results from Robolectric shadows.
 * openAvalancheTab and moveTo idle the main looper before they return, so later checks see the
 * effects of the looper work.
 */
package com.torlavan.erozyoncig.ui.avalanche

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.repository.AvalancheDataSource
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.ui.main.MainActivity
import com.torlavan.erozyoncig.ui.tile.TileFragment
import com.torlavan.erozyoncig.waitUntil
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** MainActivity with the permissions granted, on the avalanche tab. */
fun openAvalancheTab(): ActivityController<MainActivity> {
    Host.prepare()
    // Granting the location and phone-state permissions up front lets the tab start without asking
    // for them.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE
    )
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    // Setting the selected item goes through the bar's selection handling. The idle that follows
    // lets the resulting navigation finish before the controller is returned.
    controller.get().findViewById<BottomNavigationView>(R.id.navView)!!.selectedItemId = R.id.navigation_avalanche
    shadowOf(Looper.getMainLooper()).idle()
    return controller
}

/** The next fix, 20 s after the last one (the interval the screens ask for). */
fun moveTo(lat: Double, lng: Double) {
    // This is one second more than the interval. Robolectric's SystemClock moves with the paused
    // looper, so elapsedRealtimeNanos below already includes the advance.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
    val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
    shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    })
    // Runs the location callbacks that the simulated fix posted.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Returns false when no toast has been shown, because the latest text is then null.
 */
fun toastIs(text: Int) = ShadowToast.getTextOfLatestToast() == RuntimeEnvironment.getApplication().getString(text)

fun vibrating() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator::class.java)).isVibrating

/**
 * NavHostFragment marks the current destination as the primary navigation fragment of its child
 * manager, so this returns the screen on top.
 */
fun NavHostFragment.shown() = childFragmentManager.primaryNavigationFragment

@RunWith(RobolectricTestRunner::class)
class AvalancheMapTest {

    @Test
    fun warnsInsideAZoneAtEachUpdate() {
        val main = openAvalancheTab().get()

        moveTo(39.947, 40.890)
        waitUntil { toastIs(R.string.cig_bolgesindesiniz) }
        assertTrue(vibrating())

        moveTo(39.9604479, 40.9064583)
        waitUntil { toastIs(R.string.cig_bolgesinde_degilsiniz) }

        // Going to the tile screen and back checks that the map still reacts to fixes after
        // returning. The third point, away from the first, must warn again.
        main.findViewById<View>(R.id.btnMapDownload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        moveTo(39.855, 41.272)
        waitUntil { toastIs(R.string.cig_bolgesindesiniz) }
    }

    @Test
    fun refusedZoneQueryEndsInAnError() {
        Host.prepare()
        val refused = AvalancheDataSource().fetchInfoMapCoordinate(
            "https://veri.tarimorman.gov.tr/tileserver/cem/wms?REQUEST=GetFeatureInfo&BBOX=40.8,39.9,40.9,40.0&HEIGHT=300&WIDTH=200&QUERY_LAYERS=cem:yok&X=100&Y=150")
        // The flow ends after the error item, so toList returns.
        val items = runBlocking { refused.toList() }
        assertEquals(listOf(Status.LOADING, Status.ERROR), items.map { it.status })
        // The error item carries the refusal text as its message.
        assertEquals("Bilinmeyen katman: cem:yok", items[1].message)
    }

    @Test
    fun offlineSheetLeadsToTheTileScreen() {
        Host.prepare()
        // With no active network, the map is expected to show its offline sheet.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val controller = openAvalancheTab()
        // The sheet that the framework restores closes; the recreated map shows its own.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

        val sheets = host.childFragmentManager.fragments.filterIsInstance<NetworkBottomSheetError>()
        // There must be exactly one sheet, with no restored copy left beside the new one after
        // recreation.
        assertEquals(1, sheets.size)
        // The sheet is not cancelable, so its button is the only way out.
        assertFalse(sheets[0].isCancelable)

        sheets[0].requireView().findViewById<View>(R.id.btnNetworkError).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.shown() is TileFragment)
        assertTrue(host.childFragmentManager.fragments.none { it is NetworkBottomSheetError })
    }
}
