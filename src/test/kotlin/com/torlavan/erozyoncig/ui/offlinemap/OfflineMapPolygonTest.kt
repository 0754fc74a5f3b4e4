/*
 * Writes a polygon text file into FILE_PATH and opens OfflineMapFragment on it inside a bare
 * FragmentActivity. It then checks checkPolygons for points inside and outside each polygon, and
 * the file is deleted after each test. A second fragment is pointed at a file that does not exist.
 */
package com.torlavan.erozyoncig.ui.offlinemap

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.util.Constants.FILE_PATH
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfflineMapPolygonTest {

    /**
     * The fragment is given the name without .txt and reads this file, so the name must match the
     * file's stem.
     */
    private val polygons = File(FILE_PATH, "Deneme.txt")

    @After
    fun deleteFile() {
        polygons.delete()
    }

    @Test
    fun readsPolygonsByIdAndChecksThePoint() {
        Host.prepare()
        // header; polygon id, longitude, latitude at the end; rows of polygon 8 between those of 7
        polygons.writeText(
            "pafta,poligon,boylam,enlem\n" +
                "A,7,29.0,41.0\nA,7,29.1,41.0\n" +
                "x,B,8,30.0,40.0\nx,B,8,30.1,40.0\nx,B,8,30.1,40.1\n" +
                "A,7,29.1,41.1\nA,7,29.0,41.1\n"
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OfflineMapFragment().apply { arguments = bundleOf("fileName" to "Deneme", "cityName" to "Deneme") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // LatLng takes latitude first, while the file holds longitude before latitude. This point
        // lies inside polygon 7's square, whose corners come from both groups of rows.
        assertTrue(fragment.checkPolygons(LatLng(41.05, 29.05)))
        // This point is inside triangle 8, because 0.05 north of its base is less than 0.09 east
        // of its west corner.
        assertTrue(fragment.checkPolygons(LatLng(40.05, 30.09)))
        // Here 0.09 north is more than 0.01 east, so the point is outside the triangle.
        assertFalse(fragment.checkPolygons(LatLng(40.09, 30.01)))
        // The point is east of the square's 29.1 edge.
        assertFalse(fragment.checkPolygons(LatLng(41.05, 29.15)))

        // A file missing from the Download folder: the map opens, and no point is in a polygon
        val missing = OfflineMapFragment().apply { arguments = bundleOf("fileName" to "Yok", "cityName" to "Yok") }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, missing).commitNow()
        assertFalse(missing.checkPolygons(LatLng(41.05, 29.05)))
    }
}
