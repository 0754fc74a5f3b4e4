/*
 * Serves Google Maps tiles from JPEG files saved on disk, stored by city, file name, zoom, x and
 * y. getTile asks readTileImageFromDownloaded for the bytes. That method opens the path built by
 * getTileFilenameFromDownloaded under Constants.FILE_PATH and copies the whole file into memory. A
 * missing file or a failed read leaves the result null, so the map gets NO_TILE instead.
 */
package com.torlavan.erozyoncig.util

import android.content.Context

import com.google.android.gms.maps.model.Tile
import com.google.android.gms.maps.model.TileProvider

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * Every tile is reported as 256 by 256 pixels, whatever size the stored image really is.
 */
const val TILE_WIDTH = 256
const val TILE_HEIGHT = 256
/**
 * Files are copied in chunks of 16 * 1024 = 16384 bytes.
 */
const val BUFFER_SIZE = 16 * 1024

class OfflineMapTileHelper(private val context: Context,
                           private val fileName: String,
                           private val cityName: String) : TileProvider {

    override fun getTile(x: Int, y: Int, zoom: Int): Tile? {
        // NO_TILE tells the map there is no tile here.
        val data = readTileImageFromDownloaded(x, y, zoom) ?: return TileProvider.NO_TILE
        return Tile(TILE_WIDTH, TILE_HEIGHT, data)
    }

    private fun readTileImageFromDownloaded(x: Int, y: Int, zoom: Int) : ByteArray? {
        var image: FileInputStream? = null
        var buffer: ByteArrayOutputStream? = null
        var data: ByteArray? = null
        try {
            // Any exception while opening, such as a missing file, is swallowed and leaves image
            // null.
            image =
                FileInputStream(File(Constants.FILE_PATH + "/" + getTileFilenameFromDownloaded(x,y,zoom)))
        } catch (e: Exception) {
        }
        // No downloaded tile for this position
        if (image == null) return null
        try {
            buffer = ByteArrayOutputStream()
            val buff = ByteArray(BUFFER_SIZE)
            var read: Int
            // read returns -1 at the end of the file, and only the bytes actually read are
            // written, so a short last chunk adds no stale bytes.
            while (image.read(buff, 0, buff.size).also { read = it } != -1) buffer.write(
                buff,
                0,
                read
            )
            buffer.flush()
            data = buffer.toByteArray()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } finally {
            // Each stream is closed in its own try, so a failure closing one still lets the other
            // close.
            try {
                image.close()
            } catch (e1: Exception) {
            }

            try {
                buffer?.close()
            } catch (e: Exception) {
            }
        }
       return data
    }



    private fun getTileFilenameFromDownloaded(x: Int, y: Int, zoom: Int) : String {
       // Example: city "c", fileName "f", zoom 12, x 5, y 9 gives "c_f/Maptile/12/5/9.jpg".
       return "${cityName}_${fileName}/Maptile/$zoom/$x/$y.jpg"
    }
}
