/*
 * Collects stateless helpers used across the app: reading Serializable intent extras, encoding
 * bitmaps as Base64 text, turning a water or wind erosion value into a localized severity title
 * and description, checking connectivity, building a two-button dialog, listing map style choices
 * and loading a Mapbox style with a raster tile overlay. Both converters share one scheme: a value
 * band picks a string pair, and the two highest bands switch to another pair when the point lies
 * within 1000 metres of the user. Map setup reads the saved style from SharedPreferences, so
 * whichever screen stores that preference decides the base style.
 */
package com.torlavan.erozyoncig.util

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.MapInfoResponse
import java.io.ByteArrayOutputStream

object MyHelper {

    /**
     * Reads the bundle extra named name and returns its Serializable under key, cast to T without
     * a runtime check; when the extra is absent the result is null.
     */
    fun <T> bundleConverter(intent: Intent, name: String, key: String): T {
        val bundle = intent.getBundleExtra(name)
        return bundle?.getSerializable(key) as T
    }

    fun bitmapToBase64(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 80 is ignored and the full bitmap is
        // encoded.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        // DEFAULT flags insert line breaks into the output, which any decoder reading this string
        // must accept.
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    /**
     * Maps a water erosion value to a title and description; a null, zero or negative value leaves
     * both empty but still returns the value and coordinates. Example: 12.0 at 500 metres from the
     * user selects the nearby severe pair, while 12.0 at 2000 metres selects the plain severe
     * pair.
     */
    fun waterValueConvertResponse(value: Double?, context: Context, lat: Double, lng: Double, userLatLng: LatLng): MapInfoResponse {
        var erozyon = ""
        var erozyonDesc = ""
        // Distance from the user to the queried point in metres, computed even when value is null.
        val distance = userLatLng.distanceTo(LatLng(lat, lng))
        if (value != null) {
            when {
                value > 0.0 && value <= 1.0 -> {
                    erozyon = context.getString(R.string.erozyon_derece_cok_hafif)
                    erozyonDesc = context.getString(R.string.erozyon_aciklama_cok_hafif)
                }
                value > 1.0 && value <= 5.0 -> {
                    erozyon = context.getString(R.string.erozyon_derece_hafif)
                    erozyonDesc = context.getString(R.string.erozyon_aciklama_hafif)
                }
                value > 5.0 && value <= 10.0 -> {
                    erozyon = context.getString(R.string.erozyon_derece_orta)
                    erozyonDesc = context.getString(R.string.erozyon_aciklama_orta)
                }
                value > 10.0 && value <= 20.0 -> {
                    // Only the two highest bands use distance; at exactly 1000 the nearby strings
                    // are chosen.
                    if (distance <= 1000) {
                        erozyon = context.getString(R.string.erozyon_derece_siddetli_yeni)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_derece_siddetli_yeni)
                    } else {
                        erozyon = context.getString(R.string.erozyon_derece_siddetli)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_siddetli)
                    }
                }
                value > 20.0 -> {
                    if (distance <= 1000) {
                        erozyon = context.getString(R.string.erozyon_derece_cok_siddetli_yeni)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_cok_siddetli_yeni)
                    } else {
                        erozyon = context.getString(R.string.erozyon_derece_cok_siddetli)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_cok_siddetli)
                    }
                }
            }
        }
        return MapInfoResponse(title = erozyon, description = erozyonDesc, value = value, lat = lat, lng = lng)
    }



    /**
     * Same band scheme as the water converter with smaller thresholds; values up to and including
     * 0.001 match no band and return empty strings. Example: 0.2 falls in the band above 0.15 up
     * to 0.3.
     */
    fun windValueConverterResponse(value: Double?, context: Context, lat: Double, lng: Double, userLatLng: LatLng): MapInfoResponse {
        var erozyon = ""
        var erozyonDesc = ""
        var distance = userLatLng.distanceTo(LatLng(lat, lng))

        if (value != null) {
            when {
                value > 0.001 && value <= 0.025 -> {
                    erozyon = context.getString(R.string.erozyon_derece_cok_hafif)
                    erozyonDesc = context.getString(R.string.erozyon_aciklama_cok_hafif)
                }
                value > 0.025 && value <= 0.05 -> {
                    erozyon = context.getString(R.string.erozyon_derece_hafif)
                    erozyonDesc = context.getString(R.string.erozyon_aciklama_hafif)
                }
                value > 0.05 && value <= 0.15 -> {
                    erozyon = context.getString(R.string.erozyon_derece_orta)
                    erozyonDesc = context.getString(R.string.erozyon_aciklama_orta)
                }
                value > 0.15 && value <= 0.3 -> {
                    if (distance <= 1000) {
                        erozyon = context.getString(R.string.erozyon_derece_siddetli_yeni)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_derece_siddetli_yeni)
                    } else {
                        erozyon = context.getString(R.string.erozyon_derece_siddetli)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_siddetli)
                    }
                }
                value > 0.3 -> {
                    if (distance <= 1000) {
                        erozyon = context.getString(R.string.erozyon_derece_cok_siddetli_yeni)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_cok_siddetli_yeni)
                    } else {
                        erozyon = context.getString(R.string.erozyon_derece_cok_siddetli)
                        erozyonDesc = context.getString(R.string.erozyon_aciklama_cok_siddetli)
                    }
                }
            }
        }

        return MapInfoResponse(title = erozyon, description = erozyonDesc, value = value, lat = lat, lng = lng)
    }

    fun networkControl(context: Context): LiveData<Boolean> {
        return NetworkConnectionControl(context)
    }

    /**
     * True only when the active network is Wi-Fi or mobile; no active network, or any other type
     * such as Ethernet, gives false.
     */
    fun checkNetworkStatic(context: Context): Boolean {
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connManager.activeNetworkInfo
        return networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE)

    }

    /**
     * Shows the custom alert layout with message and positive label; neither button closes the
     * dialog itself, so each callback receives the dialog and must dismiss it. The positive
     * callback also gets model unchanged.
     */
    fun <T> alertDialog(context: Context, message: String, positiveBtnTxt: String, setOnPositiveButtonClickListener: (AlertDialog, T) -> Unit, setOnNegativeButtonClickListener: (AlertDialog) -> Unit, model: T) {
        val dialog = AlertDialog.Builder(context).create()
        val layout: View = LayoutInflater.from(context).inflate(R.layout.alert_dialog, null, false)
        dialog.setView(layout)
        val txtMessage: AppCompatTextView = layout.findViewById(R.id.txtAlert)
        txtMessage.text = message
        val btnPositive: AppCompatButton = layout.findViewById(R.id.btnAlertPositive)
        btnPositive.text = positiveBtnTxt
        layout.findViewById<AppCompatButton>(R.id.btnAlertPositive).setOnClickListener { setOnPositiveButtonClickListener(dialog, model) }
        layout.findViewById<AppCompatButton>(R.id.btnAlertNegative).setOnClickListener { setOnNegativeButtonClickListener(dialog) }
        dialog.show()
    }

    /**
     * Returns the three style choices in a fixed order for the bottom sheet; an image is null if
     * its drawable cannot be loaded.
     */
    fun bottomSheetMapStyleInitialize(context: Context): ArrayList<BottomSheetMapStyleModel> {
        val modelList = ArrayList<BottomSheetMapStyleModel>()
        modelList.add(BottomSheetMapStyleModel(image = ContextCompat.getDrawable(context, R.drawable.varsayilan), mapStyle = MapStyle.VARSAYILAN))
        modelList.add(BottomSheetMapStyleModel(image = ContextCompat.getDrawable(context, R.drawable.uydu), mapStyle = MapStyle.UYDU))
        modelList.add(BottomSheetMapStyleModel(image = ContextCompat.getDrawable(context, R.drawable.arazi), mapStyle = MapStyle.ARAZI))
        return modelList
    }

    /**
     * Loads the saved or default style, then adds a raster overlay; does nothing when mapboxMap is
     * null. status true selects the water tiles constant, false the WMS tile URL.
     */
    fun mapBoxSetLayerWithMapReady(mapboxMap: MapboxMap?, context: Context, status: Boolean, setStyleListener: (style: Style) -> Unit) {
        val preferences: SharedPreferences = context.getSharedPreferences(Constants.MAP_STYLE_PREFERENCES, Context.MODE_PRIVATE)
        val style = preferences.getString(Constants.STYLE, "")
        val rasterId = "web-map-layer0"
        val sourceId = "web-map-source0"

        // A null or empty preference falls back to the Mapbox streets style.
        val myStyle = if (style.isNullOrEmpty()) "mapbox://styles/mapbox/streets-v11" else style
        // Mapbox replaces {bbox-epsg-3857} with each tile's bounds; the 256 pixel width and height
        // match the tile size given to RasterSource below.
        val myUrl =
            if (status) Constants.WATER_TILES else "http://veri.tarimorman.gov.tr/tileserver/cem/wms?bbox={bbox-epsg-3857}&format=image/png&service=WMS&version=1.1.1&request=GetMap&srs=EPSG:3857&width=256&height=256&layers=cem:Potansiyel_Cig_Baslama_Bolgeleri&transparent=true"
        mapboxMap?.setStyle(
            myStyle
        ) {
            // The listener runs once before the overlay source and layer exist and once again
            // after they are added.
            setStyleListener(it)
            it.addSource(
                RasterSource(
                    sourceId,
                    TileSet("tileset", myUrl),
                    256
                )
            )
            // Placed below the style's aeroway-taxiway layer, so that layer and those above it
            // draw over the raster.
            it.addLayerBelow(
                RasterLayer(rasterId, sourceId),
                "aeroway-taxiway"
            )
            setStyleListener(it)

        }
    }
}
