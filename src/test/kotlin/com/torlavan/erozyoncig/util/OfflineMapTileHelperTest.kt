/*
 * Checks under Robolectric that the offline tile helper returns a tile file written below
 * FILE_PATH byte for byte, with width 256. It also checks that the helper answers NO_TILE when x
 * and y are swapped or the zoom differs. The folder is deleted after each test, so no tile carries
 * over.
 */
package com.torlavan.erozyoncig.util

import com.google.android.gms.maps.model.TileProvider
import com.torlavan.erozyoncig.host.Host
import com.torlavan.erozyoncig.util.Constants.FILE_PATH
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfflineMapTileHelperTest {

    private val folder = File(FILE_PATH, "Erzurum_Deneme")

    @After
    fun deleteFolder() {
        folder.deleteRecursively()
    }

    @Test
    fun servesTheDownloadedTileAndNothingForAMissingOne() {
        Host.prepare()
        // Values wrap every 256 bytes (index 300 gives 44), so a truncated or shifted copy fails
        // assertArrayEquals.
        val image = ByteArray(40_000) { it.toByte() }
        File(folder, "Maptile/12/2513/1551.jpg").apply { parentFile!!.mkdirs() }.writeBytes(image)
        val helper = OfflineMapTileHelper(RuntimeEnvironment.getApplication(), "Deneme", "Erzurum")

        val tile = helper.getTile(2513, 1551, 12)!!
        assertArrayEquals(image, tile.data)
        assertEquals(256, tile.width)
        assertSame(TileProvider.NO_TILE, helper.getTile(1551, 2513, 12))
        assertSame(TileProvider.NO_TILE, helper.getTile(2513, 1551, 13))
    }
}
