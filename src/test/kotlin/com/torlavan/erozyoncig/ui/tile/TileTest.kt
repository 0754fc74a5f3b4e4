/*
 * Runs the tile download flow from the avalanche tab, using the helpers defined there. The tile
 * list is searched and one tile is downloaded into FILE_PATH. That tile is then either deleted or
 * opened as an offline map that warns on fixes inside its polygon. downloadKandilli sets main,
 * which the list and host helpers need, and each test's files are removed afterwards.
 */
package com.torlavan.erozyoncig.ui.tile

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.ui.avalanche.moveTo
import com.torlavan.erozyoncig.ui.avalanche.openAvalancheTab
import com.torlavan.erozyoncig.ui.avalanche.shown
import com.torlavan.erozyoncig.ui.avalanche.toastIs
import com.torlavan.erozyoncig.ui.avalanche.vibrating
import com.torlavan.erozyoncig.ui.main.MainActivity
import com.torlavan.erozyoncig.ui.offlinemap.OfflineMapFragment
import com.torlavan.erozyoncig.util.Constants.FILE_PATH
import com.torlavan.erozyoncig.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TileTest {

    private val tiles = File(FILE_PATH, "Erzurum_Kandilli")
    private val polygons = File(FILE_PATH, "Kandilli.txt")
    private lateinit var main: MainActivity

    @After
    fun deleteDownloads() {
        tiles.deleteRecursively()
        polygons.delete()
    }

    /**
     * Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create its rows, so
     * childCount and getChildAt return them.
     */
    private fun list() = main.findViewById<RecyclerView>(R.id.recyclerViewTile)!!.apply {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    private fun host() = main.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    /** Avalanche tab -> tile screen, the Kandilli tile found by search and downloaded. */
    private fun downloadKandilli() {
        main = openAvalancheTab().get()
        main.findViewById<View>(R.id.btnMapDownload).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Three tiles are listed before filtering, and the search leaves one visible row.
        waitUntil { list().adapter!!.itemCount == 3 }
        main.findViewById<EditText>(R.id.searchViewEditTxt).setText("kandil")
        waitUntil { list().childCount == 1 }

        list().getChildAt(0).findViewById<View>(R.id.imgTileStatus).performClick()
        val tileScreen = host().shown() as TileFragment
        // Download completion is read from the view model's status, not from the files on disk.
        waitUntil { tileScreen.viewModel.downloadFiles.value?.status == Status.SUCCESS }
    }

    @Test
    fun downloadsAndDeletesATile() {
        downloadKandilli()
        // One of the downloaded images sits under Maptile in the tile folder.
        assertTrue(File(tiles, "Maptile/12/2513/1551.jpg").isFile)

        // On a downloaded tile, the status icon asks for confirmation, and the positive button
        // removes both the tile folder and its polygon file.
        list().getChildAt(0).findViewById<View>(R.id.imgTileStatus).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAlertPositive).performClick()
        assertFalse(tiles.exists() || polygons.exists())
    }

    @Test
    fun offlineMapWarnsInsideTheTilePolygon() {
        downloadKandilli()
        // Tapping the row itself, not its status icon, opens the offline map.
        list().getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host().shown() is OfflineMapFragment)

        moveTo(39.947, 40.890)
        // No wait is needed here, because the toast is already shown once moveTo's idle has run.
        assertTrue(toastIs(R.string.cig_bolgesindesiniz))
        assertTrue(vibrating())

        moveTo(39.9604479, 40.9064583)
        assertTrue(toastIs(R.string.cig_bolgesinde_degilsiniz))
        val shown = ShadowToast.shownToastCount()
        // A repeated fix with the same outside result adds no toast.
        moveTo(39.9604479, 40.9064583)
        assertEquals(shown, ShadowToast.shownToastCount())
    }
}
