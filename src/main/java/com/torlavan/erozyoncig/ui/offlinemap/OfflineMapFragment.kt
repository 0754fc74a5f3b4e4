/*
 * Shows a map with an offline tile overlay, loads polygon outlines from a text file, and tracks
 * the device location to tell the user whether they are inside any polygon. The arguments read in
 * onCreate decide whether the tiles and polygons are loaded in onViewCreated and onMapReady.
 * onViewCreated also starts location updates, whose callback moves the marker and camera once,
 * then tests each fix with checkPolygons. Two LiveData flags keep the first camera move and the
 * "outside" message from repeating, and onDestroyView stops the updates.
 */
package com.torlavan.erozyoncig.ui.offlinemap

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.maps.android.PolyUtil
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.ui.avalanche.MIN_DISTANCE_M
import com.torlavan.erozyoncig.ui.avalanche.MIN_TIME
import com.torlavan.erozyoncig.util.Constants.FILE_PATH
import com.torlavan.erozyoncig.util.OfflineMapTileHelper
import com.torlavan.erozyoncig.util.Vibrate
import com.torlavan.erozyoncig.util.extensions.error
import com.torlavan.erozyoncig.util.extensions.info
import java.io.BufferedReader
import java.io.File
import java.io.FileReader

class OfflineMapFragment : Fragment(R.layout.fragment_offline_map), OnMapReadyCallback {
    lateinit var mMarker: Marker
    private lateinit var fusedLocation: FusedLocationProviderClient
    var googleMap: GoogleMap? = null
    /**
     * False until the "outside a zone" message has been shown; it is set back to false on each fix
     * inside a polygon so the message shows again after leaving.
     */
    val requestLocationStatus = MutableLiveData(false)
    /**
     * Becomes true after the first fix, so the marker and camera follow only that first location,
     * not later ones.
     */
    private val locationMoveCameraStatus = MutableLiveData(false)
    private var fileName: String? = null
    private var cityName: String? = null
    /**
     * Polygon number to its points in file order; it stays null when no file was read, and then
     * checkPolygons returns false.
     */
    private var polygonList: HashMap<Int, ArrayList<LatLng>>? = null

    private val locationListener: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            if (locationResult != null) {
                val latLng = LatLng(
                    locationResult.lastLocation.latitude,
                    locationResult.lastLocation.longitude
                )
                googleMap?.let { map ->
                    if (locationMoveCameraStatus.value == false) {
                        mMarker.position = latLng
                        map.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                12f
                            )
                        )
                        locationMoveCameraStatus.value = true
                    }

                }
                // Inside a polygon the error message and vibration repeat on every fix; for
                // example the fixes outside, outside, inside, outside give info, nothing, error
                // with vibration, info.
                if (checkPolygons(latLng)) {
                    getString(R.string.cig_bolgesindesiniz).error(requireContext(), 1)
                    requestLocationStatus.value = false
                    Vibrate.start(requireContext())
                } else {
                    if (requestLocationStatus.value == false) {
                        getString(R.string.cig_bolgesinde_degilsiniz).info(requireActivity(), 1)
                        requestLocationStatus.value = true
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both values may be absent; without fileName no tiles or polygons are loaded.
        arguments?.let {
            fileName = it.getString("fileName")
            cityName = it.getString("cityName")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showGoogleMap(savedInstanceState)
        if (fileName != null){
            readFile()
        }
        // Updates start here, possibly before onMapReady, so fixes that arrive while googleMap is
        // still null skip the marker and camera step.
        locationRequest()
    }

    private fun showGoogleMap(savedInstanceState: Bundle?) {
        requireView().findViewById<MapView>(R.id.mapViewGoogleOffline).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.mapViewGoogleOffline).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap

        //Fill Map Tiles
        googleMap?.let { it1 ->
            if (fileName != null){
                val tileOverlayOptions = TileOverlayOptions()
                // The tile provider is built only when cityName is also present.
                val tileProvider: OfflineMapTileHelper? = cityName?.let {
                    OfflineMapTileHelper(requireContext(), fileName!!, it)
                }
                it1.addTileOverlay(tileOverlayOptions.tileProvider(tileProvider))
            }

            // The marker starts at 0,0 until the first location fix moves it.
            mMarker = googleMap.addMarker(
                MarkerOptions().position(
                    LatLng(
                        0.0,
                        0.0
                    )
                )
            )

        }

    }


    private fun readFile() {
        val polygonFile =
            File("$FILE_PATH/$fileName.txt")

        // A missing file is skipped, and no location is in a polygon.
        if (polygonFile.exists()) {
            // FileReader reads text files in the default encoding; forEachLine closes the reader.
            val bufferedReader = BufferedReader(
                FileReader(
                    polygonFile
                )
            )
            polygonList = HashMap()
            // The first line is a header
            var firstLine = true
            bufferedReader.forEachLine { line ->


                if (firstLine){
                    firstLine = false
                }else{
                    // Columns are read from the end, so any extra leading columns are ignored:
                    // "a,3,29.1,41.0" gives polygon 3 at LatLng(41.0, 29.1), latitude last and
                    // longitude before it.
                    val columns = line.split(",")

                    val polygonNumber = columns[columns.size - 3].toInt()
                    val latLng = LatLng(columns[columns.size - 1].toDouble(), columns[columns.size - 2].toDouble())
                    val polygonListHash: ArrayList<LatLng>
                    // Points sharing a polygon number are collected in one list even if their
                    // lines are not adjacent.
                    if (polygonList!!.containsKey(polygonNumber)) {
                        polygonListHash = polygonList!![polygonNumber]!!
                    } else {
                        polygonListHash = ArrayList()
                        polygonList!![polygonNumber] = polygonListHash
                    }
                    polygonListHash.add(latLng)
                }


            }

        }
    }

    private fun locationRequest() {

        fusedLocation = FusedLocationProviderClient(requireContext())

        // MIN_TIME sets the update interval and MIN_DISTANCE_M the smallest movement between
        // updates.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = MIN_TIME
            smallestDisplacement = MIN_DISTANCE_M
        }

        // The main looper runs the callback on the main thread, where LiveData.value can be set
        // and messages shown.
        fusedLocation.requestLocationUpdates(locationRequest,
            locationListener,
            Looper.getMainLooper()
        )

    }

     /**
      * Returns true as soon as any polygon contains the point; with geodesic set to false PolyUtil
      * treats the edges as rhumb lines rather than great-circle arcs.
      */
     fun checkPolygons(latLng: LatLng): Boolean {
        var foundPolygon = false
        if (polygonList != null) {
            for (itPolygon in polygonList!!) {
                val polygonPoints: ArrayList<LatLng> = itPolygon.value
                val contains = PolyUtil.containsLocation(latLng, polygonPoints, false)
                if (contains) {
                    foundPolygon = true
                    break
                }
            }
        }

        return foundPolygon
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs its lifecycle calls forwarded to draw and update.
        requireView().findViewById<MapView>(R.id.mapViewGoogleOffline).onResume()
    }

    override fun onDestroyView() {
        // Updates are removed first because the callback uses requireContext and getString, which
        // need the fragment to be attached.
        fusedLocation.removeLocationUpdates(locationListener)
        requireView().findViewById<MapView>(R.id.mapViewGoogleOffline).onDestroy()
        super.onDestroyView()
    }

}
