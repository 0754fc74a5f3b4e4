/*
 * Checks the rules behind the home screen without launching it. These are the water and wind
 * erosion grades in MyHelper, the 1 km feedback visibility in HomeViewState, and the weather codes
 * in HomeTopViewState. They also include HomeFragment's private bounding-box builder, reached by
 * reflection, and how the data sources report failures. point is the queried spot, and near and
 * far put the user just either side of 1 km from it, so each distance rule is checked at its edge.
 */
package com.torlavan.erozyoncig.ui.home

import android.view.View
import com.mapbox.mapboxsdk.geometry.LatLng
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.HomeDistanceModel
import com.torlavan.erozyoncig.data.repository.MainDataSource
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.ui.home.viewstate.HomeTopViewState
import com.torlavan.erozyoncig.ui.home.viewstate.WeatherCardModel
import com.torlavan.erozyoncig.util.MyHelper
import com.torlavan.erozyoncig.waitUntil
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val point = LatLng(39.9, 41.27)
    // About 990 m and 1012 m north of the point
    private val near = LatLng(39.9089, 41.27)
    private val far = LatLng(39.9091, 41.27)

    /**
     * Only the title is compared. far is the default, so the plain grades apply.
     */
    private fun water(value: Double?, user: LatLng = far) =
        MyHelper.waterValueConvertResponse(value, app, point.latitude, point.longitude, user).title

    private fun wind(value: Double?, user: LatLng = far) =
        MyHelper.windValueConverterResponse(value, app, point.latitude, point.longitude, user).title

    @Test
    fun waterGradesCloseAtTheTopOfEachBandAndNameTheUsersSurroundingsWithin1Km() {
        // Each grade's upper bound is inclusive. 0 gives an empty title, 1 still gives cok_hafif,
        // 5 gives hafif, 10 gives orta and 20 gives siddetli; only 20.01 moves into cok_siddetli.
        assertEquals("", water(0.0))
        assertEquals(app.getString(R.string.erozyon_derece_cok_hafif), water(1.0))
        assertEquals(app.getString(R.string.erozyon_derece_hafif), water(5.0))
        assertEquals(app.getString(R.string.erozyon_derece_orta), water(10.0))
        assertEquals(app.getString(R.string.erozyon_derece_siddetli), water(20.0))
        assertEquals(app.getString(R.string.erozyon_derece_cok_siddetli), water(20.01))
        // Within 1 km the same value takes the _yeni title, and at 34.6 the description follows
        // the _yeni wording too.
        assertEquals(app.getString(R.string.erozyon_derece_siddetli_yeni), water(20.0, near))
        val nearby = MyHelper.waterValueConvertResponse(34.6, app, point.latitude, point.longitude, near)
        assertEquals(app.getString(R.string.erozyon_derece_cok_siddetli_yeni), nearby.title)
        assertEquals(app.getString(R.string.erozyon_aciklama_cok_siddetli_yeni), nearby.description)
    }

    @Test
    fun windGradesUseTheSmallerScaleAndTheSame1KmRule() {
        // The same pattern holds on a smaller scale. 0.001 is below the lowest grade; 0.025, 0.05,
        // 0.15 and 0.3 each close their band; and 0.31 is above the top one.
        assertEquals("", wind(0.001))
        assertEquals(app.getString(R.string.erozyon_derece_cok_hafif), wind(0.025))
        assertEquals(app.getString(R.string.erozyon_derece_hafif), wind(0.05))
        assertEquals(app.getString(R.string.erozyon_derece_orta), wind(0.15))
        assertEquals(app.getString(R.string.erozyon_derece_siddetli), wind(0.3))
        assertEquals(app.getString(R.string.erozyon_derece_cok_siddetli), wind(0.31))
        assertEquals(app.getString(R.string.erozyon_derece_siddetli_yeni), wind(0.3, near))
        assertEquals(app.getString(R.string.erozyon_derece_cok_siddetli_yeni), wind(0.31, near))
    }

    @Test
    fun feedbackButtonShowsOnlyWithin1KmOfTheUser() {
        // At 990 m away the button is shown, and at 1012 m it is hidden.
        assertEquals(View.VISIBLE, HomeViewState(HomeDistanceModel(near, point)).calculateDistanceVisibility())
        assertEquals(View.GONE, HomeViewState(HomeDistanceModel(far, point)).calculateDistanceVisibility())
    }

    @Test
    fun weatherCodesGiveTextAndIconAndUnknownOnesNothing() {
        val cloudy = HomeTopViewState(WeatherCardModel(-3.4f, "PB"))
        assertEquals("Parçalı Bulutlu", cloudy.weatherText())
        // The temperature is the float with one decimal and the ℃ sign, and it keeps the minus.
        assertEquals("-3.4℃", cloudy.weatherDegree())
        assertEquals(R.drawable.ic_pb, shadowOf(cloudy.weatherIconUrl(app)).createdFromResId)
        assertEquals(R.drawable.ic_k, shadowOf(HomeTopViewState(WeatherCardModel(0f, "KYK")).weatherIconUrl(app)).createdFromResId)
        assertEquals(R.drawable.ic_s_s, shadowOf(HomeTopViewState(WeatherCardModel(0f, "SIS")).weatherIconUrl(app)).createdFromResId)
        val unknown = HomeTopViewState(WeatherCardModel(0f, "XX"))
        assertEquals("", unknown.weatherText())
        // An unknown code yields empty text and a null drawable, so callers must handle null.
        assertNull(unknown.weatherIconUrl(app))
    }

    @Test
    fun boundingBoxIsWestSouthEastNorthPaddedAroundThePoints() {
        // The method is private, so it is opened through reflection; invoke passes the receiver
        // and then the list.
        val box = HomeFragment::class.java.getDeclaredMethod("findBoundingBoxForGivenLocations", ArrayList::class.java)
            .apply { isAccessible = true }
        // The string is west,south,east,north. The single point at 41.0, 29.0 gives 29.0 and 41.0
        // on both sides, each widened by 0.0000001.
        assertEquals("28.9999999,40.9999999,29.0000001,41.0000001", box.invoke(HomeFragment(), arrayListOf(LatLng(41.0, 29.0))))
        // For three points the extremes are taken per axis: longitudes 28 to 30 and latitudes 40
        // to 42, then padded the same way.
        assertEquals("27.9999999,39.9999999,30.0000001,42.0000001",
            box.invoke(HomeFragment(), arrayListOf(LatLng(41.0, 29.0), LatLng(40.0, 30.0), LatLng(42.0, 28.0))))
    }

    @Test
    fun dataSourcesTurnFailuresIntoAnErrorItemAfterLoading() {
        Host.prepare()
        val source = MainDataSource()
        runBlocking {
            assertEquals(listOf(Status.LOADING, Status.ERROR),
                source.fetchInfoMapCoordinate("https://veri.tarimorman.gov.tr/yok").toList().map { it.status })
            assertEquals(listOf(Status.LOADING, Status.ERROR),
                source.fetchWeatherLocation("http://").toList().map { it.status })
        }
        // fetchWeather is an Rx stream checked with a TestObserver. It runs asynchronously, hence
        // the wait for both items.
        val weather = source.fetchWeather("https://servis.mgm.gov.tr/yok").test()
        waitUntil { weather.values().size == 2 }
        assertEquals(listOf(Status.LOADING, Status.ERROR), weather.values().map { it.status })
        // The HTTP failure becomes an item, and the stream completes instead of ending in onError.
        assertEquals("HTTP 404 Not Found", weather.values()[1].message)
        weather.assertComplete()
    }
}
