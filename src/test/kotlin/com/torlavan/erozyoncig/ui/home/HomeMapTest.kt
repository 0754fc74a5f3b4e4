/*
 * Exercises HomeFragment inside MainActivity under Robolectric. It covers the first-open notice
 * and the offline map choice, the weather card, and the automatic erosion check at the user's fix.
 * It also covers long-press queries and their sheets, layer switching, map styles, and what
 * survives recreation. openHome stores the nav host and HomeFragment in the host and home fields,
 * which map(), sheet() and the tests read, so openHome must run before them. Some tests call
 * openHome twice, and the second call replaces both fields with the new activity's fragments.
 */
package com.torlavan.erozyoncig.ui.home

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.leinardi.android.speeddial.FabWithLabelView
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.orhanobut.hawk.Hawk
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.ui.main.MainActivity
import com.torlavan.erozyoncig.ui.share.ShareInfoActiivty
import com.torlavan.erozyoncig.util.BottomSheetMapStyle
import com.torlavan.erozyoncig.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeMapTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var host: NavHostFragment
    private lateinit var home: HomeFragment

    /**
     * A null lat skips the fix entirely; when lat is given, lng defaults to 0.0. The fix is
     * simulated before the activity is built, so the provider already has a location when the
     * screen starts.
     */
    private fun openHome(lat: Double?, lng: Double = 0.0): ActivityController<MainActivity> {
        Host.prepare()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        if (lat != null) shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng; time = System.currentTimeMillis() })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        // The cast throws if the start destination is anything other than HomeFragment.
        home = host.childFragmentManager.primaryNavigationFragment as HomeFragment
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun map(): MapboxMap {
        var map: MapboxMap? = null
        // The callback runs on the main looper, so map stays null until the idle below. The !!
        // then fails the test if the map never became ready.
        home.requireView().findViewById<MapView>(R.id.mapBoxView).getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    private fun sheet(): View {
        // This waits only for a sheet to be present, and the idle then lets the sheet's view be
        // created. When several sheets are open, the newest one added is returned.
        waitUntil { host.childFragmentManager.fragments.any { it is BottomSheetFragment } }
        shadowOf(Looper.getMainLooper()).idle()
        return host.childFragmentManager.fragments.last { it is BottomSheetFragment }.requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun firstOpenShowsTheNoticeOnceAndOfflineTheGoogleMap() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openHome(null)
        assertEquals(app.getString(R.string.first_open_network_info), ShadowToast.getTextOfLatestToast())
        // Offline, the Google map view is shown and the Mapbox view is gone.
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.mapViewGoogle).visibility)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.mapBoxView).visibility)
        ShadowToast.reset()
        // The second launch in the same test sees what the first one recorded, so no notice
        // appears.
        openHome(null)
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weatherCardShowsTheNearestStationsConditions() {
        openHome(39.9604479, 40.9064583)
        // In each row, child 0 carries the weather icon as its background and child 1 holds the
        // temperature and then the description text.
        val row = home.requireView().findViewById<ViewGroup>(R.id.weatherCardContainer).getChildAt(0) as ViewGroup
        val texts = row.getChildAt(1) as ViewGroup
        // The values arrive asynchronously, so the wait is on the temperature text before the
        // other views are read.
        waitUntil { (texts.getChildAt(0) as TextView).text == "1.8℃" }
        assertEquals("Açık", (texts.getChildAt(1) as TextView).text)
        assertEquals(R.drawable.ic_a, shadowOf(row.getChildAt(0).background).createdFromResId)
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.weatherCardContainer).visibility)
    }

    @Test
    fun automaticCheckShowsHighWaterOrElseHighWindAtTheUser() {
        openHome(39.9604479, 40.9064583)
        // The value is the number with two decimals, then two spaces, then the water-erosion unit.
        assertEquals(app.getString(R.string.risk_degeri, "34.60  ton.ha-1.yıl-1"), sheet().text(R.id.txtValue))
        // After half a second of real time plus an idle, there must still be a single sheet.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, host.childFragmentManager.fragments.count { it is BottomSheetFragment })
        openHome(39.98, 41.66)
        val sheet = sheet()
        // At this second point the wind unit appears instead, with the cok_siddetli_yeni title.
        assertEquals(app.getString(R.string.risk_degeri, "0.47  kg.m-2.y-1"), sheet.text(R.id.txtValue))
        assertEquals(app.getString(R.string.erozyon_derece_cok_siddetli_yeni), sheet.text(R.id.txtMarkerInfoTitle))
        // The description stays hidden until imgInfo is tapped.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.txtMarkerInfoText).visibility)
        sheet.findViewById<View>(R.id.imgInfo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.txtMarkerInfoText).visibility)
    }

    @Test
    fun longPressShowsTheSheetForThePointOrAWarning() {
        openHome(39.90, 41.27)
        home.onMapLongClick(LatLng(39.901, 41.271))
        val sheet = sheet()
        // A long press adds exactly one marker.
        assertEquals(1, map().markers.size)
        assertEquals(app.getString(R.string.erozyon_derece_orta), sheet.text(R.id.txtMarkerInfoTitle))
        assertEquals(app.getString(R.string.erozyon_aciklama_orta), sheet.text(R.id.txtMarkerInfoText))
        assertEquals(app.getString(R.string.risk_degeri, "6.80  ton.ha-1.yıl-1"), sheet.text(R.id.txtValue))
        // The pressed latitude is stored in Hawk under the key latitude and is compared with zero
        // tolerance.
        assertEquals(39.901, Hawk.get<Double>("latitude"), 0.0)

        sheet.findViewById<View>(R.id.imageViewShare).performClick()
        // The share goes through a chooser whose EXTRA_INTENT wraps the real intent. Its text is
        // the title, a blank line, then the description.
        val shared = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(sheet.text(R.id.txtMarkerInfoTitle) + "\n\n" + sheet.text(R.id.txtMarkerInfoText), shared.getStringExtra(Intent.EXTRA_TEXT))
        sheet.findViewById<View>(R.id.buttonFeedBack).performClick()
        assertEquals(ShareInfoActiivty::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        (host.childFragmentManager.findFragmentByTag("BottomSheet") as DialogFragment).dialog!!.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map().markers.isEmpty())

        for (point in listOf(LatLng(40.30, 40.50), LatLng(40.66, 41.65))) {
            // The reset keeps the wait from passing on the previous point's toast.
            ShadowToast.reset()
            home.onMapLongClick(point)
            waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.error_text_erozyon) }
        }
    }

    @Test
    fun longPressFailureShowsTheErrorDialog() {
        Host.prepare()
        val server = System.getProperty("erozyoncig.server")
        // Nothing is expected to listen on port 1 of the loopback address, so requests fail. The
        // property is restored before the long press below, so the screen must already have taken
        // the address while openHome ran. The finally block restores it even if the launch throws.
        System.setProperty("erozyoncig.server", "http://127.0.0.1:1")
        try {
            openHome(null)
        } finally {
            System.setProperty("erozyoncig.server", server)
        }
        home.onMapLongClick(LatLng(39.901, 41.271))
        waitUntil { host.childFragmentManager.findFragmentByTag("ErrorDialog") != null }
    }

    @Test
    fun speedDialSwitchesTheLayerThatALongPressQueries() {
        openHome(39.90, 41.27)
        val dial = home.requireView().findViewById<View>(R.id.speedDial)
        // Speed-dial items are FabWithLabelView, and the click goes to their inner fab.
        fun pick(id: Int) = dial.findViewById<FabWithLabelView>(id).fab.performClick()
        pick(R.id.waterMenuItem)
        // Water adds web-map-layer1. Switching to wind then replaces it with web-map-layer2
        // instead of keeping both.
        assertNotNull(map().style!!.getLayer("web-map-layer1"))
        pick(R.id.windMenuItem)
        assertNull(map().style!!.getLayer("web-map-layer1"))
        assertNotNull(map().style!!.getLayer("web-map-layer2"))

        // With the wind layer chosen, the long-press result is given in the wind unit.
        home.onMapLongClick(LatLng(39.98, 41.66))
        assertEquals(app.getString(R.string.risk_degeri, "0.47  kg.m-2.y-1"), sheet().text(R.id.txtValue))

        // The close item removes the wind layer as well.
        pick(R.id.layersCloseMenuItem)
        assertNull(map().style!!.getLayer("web-map-layer2"))
    }

    @Test
    fun openSheetsCloseWhenTheScreenIsRecreated() {
        val controller = openHome(null)
        home.onMapLongClick(LatLng(39.901, 41.271))
        sheet()
        home.requireView().findViewById<FloatingActionButton>(R.id.btnMapStyle).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The activity is recreated with both the point sheet and the style sheet open. Neither
        // sheet may come back, while the home screen does.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        assertTrue(host.childFragmentManager.fragments.none { it is BottomSheetFragment || it is BottomSheetMapStyle })
    }

    @Test
    fun styleSheetHighlightsTheSavedStyleAndAppliesTheChoice() {
        val prefs = app.getSharedPreferences("mapStyle", Context.MODE_PRIVATE)
        // commit writes synchronously, so the saved style is in place before the screen reads it.
        prefs.edit().putString("style", "mapbox://styles/mapbox/satellite-v9").commit()
        openHome(39.90, 41.27)
        assertEquals("mapbox://styles/mapbox/satellite-v9", map().style!!.uri)

        home.requireView().findViewById<FloatingActionButton>(R.id.btnMapStyle).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = host.childFragmentManager.findFragmentByTag("bottomSheetMapStyle") as DialogFragment
        val accent = ContextCompat.getColor(app, R.color.colorAccent)
        // The saved style's entry, txtStyle2, is drawn in the accent colour and txtStyle1 is not.
        assertEquals(accent, sheet.requireView().findViewById<TextView>(R.id.txtStyle2).currentTextColor)
        assertFalse(accent == sheet.requireView().findViewById<TextView>(R.id.txtStyle1).currentTextColor)

        // Choosing a style applies it to the map, saves it under the same key and dismisses the
        // sheet.
        sheet.requireView().findViewById<View>(R.id.layoutStyle3).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mapbox://styles/mapbox/outdoors-v11", map().style!!.uri)
        assertEquals("mapbox://styles/mapbox/outdoors-v11", prefs.getString("style", ""))
        assertNull(host.childFragmentManager.findFragmentByTag("bottomSheetMapStyle"))
    }
}
