/*
 * Robolectric tests of the report form and the location picker, checking both what reaches
 * ReplacementServer and what the user sees. Reports are read back through received() as JSON
 * objects; photos travel as Base64 and are told apart by decoding their width, since every test
 * photo is a bitmap 3 pixels high with a chosen width. Coordinates and offline reports live in
 * Hawk, so the tests seed or read them there. Connectivity is faked by setting the shadow's active
 * network and firing the registered network callbacks by hand.
 */
package com.torlavan.erozyoncig

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.mapbox.mapboxsdk.style.layers.Property
import com.orhanobut.hawk.Hawk
import com.torlavan.erozyoncig.data.model.PushInfoRequest
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.server.ReplacementServer
import com.torlavan.erozyoncig.ui.UserSelectLocationActivity
import com.torlavan.erozyoncig.ui.main.MainActivity
import com.torlavan.erozyoncig.ui.share.ShareInfoActiivty
import com.torlavan.erozyoncig.ui.share.ShareInfoFragment
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ShareInfoTest {

    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Before
    fun setUp() {
        Host.prepare()
        // Grants location and phone-state permissions before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }

    private fun openForm(): Pair<AppCompatActivity, ShareInfoFragment> {
        val activity = Robolectric.buildActivity(ShareInfoActiivty::class.java).setup().get()
        val form = activity.supportFragmentManager.findFragmentById(R.id.containerFrame) as ShareInfoFragment
        // The report types come from the server; four spinner entries means they have loaded.
        waitUntil { form.dataBinding.spinner.count == 4 }
        return activity to form
    }

    /**
     * Clicks a photo slot, takes the intent it started for a result and answers it with the bitmap
     * in the data extra.
     */
    private fun pickPhoto(activity: Activity, button: View, photo: Bitmap) {
        button.performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().putExtra("data", photo))
    }

    /**
     * Only the width varies, so it identifies which photo was sent.
     */
    private fun photo(width: Int) = Bitmap.createBitmap(width, 3, Bitmap.Config.ARGB_8888)

    /**
     * Decodes the Base64 payload back into an image and returns its width, so a photo(4) upload
     * gives 4.
     */
    private fun width(base64: String) = Base64.decode(base64, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size).width }

    private fun setOnline(online: Boolean) {
        // A connected Wi-Fi entry reads as online; null means no active network.
        shadowOf(connectivity).setActiveNetworkInfo(if (online) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    @Test
    fun reportFromTheFormReachesTheServer() {
        // The form sends the coordinates it finds in Hawk.
        Hawk.put("latitude", 39.9)
        Hawk.put("longitude", 41.27)
        val (activity, form) = openForm()
        form.dataBinding.apply {
            // Spinner position 2 is expected to arrive as type 3.
            spinner.setSelection(2)
            pickPhoto(activity, lineerLayoutEmptyImage, photo(4))
            pickPhoto(activity, lineerLayoutEmptyImage2, photo(5))
            editText.setText("Yamaçta kar birikmesi")
            val before = ReplacementServer.received().size
            buttonSend.performClick()
            waitUntil { ReplacementServer.received().size > before }
        }
        val report = ReplacementServer.received().last()
        assertEquals(3, report["bildirimtipi"].asInt)
        assertEquals(4, width(report["fotograf1"].asString))
        assertEquals(5, width(report["fotograf2"].asString))
        assertEquals(39.9, report["latitude"].asDouble, 0.0)
        assertEquals(41.27, report["longitude"].asDouble, 0.0)
        // lokasyon is latitude and longitude joined by a comma, here "39.9,41.27".
        assertEquals("39.9,41.27", report["lokasyon"].asString)
        assertEquals("Yamaçta kar birikmesi", report["aciklama"].asString)
        // The toast is shown only after the response, so it is awaited too.
        waitUntil { ShadowToast.getTextOfLatestToast() == "Bildiriminiz alınmıştır. Teşekkür ederiz." }
    }

    @Test
    fun offlineReportIsResentWhenTheNetworkIsBack() {
        // Opens the form through MainActivity, which must stay alive to resend the saved report
        // later.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.imgShare).performClick()
        val host = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        waitUntil { host.childFragmentManager.primaryNavigationFragment is ShareInfoFragment }
        val form = host.childFragmentManager.primaryNavigationFragment as ShareInfoFragment
        waitUntil { form.dataBinding.spinner.count == 4 }
        // The shadow is set offline before onLost fires, because onLost re-checks connectivity
        // instead of assuming it is gone.
        setOnline(false)
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        shadowOf(Looper.getMainLooper()).idle()
        form.dataBinding.editText.setText("Sel yatağında toprak kayması")
        val before = ReplacementServer.received().size
        form.dataBinding.buttonSend.performClick()
        // Offline, sending stores the report in Hawk under offlineNotification and shows a toast
        // instead of making a request.
        assertEquals(app.getString(R.string.share_offline_saved), ShadowToast.getTextOfLatestToast())
        assertEquals("Sel yatağında toprak kayması", Hawk.get<PushInfoRequest>("offlineNotification").description)

        setOnline(true)
        // onAvailable posts true, which triggers the resend and clears the Hawk entry.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        waitUntil { ShadowToast.getTextOfLatestToast() == "Kayıtlı bildiriminiz gönderilmiştir." }
        assertEquals("Sel yatağında toprak kayması", ReplacementServer.received().last()["aciklama"].asString)
        // Exactly one new request was made: the resend, not the offline attempt.
        assertEquals(before + 1, ReplacementServer.received().size)
        assertNull(Hawk.get<PushInfoRequest>("offlineNotification"))
    }

    @Test
    fun pickedLocationIsStoredAndShownInTheForm() {
        // The simulated GPS fix is what the picker is expected to store once the user selects.
        val device = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.61; longitude = 40.29 }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(device)
        val formController = Robolectric.buildActivity(ShareInfoActiivty::class.java).setup()
        val form = formController.get().supportFragmentManager.findFragmentById(R.id.containerFrame) as ShareInfoFragment
        form.dataBinding.buttonLocation.performClick()
        val next = shadowOf(formController.get()).nextStartedActivity
        // Pausing the form lets the later resume refresh it from Hawk.
        formController.pause()

        val picker = Robolectric.buildActivity(UserSelectLocationActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        picker.findViewById<View>(R.id.btnSelect).performClick()
        // Selecting swaps the hovering marker for the dropped-marker layer.
        assertEquals(View.INVISIBLE, picker.hoveringMarker.visibility)
        assertEquals(Property.VISIBLE, picker.droppedMarkerLayer.visibility.value)
        waitUntil { picker.isFinishing }
        assertEquals(40.61, Hawk.get<Double>("latitude"), 1e-6)
        assertEquals(40.29, Hawk.get<Double>("longitude"), 1e-6)

        formController.resume()
        // The form shows the stored values as Double.toString gives them, for example 40.61.
        assertEquals(Hawk.get<Double>("latitude").toString(), form.dataBinding.txtLat.text.toString())
        assertEquals(Hawk.get<Double>("longitude").toString(), form.dataBinding.txtLng.text.toString())
    }

    @Test
    fun failedGeocodingSaysSoAndLetsTheUserSelectAgain() {
        val picker = Robolectric.buildActivity(UserSelectLocationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val failing = MockWebServer().apply { enqueue(MockResponse().setResponseCode(500)) }
        val server = System.getProperty("erozyoncig.server")
        try {
            // An error status, then no server at all
            for (address in listOf(failing.url("/").toString(), "http://127.0.0.1:1")) {
                System.setProperty("erozyoncig.server", address)
                // Reset so the wait cannot match the toast from the previous round.
                ShadowToast.reset()
                picker.findViewById<View>(R.id.btnSelect).performClick()
                waitUntil { ShadowToast.getTextOfLatestToast() == "Konum bulunamadı !" }
                // After a failed lookup the picker is back in its selecting state.
                assertEquals(View.VISIBLE, picker.hoveringMarker.visibility)
                assertEquals(Property.NONE, picker.droppedMarkerLayer.visibility.value)
            }
        } finally {
            System.setProperty("erozyoncig.server", server)
            failing.shutdown()
        }
        // The normal server is restored, so the next select succeeds and finishes the picker.
        picker.findViewById<View>(R.id.btnSelect).performClick()
        waitUntil { picker.isFinishing }
    }

    @Test
    fun photosArePickedReplacedAndCleared() {
        val (activity, form) = openForm()
        // A gallery pick returns a content URI, and the form reads the PNG registered for it.
        val gallery = Uri.parse("content://media/external/images/1")
        val png = ByteArrayOutputStream().also { photo(6).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(app.contentResolver).registerInputStream(gallery, ByteArrayInputStream(png.toByteArray()))
        form.dataBinding.apply {
            pickPhoto(activity, lineerLayoutEmptyImage, photo(4))
            lineerLayoutEmptyImage2.performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult.intent
            shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, Intent().setData(gallery))
            // Slot 2 now shows the image with its refresh and clear buttons and hides the empty
            // placeholder.
            assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE, View.VISIBLE),
                listOf(lineerLayoutEmptyImage2, imageViewAdded2, refresh2, clear2).map { it.visibility })

            // refresh1 replaces photo 1 with a 7-pixel-wide image.
            pickPhoto(activity, refresh1, photo(7))
            clear2.performClick()
            assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE, View.GONE),
                listOf(lineerLayoutEmptyImage2, imageViewAdded2, refresh2, clear2).map { it.visibility })
            editText.setText("Fotoğraf denemesi")
            val before = ReplacementServer.received().size
            buttonSend.performClick()
            waitUntil { ReplacementServer.received().size > before }
        }
        val report = ReplacementServer.received().last()
        assertEquals(7, width(report["fotograf1"].asString))
        // A cleared slot is left out of the report entirely.
        assertNull(report["fotograf2"])
    }

    @Test
    fun serverRefusalShowsTheServersMessage() {
        val (_, form) = openForm()
        // An empty description is refused, and the server's message is shown as the toast.
        form.dataBinding.buttonSend.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Açıklama alanı boş bırakılamaz." }

        // A saved report with the unknown type 99 is resent when MainActivity starts; the refusal
        // still clears it from Hawk.
        Hawk.put("offlineNotification", PushInfoRequest(99, null, null, null, null, "", "Bilinmeyen tip"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() == "Geçerli bir bildirim tipi seçiniz." }
        assertNull(Hawk.get<PushInfoRequest>("offlineNotification"))
    }

    @Test
    fun typesKeptFromTheLastFetchFillTheSpinnerWhenTheFetchFails() {
        // This first, successful open keeps the types that the failing open falls back to.
        openForm()
        val server = System.getProperty("erozyoncig.server")
        // An address with nothing answering on it makes the types fetch fail.
        System.setProperty("erozyoncig.server", "http://127.0.0.1:1")
        try {
            val activity = Robolectric.buildActivity(ShareInfoActiivty::class.java).setup().get()
            waitUntil { activity.supportFragmentManager.findFragmentByTag("ErrorDialog") != null }
            val form = activity.supportFragmentManager.findFragmentById(R.id.containerFrame) as ShareInfoFragment
            // The error dialog is shown, yet position 2 still holds a type kept from the last
            // fetch.
            assertEquals("Çığ", form.dataBinding.spinner.getItemAtPosition(2))
        } finally {
            System.setProperty("erozyoncig.server", server)
        }
    }
}
