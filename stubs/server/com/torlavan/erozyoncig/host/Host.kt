package com.torlavan.erozyoncig.host

import com.squareup.picasso.PicassoProvider
import com.torlavan.erozyoncig.server.ReplacementServer
import org.robolectric.Robolectric
import java.io.File

/**
 * The host's part that Robolectric, this app's host, leaves out: it creates no content provider that
 * the manifest declares, nor the device's shared Download folder. It also starts the replacement
 * server and points the app at it.
 */
object Host {

    val server: ReplacementServer by lazy {
        ReplacementServer.start(0).also { System.setProperty("erozyoncig.server", "http://127.0.0.1:${it.port()}") }
    }

    fun prepare() {
        server
        File("/storage/emulated/0/Download").mkdirs()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.torlavan.erozyoncig.com.squareup.picasso")
    }
}
