/*
 * Lets the user pick a location by panning a Mapbox map under a fixed centre marker, then stores
 * the picked coordinates through Hawk. onCreate initialises Mapbox and the MapView, and onMapReady
 * sets the camera and style. Once the style loads, the location component is enabled, asking for
 * permission through PermissionsManager if needed, and both markers are prepared. The select
 * button swaps the hovering marker for a dropped marker at the camera target and sends a reverse
 * geocoding request. A usable response saves longitude and latitude and closes the activity;
 * anything else restores the hovering marker.
 */
package com.torlavan.erozyoncig.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.gson.Gson
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.api.geocoding.v5.GeocodingCriteria
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.core.exceptions.ServicesException
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.Property
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.visibility
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.data.model.LocationResponse
import com.orhanobut.hawk.Hawk
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class UserSelectLocationActivity : AppCompatActivity(), PermissionsListener, OnMapReadyCallback {

    /**
     * Only used as the initial camera target in onMapReady. Nothing in this class writes them, so
     * the map starts at 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0

    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Assigned in onMapReady, and enableLocationPlugin and onPermissionResult read it, so they run
     * only after the map is ready.
     */
    private lateinit var mapboxMap: MapboxMap
    /**
     * Only assigned in enableLocationPlugin when a permission request is made.
     * onRequestPermissionsResult forwards to it, so that forward relies on the request having been
     * started there first.
     */
    private lateinit var permissionsManager: PermissionsManager
    /**
     * Created in onStyleLoaded and centred in the MapView, so it always sits over the camera
     * target. While it is visible the select button acts, and hiding it blocks repeated selects
     * during a geocoding request.
     */
    lateinit var hoveringMarker: ImageView
    val DROPPED_MARKER_LAYER_ID = "DROPPED_MARKER_LAYER_ID"
    /**
     * Set by the select handler from the style layer. locationNotFound reads it and is only
     * reached after a select has assigned it.
     */
    lateinit var droppedMarkerLayer: Layer

    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox must be initialised with the access token before the layout holding the MapView
        // is inflated.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token))
        setContentView(R.layout.activity_user_select_location)

        // The MapView needs the saved state forwarded before getMapAsync, which later calls
        // onMapReady on this activity.
        findViewById<MapView>(R.id.mapViewUser).onCreate(savedInstanceState)
        findViewById<MapView>(R.id.mapViewUser).getMapAsync(this)
    }

    /**
     * Prepares the dropped marker as an icon image, an empty GeoJSON source and a symbol layer on
     * that source, hidden until a select. The select handler looks up the same layer and source
     * IDs. Allowing overlap and ignoring placement keep the icon drawn even when it collides with
     * other map symbols.
     */
    fun initDroppedMarker(loadedMapStyle: Style) {
        // Add the marker image to map
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.ic_location_icon)
        if (drawable != null) {
            loadedMapStyle.addImage("dropped-icon-image", drawable)
        }
        loadedMapStyle.addSource(GeoJsonSource("dropped-marker-source-id"))
        loadedMapStyle.addLayer(
            SymbolLayer(DROPPED_MARKER_LAYER_ID, "dropped-marker-source-id").withProperties(
                iconImage("dropped-icon-image"), visibility(
                    Property.NONE
                ), iconAllowOverlap(true), iconIgnorePlacement(true)
            )
        )
    }

    override fun onExplanationNeeded(permissionsToExplain: MutableList<String>?) {
        Toast.makeText(this, "Başarılı", Toast.LENGTH_LONG).show()
    }

    /**
     * Forwards the system result to permissionsManager, which then calls onPermissionResult.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) {
            permissionsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    /**
     * Called by PermissionsManager after the request. On grant the location component is enabled
     * with the current style, if one is loaded. On denial a toast is shown and the activity
     * closes.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted && mapboxMap != null) {
            val style = mapboxMap.style
            if (style != null) {
                enableLocationPlugin(style)
            }
        } else {
            Toast.makeText(this, "İzin başarılı", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    /**
     * Sends an address-type reverse geocoding request for the point. When the system property
     * erozyoncig.server is set, its value replaces the base URL of the geocoding client.
     */
    fun reverseGeocode(point: Point) {
        try {
            val client = MapboxGeocoding.builder().accessToken(getString(R.string.mapbox_access_token))
                .apply { System.getProperty("erozyoncig.server")?.let { baseUrl(it) } }
                .query(Point.fromLngLat(point.longitude(), point.latitude()))
                .geocodingTypes(GeocodingCriteria.TYPE_ADDRESS).build()

            client.enqueueCall(object : Callback<GeocodingResponse> {

                override fun onResponse(
                    call: Call<GeocodingResponse>,
                    response: Response<GeocodingResponse>
                ) {
                    // A null body, like a network error in onFailure below, gives the not-found
                    // message and lifts the marker again.
                    if (response.body() != null) {
                        // The response is serialised back to JSON and read into LocationResponse.
                        // Index 0 of its query field is read as longitude and index 1 as latitude,
                        // the order Point.fromLngLat uses.
                        val locationQuery = Gson().fromJson(
                            response.body()!!.toJson(),
                            LocationResponse::class.java
                        )
                        if (locationQuery != null) {
                            val longitude = locationQuery.query[0]
                            val latitude = locationQuery.query[1]

                            // The picked coordinates are stored under the Hawk keys longitude and
                            // latitude, then the activity closes. Nothing is returned through an
                            // activity result.
                            Hawk.put("longitude", longitude)
                            Hawk.put("latitude", latitude)

                            finish()
                        } else {
                            locationNotFound()
                        }
                    } else {
                        locationNotFound()
                    }
                }

                override fun onFailure(call: Call<GeocodingResponse>, t: Throwable) {
                    locationNotFound()
                }
            })
        } catch (servicesException: ServicesException) {
            // An exception while building the request is only logged, so neither callback runs and
            // no toast appears.
            Timber.e("Error geocoding: %s", servicesException.toString())
            servicesException.printStackTrace()
        }

    }

    /**
     * The point is not stored; the hovering marker comes back so that the select button can try
     * again.
     */
    private fun locationNotFound() = runOnUiThread {
        // runOnUiThread lets this touch views whichever thread the geocoding callbacks arrive on.
        hoveringMarker.visibility = View.VISIBLE
        droppedMarkerLayer.setProperties(visibility(Property.NONE))
        Toast.makeText(this, "Konum bulunamadı !", Toast.LENGTH_SHORT).show()
    }

    /**
     * Turns on the location puck when permission is already granted. Otherwise it starts a
     * permission request whose result comes back through onRequestPermissionsResult and
     * onPermissionResult, which calls this again.
     */
    fun enableLocationPlugin(
        loadedMapStyle: Style
    ) {
        if (PermissionsManager.areLocationPermissionsGranted(this)) {
            val locationComponent = mapboxMap.locationComponent
            locationComponent.activateLocationComponent(
                LocationComponentActivationOptions.builder(this, loadedMapStyle).build()
            )
            locationComponent.isLocationComponentEnabled = true
            // TRACKING makes the camera follow the device location, moving it away from the
            // initial 0.0, 0.0 target.
            locationComponent.cameraMode = CameraMode.TRACKING
            locationComponent.renderMode = RenderMode.NORMAL
        } else {
            permissionsManager = PermissionsManager(this)
            permissionsManager.requestLocationPermissions(this)
        }
    }

    /**
     * This and the following lifecycle overrides forward each activity event to the MapView, which
     * the Mapbox MapView needs to manage its rendering and resources.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.mapViewUser).onResume()
    }

    override fun onStart() {
        super.onStart()
        findViewById<MapView>(R.id.mapViewUser).onStart()
    }

    override fun onStop() {
        super.onStop()
        findViewById<MapView>(R.id.mapViewUser).onStop()
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.mapViewUser).onPause()
    }

    public override fun onLowMemory() {
        super.onLowMemory()
        findViewById<MapView>(R.id.mapViewUser).onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<MapView>(R.id.mapViewUser).onDestroy()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<MapView>(R.id.mapViewUser).onSaveInstanceState(outState)
    }

    /**
     * Stores the map, hides logo and attribution, sets the camera at zoom 12 and loads the streets
     * style. Everything that needs the style waits for onStyleLoaded.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapboxMap.uiSettings.isLogoEnabled = false
        mapboxMap.uiSettings.isAttributionEnabled = false

        mapboxMap.cameraPosition = CameraPosition.Builder().target(LatLng(latitude, longitude)).zoom(12.0).build()
        mapboxMap.setStyle("mapbox://styles/mapbox/streets-v11", object : Style.OnStyleLoaded {
            override fun onStyleLoaded(style: Style) {
                // The location component comes first, then the hovering marker view and the
                // dropped-marker layer. Only then is the select listener set, because it depends
                // on both markers existing.
                enableLocationPlugin(style)
                hoveringMarker = ImageView(this@UserSelectLocationActivity)
                hoveringMarker.setImageResource(R.drawable.ic_location_icon)
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                hoveringMarker.layoutParams = params
                findViewById<MapView>(R.id.mapViewUser).addView(hoveringMarker)

                initDroppedMarker(style)

                findViewById<Button>(R.id.btnSelect).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {

                        // The visibility of the hovering marker is the guard, so a select while a
                        // request is running is ignored.
                        if (hoveringMarker.visibility == View.VISIBLE) {
                            // Because the hovering marker is centred on the map view, the camera
                            // target is the point the user sees under it.
                            val mapTargetLatLng = mapboxMap.cameraPosition.target

                            hoveringMarker.visibility = View.INVISIBLE

                            // The dropped marker is moved to the target through the source made in
                            // initDroppedMarker and shown, then the same point is reverse
                            // geocoded. locationNotFound undoes the swap if no result comes back.
                            if (style.getLayer(DROPPED_MARKER_LAYER_ID) != null) {
                                style.getSourceAs<GeoJsonSource>("dropped-marker-source-id")!!
                                    .setGeoJson(
                                        Point.fromLngLat(
                                            mapTargetLatLng.longitude,
                                            mapTargetLatLng.latitude
                                        )
                                    )
                                droppedMarkerLayer =
                                    style.getLayer(DROPPED_MARKER_LAYER_ID)!!
                                if (droppedMarkerLayer != null) {
                                    droppedMarkerLayer.setProperties(visibility(Property.VISIBLE))
                                }
                                val reverseGeocodePoint = Point.fromLngLat(
                                    mapTargetLatLng.longitude,
                                    mapTargetLatLng.latitude
                                )
                                reverseGeocode(reverseGeocodePoint)
                            } else {
                                hoveringMarker.visibility = View.VISIBLE
                                droppedMarkerLayer = style.getLayer(DROPPED_MARKER_LAYER_ID)!!
                                if (droppedMarkerLayer != null) droppedMarkerLayer.setProperties(
                                    visibility(
                                        Property.NONE
                                    )
                                )
                            }

                        }
                    }
                })
            }
        })
    }
}
