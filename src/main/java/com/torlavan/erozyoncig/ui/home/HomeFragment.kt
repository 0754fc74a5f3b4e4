/*
 * Runs the main map screen. Once the location permissions are granted, it picks a Mapbox map when
 * the network is up and a Google map otherwise. Only the Mapbox map gets the user's location, the
 * two raster erosion overlays and long-press queries. Control runs through onViewCreated,
 * checkLocationPermission, networkControllers, showMapBoxMap, onMapReady, mapBoxPropertyInitialize
 * and enableLocationComponent, then onSuccess or onFailure, which fetch the weather and query the
 * value at the user's position. Long presses and that startup query both go through
 * requestWithLatLng and infoMapCoordinateInitialize, which may open a BottomSheetFragment, while
 * mapboxMap, latitude, longitude and selectedLayerID carry state between these steps.
 */
package com.torlavan.erozyoncig.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.leinardi.android.speeddial.SpeedDialView
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.Icon
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.Marker
import com.mapbox.mapboxsdk.annotations.PolygonOptions
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.mapbox.mapboxsdk.style.sources.TileSet
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseFragment
import com.torlavan.erozyoncig.common.ErrorDialogFragment
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.HomeDistanceModel
import com.torlavan.erozyoncig.data.model.MapInfoModel
import com.torlavan.erozyoncig.data.model.MapInfoResponse
import com.torlavan.erozyoncig.databinding.FragmentHomeBinding
import com.torlavan.erozyoncig.ui.home.viewmodel.HomeViewModel
import com.torlavan.erozyoncig.ui.home.viewstate.HomeBottomViewState
import com.torlavan.erozyoncig.ui.home.viewstate.HomeTopViewState
import com.torlavan.erozyoncig.ui.home.viewstate.WeatherCardModel
import com.torlavan.erozyoncig.util.BottomSheetMapStyle
import com.torlavan.erozyoncig.util.Constants
import com.torlavan.erozyoncig.util.MyHelper
import com.torlavan.erozyoncig.util.NavigationEnum
import com.torlavan.erozyoncig.util.extensions.info
import com.torlavan.erozyoncig.util.extensions.warning
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions3.RxPermissions
import java.util.ArrayList
import kotlin.math.cos
import kotlin.math.sin

/**
 * Hawk key recording that the first-start network notice has been shown.
 */
const val DOWNLOAD_STATUS = "downloadStatus"

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(),
    MapboxMap.OnMapLongClickListener,
    OnMapReadyCallback, PermissionsListener, LocationEngineCallback<LocationEngineResult>,
    com.google.android.gms.maps.OnMapReadyCallback {
    /**
     * Each overlay's ids come from its number: water uses "web-map-layer1" and "web-map-source1",
     * and wind uses "web-map-layer2" and "web-map-source2". requestWithLatLng looks these ids up
     * in the style to tell which overlay is on.
     */
    private val waterLayer = 1
    private val waterLayerId = "web-map-layer$waterLayer"
    private val waterSourceId = "web-map-source$waterLayer"
    private val windLayer = 2
    private val windLayerId = "web-map-layer$windLayer"
    private val windSourceId = "web-map-source$windLayer"
    private var permissionsManager: PermissionsManager? = null
    private var mapboxMap: MapboxMap? = null
    private var googleMap: GoogleMap? = null
    private var iconFactory: IconFactory? = null
    private var icon: Icon? = null
    /**
     * Last known user position. Both values stay 0.0 until onSuccess sets them, so
     * setCameraPositionToOrigin and onMapLongClick use 0,0 before then.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Set by initializeWater and initializeWind, which run on every speed-dial pick before the
     * layer code reads these fields; reading one earlier throws.
     */
    private lateinit var windRasterSource: RasterSource
    private lateinit var waterRasterSource: RasterSource
    private lateinit var windRasterLayer: RasterLayer
    private lateinit var waterRasterLayer: RasterLayer
    /**
     * Set only in the setStyle callback of mapBoxPropertyInitialize.
     */
    private lateinit var style: Style
    /**
     * Id of the overlay last switched on, posted by switchLayerControl. moveToVisibleEndToGone
     * hides or shows the layer with this id while the map moves. The close item does not clear it.
     */
    private var selectedLayerID = MutableLiveData<String>()
    private var downloadStatus = false

    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun init() {
        dataBinding.lifecycleOwner = this
        dataBinding.viewModel = viewModel

        // suitUp calls requireView(), so this needs the fragment's view to exist.
        suitUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox needs its instance and access token before any MapView is created, and onCreate
        // runs before the layout is inflated.
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Map setup waits on the permission result; neither map view is prepared until the request
        // is granted.
        checkLocationPermission(savedInstanceState)

        requireView().findViewById<View>(R.id.imgShare).setOnClickListener {
            findNavController().navigate(
                NavigationEnum.HOME_TO_SHARE.id
            )
        }
        requireView().findViewById<FloatingActionButton>(R.id.btnMapStyle).setOnClickListener {
            // mapboxMap is null until the Mapbox map is ready; in that case a chosen style is not
            // applied.
            initializeBottomSheetMapStyle(mapboxMap)
        }
    }

    private fun networkControllers(savedInstanceState: Bundle?) {
        // Falls back to a direct network check if the observer did not fire right away
        var shown: Boolean? = null
        MyHelper.networkControl(requireContext()).observe(viewLifecycleOwner, {
            // With a network the Mapbox map is shown. Without one the Google map is the fallback.
            // Every later change in connectivity sets up the chosen map again; the first value,
            // once the owner starts, repeats the direct check below and is skipped.
            if (it != shown) {
                if (it) showMapBoxMap(savedInstanceState)
                else showGoogleMap(savedInstanceState)
            }
            // Stored after every value, so a repeat of the last value (true, then true again) does
            // not set the map up a second time.
            shown = it
        })
        if (shown == null) {
            shown = MyHelper.checkNetworkStatic(requireContext())
            if (shown == true) showMapBoxMap(savedInstanceState)
            else showGoogleMap(savedInstanceState)
        }
    }

    @SuppressLint("CheckResult")
    private fun checkLocationPermission(savedInstanceState: Bundle?) {
        /**
         * Requests the runtime permissions before the map is set up
         */
        RxPermissions(requireActivity()).request(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
        ).subscribe { result ->
            if (result) {
                // RxPermissions emits true only when all three permissions are granted. On a
                // denial this block is skipped and neither map is set up.
                try {
                    // Hawk returns false when the key is missing, so the notice shows on the first
                    // granted start and the key is set to true right after.
                    downloadStatus = Hawk.get(DOWNLOAD_STATUS, false)
                    if (!downloadStatus) {
                        getString(R.string.first_open_network_info).info(
                            requireContext(),
                            1
                        )
                        Hawk.put(DOWNLOAD_STATUS, true)
                    }
                    networkControllers(savedInstanceState)
                    // If mapboxMap is not set yet, this does nothing; the style callback in
                    // mapBoxPropertyInitialize enables the location component once the map and
                    // style have loaded.
                    mapboxMap?.getStyle { style ->
                        enableLocationComponent(style)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Any other id is ignored. For the water id, both overlays are removed, the water source and
     * layer are added, and the water id is posted. postValue hands the id to observers later on
     * the main thread, not at once.
     */
    private fun switchLayerControl(layerControlID: String) {
        if (layerControlID == waterLayerId) {
            removeAndAddLayerSource(
                waterLayerId,
                waterSourceId,
                windLayerId,
                windSourceId,
                waterRasterLayer,
                waterRasterSource
            )
            selectedLayerID.postValue(waterLayerId)
        } else if (layerControlID == windLayerId) {
            removeAndAddLayerSource(
                windLayerId,
                windSourceId,
                waterLayerId,
                waterSourceId,
                windRasterLayer,
                windRasterSource
            )
            selectedLayerID.postValue(windLayerId)
        }
    }

    /**
     * The first pair of ids is the overlay to show and the second pair is the other overlay.
     * Removing the chosen overlay as well means that picking the same overlay twice replaces it
     * rather than adding a second layer with the same id. Each layer is removed before its source,
     * because a source still used by a layer is not removed. The source is added before the layer
     * that draws from it. The new layer goes just below the style's layer with id
     * "aeroway-taxiway".
     */
    private fun removeAndAddLayerSource(
        beforeLayerID: String,
        beforeSourceID: String,
        afterLayerID: String,
        afterSourceID: String,
        layer: Layer,
        source: RasterSource
    ) {
        mapboxMap?.getStyle {
            it.removeLayer(beforeLayerID)
            it.removeSource(beforeSourceID)
            it.removeLayer(afterLayerID)
            it.removeSource(afterSourceID)
            it.addSource(source)
            it.addLayerBelow(layer, "aeroway-taxiway")
        }
    }

    /**
     * Builds a fresh water layer and source on each call. Mapbox fills the {bbox-epsg-3857}
     * placeholder with each tile's bounds, and the tile size of 256 matches the 256 by 256 image
     * the URL asks for.
     */
    private fun initializeWater() {
        waterRasterLayer = RasterLayer(waterLayerId, waterSourceId)
        waterRasterSource = RasterSource(
            waterSourceId,
            TileSet(
                "tileset",
                "https://veri.tarimorman.gov.tr/tileserver/cem/wms?bbox={bbox-epsg-3857}&format=image/png&service=WMS&version=1.1.1&request=GetMap&srs=EPSG:3857&width=256&height=256&layers=cem:su_erozyonu_haritasi&transparent=true"
            ),
            256
        )
    }

    /**
     * Same as initializeWater, but for the wind overlay, with its own ids and its own map layer
     * name in the URL.
     */
    private fun initializeWind() {
        windRasterLayer = RasterLayer(windLayerId, windSourceId)
        windRasterSource = RasterSource(
            windSourceId,
            TileSet(
                "tileset",
                "https://veri.tarimorman.gov.tr/tileserver/cem/wms?bbox={bbox-epsg-3857}&format=image/png&service=WMS&version=1.1.1&request=GetMap&srs=EPSG:3857&width=256&height=256&layers=cem:ruzgar_erozyonu_haritasi&transparent=true"
            ),
            256
        )
    }

    private fun suitUp() {
        // On API 23 and above the status bar is made white with dark icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.window?.run {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                statusBarColor = Color.WHITE
            }
        }
        requireView().findViewById<SpeedDialView>(R.id.speedDial)
            .inflate(R.menu.map_popup)
        requireView().findViewById<SpeedDialView>(R.id.speedDial)
            .setOnActionSelectedListener(SpeedDialView.OnActionSelectedListener { actionItem ->
                initializeWater()
                initializeWind()
                /** The close item removes both raster layers; the other items switch to the chosen layer */
                when (actionItem?.id) {
                    // Removes both overlay layers but not their sources, and selectedLayerID keeps
                    // the last id.
                    R.id.layersCloseMenuItem -> {
                        mapboxMap?.getStyle {
                            it.removeLayer(windRasterLayer)
                            it.removeLayer(waterRasterLayer)
                        }
                    }
                    R.id.waterMenuItem -> switchLayerControl(waterLayerId)
                    R.id.windMenuItem -> switchLayerControl(windLayerId)
                }
                true
            })

        // Uses the fragment as the lifecycle owner; a true value opens the error dialog.
        viewModel.exceptionView.observe(this, {
            if (it) errorDialog()
        })
    }

    /**
     * Hides the Mapbox view and starts the Google MapView by hand. Only onCreate and onResume are
     * forwarded to the Google view in this class, and getMapAsync(this) leads to the GoogleMap
     * onMapReady.
     */
    private fun showGoogleMap(savedInstanceState: Bundle?) {
        requireView().findViewById<MapView>(R.id.mapBoxView).visibility = GONE
        requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.mapViewGoogle).visibility =
            VISIBLE
        requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.mapViewGoogle)
            .onCreate(savedInstanceState)
        requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.mapViewGoogle)
            ?.onResume()
        requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.mapViewGoogle)
            ?.getMapAsync(this)
    }

    private fun showMapBoxMap(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate before getMapAsync. Its later lifecycle calls come
        // from the overrides at the end of this class, which forward to the Mapbox view only.
        requireView().findViewById<MapView>(R.id.mapBoxView).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.mapBoxView).visibility = VISIBLE
        requireView().findViewById<MapView>(R.id.mapBoxView).getMapAsync(this)
        requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.mapViewGoogle).visibility =
            GONE
    }

    /**
     * setStyle loads the style asynchronously. Once it has loaded, the callback keeps the style
     * and enables the location component, which asks for the last location and leads to onSuccess
     * or onFailure.
     */
    private fun mapBoxPropertyInitialize(mapBoxStyle: String) {
        mapboxMap?.setStyle(mapBoxStyle) { style ->
            this.style = style
            enableLocationComponent(this.style)
        }
    }

    private fun mapBoxBaseInitialize(mapboxMap: MapboxMap) {
        // Long presses go to onMapLongClick; the logo, attribution and compass are hidden.
        mapboxMap.addOnMapLongClickListener(this)
        mapboxMap.uiSettings.isLogoEnabled = false
        mapboxMap.uiSettings.isAttributionEnabled = false
        mapboxMap.uiSettings.isCompassEnabled = false
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // This fallback map gets no location and no overlays, only a fixed point with a marker; a
        // null map does nothing.
        val turkey = LatLng(39.9604479, 40.9064583)
        this.googleMap = googleMap
        this.googleMap?.let {
            this.googleMap?.setMaxZoomPreference(14F)

            this.googleMap?.addMarker(MarkerOptions().position(turkey))
            this.googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    turkey,
                    16F
                )
            )
        }
    }

    /**
     * Applies the given visibility to the currently selected raster layer,
     * hiding it while the map is moved and showing it again afterwards.
     */
    private fun moveToVisibleEndToGone(visibilityType: String) {
        mapboxMap?.getStyle { style ->
            selectedLayerID.observe(this, {
                style.getLayer(it)?.setProperties(
                    PropertyFactory.visibility(visibilityType)
                )
            })
        }
    }

    @Suppress("DEPRECATION")
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapBoxBaseInitialize(mapboxMap)

        // The overlay is hidden on each move step with the visibility value "none" and shown again
        // with "visible" when the move ends; onMoveBegin does nothing.
        mapboxMap.addOnMoveListener(object : MapboxMap.OnMoveListener {
            override fun onMoveBegin(detector: MoveGestureDetector) {
            }

            override fun onMove(detector: MoveGestureDetector) {
                moveToVisibleEndToGone("none")
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {
                moveToVisibleEndToGone("visible")

            }
        })

        val sharedPref = requireContext().getSharedPreferences(
            Constants.MAP_STYLE_PREFERENCES,
            Context.MODE_PRIVATE
        )
        // A style saved under Constants.STYLE is used when present; a missing or empty value falls
        // back to the Mapbox streets style.
        val styleURLName = sharedPref.getString(Constants.STYLE, "")
        if (styleURLName.isNullOrEmpty()) mapBoxPropertyInitialize("mapbox://styles/mapbox/streets-v11")
        else mapBoxPropertyInitialize(styleURLName)
    }

    @SuppressWarnings("MissingPermission")
    fun enableLocationComponent(loadedMapStyle: Style) { //Get an instance of the component
        val locationComponentOptions = LocationComponentOptions.builder(requireActivity())
            .foregroundDrawable(R.drawable.mapbox_marker_icon_default)
            .build()

        // Needs onMapReady to have run, since mapboxMap is read with !!, and needs a loaded style,
        // which every caller here passes in from a style callback. With CameraMode.NONE the camera
        // does not follow the location; setCameraPositionToOrigin moves it instead. The
        // getLastLocation request below answers through this fragment's onSuccess or onFailure.
        val locationComponent = mapboxMap!!.locationComponent

        // Activate the LocationComponent
        locationComponent.activateLocationComponent(
            LocationComponentActivationOptions.builder(
                requireActivity(),
                loadedMapStyle
            )
                .locationComponentOptions(locationComponentOptions)
                .build()
        )

        // Enable to make component visible
        locationComponent.isLocationComponentEnabled = true
        // Set the component's camera mode
        locationComponent.cameraMode = CameraMode.NONE
        // Set the component's render mode
        locationComponent.renderMode = RenderMode.NORMAL

        // Request the last known location
        locationComponent.locationEngine?.getLastLocation(this)
        locationComponent.zoomWhileTracking(12.0)
    }

    /**
     * Draws the circle of about 1 km around latitude and longitude and animates the camera there
     * at zoom 12.1. onSuccess passes true when no last location is known; that also adds a pin and
     * a snackbar whose action enables the location component again. Every other caller passes
     * false.
     */
    private fun setCameraPositionToOrigin(markerStatus: Boolean) {
        // Each call adds a new polygon, and removeAllPins clears markers only, so earlier circles
        // stay on the map.
        mapboxMap?.addPolygon(
            generatePerimeter(
                com.mapbox.mapboxsdk.geometry.LatLng(
                    latitude,
                    longitude
                )
            )
        )
        mapboxMap?.animateCamera(
            com.mapbox.mapboxsdk.camera.CameraUpdateFactory.newLatLngZoom(
                com.mapbox.mapboxsdk.geometry.LatLng(
                    latitude,
                    longitude
                ), 12.1
            )
        )

        if (markerStatus) {
            addMarker(latitude, longitude)
            Snackbar.make(
                dataBinding.container,
                requireActivity().resources.getString(
                    R.string.error_location_text
                ),
                Snackbar.LENGTH_LONG
            )
                .setAction(
                    requireActivity().resources.getString(R.string.action_settings)
                ) {
                    try {
                        // Tapping the action enables the location component again, which starts a
                        // new getLastLocation.
                        mapboxMap!!.getStyle { style -> enableLocationComponent(style) }
                    } catch (e: Exception) {
                    }
                }.show()
        }
    }

    /**
     * Builds a circle of 1 km radius from 65 points. The loop runs from 0 to 64 inclusive, so the
     * last point, at theta 2π, repeats the first and closes the ring. Longitude degrees per km
     * grow as cos(latitude) shrinks. At latitude 39.93, cos is about 0.7668, and 0.7668 × 111.319
     * ≈ 85.36 km per degree, so X ≈ 0.0117. Y is 1/110.574 ≈ 0.00904 at any latitude.
     */
    private fun generatePerimeter(centerCoordinates: com.mapbox.mapboxsdk.geometry.LatLng): PolygonOptions {
        val numberOfPoints = 64
        val distanceFromCenterX =
            1 / (cos(centerCoordinates.latitude * Math.PI / 180) * 111.319)
        val distanceFromCenterY = 1 / 110.574 // degrees of latitude per km
        val coords =
            ArrayList<com.mapbox.mapboxsdk.geometry.LatLng>()
        for (i in 0..numberOfPoints) {
            val theta = i * (2 * Math.PI / numberOfPoints)
            val pointX = cos(theta) * distanceFromCenterX
            val pointY = distanceFromCenterY * sin(theta)
            coords.add(
                com.mapbox.mapboxsdk.geometry.LatLng(
                    centerCoordinates.latitude + pointY,
                    centerCoordinates.longitude + pointX
                )
            )
        }
        return PolygonOptions()
            .addAll(coords)
            .fillColor(Color.RED)
            .alpha(0.3f)
    }

    private fun errorDialog() {
        ErrorDialogFragment().show(requireFragmentManager(), "ErrorDialog")
    }

    private fun addMarker(lat: Double, lon: Double) {
        // Decodes the marker bitmap again on each call; with no Mapbox map the marker is not
        // added.
        iconFactory = IconFactory.getInstance(requireContext())
        icon =
            iconFactory?.fromBitmap(
                BitmapFactory.decodeResource(
                    this.resources,
                    R.drawable.marker_icon2
                )
            )
        mapboxMap?.addMarker(
            com.mapbox.mapboxsdk.annotations.MarkerOptions()
                .position(
                    com.mapbox.mapboxsdk.geometry.LatLng(
                        lat,
                        lon
                    )
                )
                .icon(icon)
        )
    }

    private fun requestWithLatLng(
        userLatLng: com.mapbox.mapboxsdk.geometry.LatLng,
        clickedLatlng: com.mapbox.mapboxsdk.geometry.LatLng,
        status: Boolean
    ) {
        // Only one point goes into the list, so the bounding box below is a tiny box around the
        // clicked position.
        val regionList = ArrayList<com.mapbox.mapboxsdk.geometry.LatLng>()
        var layer: String = ""
        var windLayer: Layer? = null
        var waterLayer: Layer? = null

        regionList.add(clickedLatlng)

        // Both callers run this inside a getStyle callback, so the style is already loaded and
        // Mapbox runs this callback at once, setting layer before the replace below. Wind alone
        // gives the wind query, and both overlays together give an empty string. Water alone, or
        // no overlay at all, gives the water query.
        mapboxMap?.getStyle { style ->
            windLayer = style.getLayer(windLayerId)
            waterLayer = style.getLayer(waterLayerId)

            layer = if (windLayer != null) {
                if (waterLayer == null) "https://veri.tarimorman.gov.tr/tileserver/cem/wms?REQUEST=GetFeatureInfo&SERVICE=WMS&SRS=EPSG%3A4326&VERSION=1.1.1&FORMAT=image%2Fpng&BBOX={bbox-epsg-3857}&HEIGHT=300&WIDTH=200&LAYERS=cem:ruzgar_erozyonu_haritasi&QUERY_LAYERS=cem:ruzgar_erozyonu_haritasi&INFO_FORMAT=application%2Fjson&X=100&Y=150"
                else ""
            } else "https://veri.tarimorman.gov.tr/tileserver/cem/wms?REQUEST=GetFeatureInfo&SERVICE=WMS&SRS=EPSG%3A4326&VERSION=1.1.1&FORMAT=image%2Fpng&BBOX={bbox-epsg-3857}&HEIGHT=300&WIDTH=200&LAYERS=cem:su_erozyonu_haritasi&QUERY_LAYERS=cem:su_erozyonu_haritasi&INFO_FORMAT=application%2Fjson&X=100&Y=150"
        }

        val boundingBox = findBoundingBoxForGivenLocations(regionList)
        // The query asks for a 200 by 300 image of the box and reads pixel X=100, Y=150. That
        // pixel is the centre of the image, which is the clicked point.
        layer = layer.replace("{bbox-epsg-3857}", boundingBox)
        // This is always the wind query for the same box. infoMapCoordinateInitialize falls back
        // to it when a startup value is 20 or less.
        val windURL =
            "https://veri.tarimorman.gov.tr/tileserver/cem/wms?REQUEST=GetFeatureInfo&SERVICE=WMS&SRS=EPSG%3A4326&VERSION=1.1.1&FORMAT=image%2Fpng&BBOX={bbox-epsg-3857}&HEIGHT=300&WIDTH=200&LAYERS=cem:ruzgar_erozyonu_haritasi&QUERY_LAYERS=cem:ruzgar_erozyonu_haritasi&INFO_FORMAT=application%2Fjson&X=100&Y=150"
                .replace("{bbox-epsg-3857}", boundingBox)

        infoMapCoordinateInitialize(layer, userLatLng, clickedLatlng, status, windURL)
    }

    @Suppress("DEPRECATION")
    private fun infoMapFirstOpenInitialize(
        url: String,
        userLatLng: com.mapbox.mapboxsdk.geometry.LatLng,
        clickedLatlng: com.mapbox.mapboxsdk.geometry.LatLng,
        valueType: String
    ) {
        // Starts the wind query, then observes its result. In this class it is called only from
        // the startup fallback in infoMapCoordinateInitialize.
        viewModel.getInfoMapFirstOpen(url)
        viewModel.infoMapFirstOpenCoordinate.observe(this, { it1 ->
            when (it1.status) {
                Status.LOADING -> {
                    viewModel.isLoading.postValue(true)
                }
                Status.SUCCESS -> {
                    viewModel.isLoading.postValue(false)
                    val infoResponse: MapInfoModel? = it1.data
                    // Only the first feature's wind value is read; a missing feature or value
                    // shows nothing.
                    val infoValue = infoResponse?.features?.getOrNull(0)?.properties?.Ruzgar_Erozyon
                    if (infoValue != null) {
                        when {
                            // A value of 0 or below shows a warning, and a value above 0.30 opens
                            // the sheet. For example, 0.2 shows nothing, while 0.5 shows the
                            // converted value with the given unit.
                            infoValue <= 0 -> {
                                requireActivity().resources.getString(
                                    R.string.error_text_erozyon
                                ).warning(requireContext(), 1)
                            }
                            infoValue > 0.30 -> {

                                val value =
                                    MyHelper.windValueConverterResponse(
                                        infoValue,
                                        requireContext(),
                                        clickedLatlng.latitude,
                                        clickedLatlng.longitude,
                                        userLatLng
                                    )
                                bottomSheetInfoInitialize(
                                    value,
                                    userLatLng,
                                    clickedLatlng,
                                    valueType, HomeBottomViewState(false, true)
                                )
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    viewModel.isLoading.postValue(false)
                }
            }
        }
        )
    }

    @Suppress("DEPRECATION")
    private fun infoMapCoordinateInitialize(
        url: String,
        userLatLng: com.mapbox.mapboxsdk.geometry.LatLng,
        clickedLatlng: com.mapbox.mapboxsdk.geometry.LatLng,
        status: Boolean,
        urlWind: String
    ) {
        // Starts the query for url, then observes its result. status is true for a long press and
        // false for the startup query at the user's position.
        viewModel.getInfoMapCoordinate(url)

        viewModel.infoMapCoordinate.observe(this, { it1 ->
            when (it1.status) {
                Status.LOADING -> {
                    viewModel.isLoading.postValue(true)
                }
                Status.SUCCESS -> {
                    viewModel.isLoading.postValue(false)
                    val infoResponse: MapInfoModel? = it1.data
                    val features = infoResponse?.features
                    if (features != null) {
                        // A null feature list does nothing; an empty list means there is no data
                        // at that point and shows the warning.
                        if (features.isEmpty()) {
                            requireActivity().resources.getString(
                                R.string.error_text_erozyon
                            ).warning(requireContext(), 1)
                        } else {

                            // If the water property "Erozyon" is absent, the wind property is used
                            // instead. The first feature decides the value.
                            val infoValue =
                                if (features[0]?.properties?.Erozyon == null) features[0]?.properties?.Ruzgar_Erozyon
                                else features[0]?.properties?.Erozyon
                            // A url containing Constants.WATER_URL_CONTAINS picks the water
                            // converter and the ton unit. Any other url, including the wind query,
                            // picks the wind converter and the kg unit.
                            val value = if (url.contains(Constants.WATER_URL_CONTAINS)) {
                                MyHelper.waterValueConvertResponse(
                                    infoValue,
                                    requireContext(),
                                    clickedLatlng.latitude,
                                    clickedLatlng.longitude,
                                    userLatLng
                                )
                            } else MyHelper.windValueConverterResponse(
                                infoValue,
                                requireContext(),
                                clickedLatlng.latitude,
                                clickedLatlng.longitude,
                                userLatLng
                            )
                            val unit = if (url.contains(Constants.WATER_URL_CONTAINS)) {
                                Constants.tonType
                            } else Constants.kgType

                            if (infoValue != null) {
                                when {
                                    // For a long press, a value of 0 or below shows a warning, and
                                    // anything above opens the sheet with the chosen unit and
                                    // state (true, false).
                                    status -> {
                                        if (infoValue <= 0) {
                                            requireActivity().resources.getString(
                                                R.string.error_text_erozyon
                                            ).warning(requireContext(), 1)
                                        } else {
                                            bottomSheetInfoInitialize(
                                                value, userLatLng, clickedLatlng, unit, HomeBottomViewState(
                                                    true, false
                                                )
                                            )
                                        }
                                    }
                                    // At startup, a value above 20 opens the sheet with the ton
                                    // unit and state (false, true). For example, 35 opens it,
                                    // while 5 runs the wind query, whose sheet opens only for
                                    // values above 0.30.
                                    infoValue > 20 -> {
                                        bottomSheetInfoInitialize(
                                            value, userLatLng, clickedLatlng, Constants.tonType, HomeBottomViewState(
                                                false, true
                                            )
                                        )
                                    }
                                    else -> {
                                        infoMapFirstOpenInitialize(
                                            urlWind,
                                            userLatLng,
                                            clickedLatlng,
                                            Constants.kgType
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                Status.ERROR -> {
                    viewModel.isLoading.postValue(false)
                    // A failed request shows the error dialog as well as ending the loading state.
                    errorDialog()
                }
            }
        }
        )
    }

    /**
     * The sheet lists the styles from MyHelper. A pick is applied to the map passed in here, and
     * nothing happens when that map is null.
     */
    private fun initializeBottomSheetMapStyle(mapboxMap: MapboxMap?) {
        val bottomSheetMapStyle = BottomSheetMapStyle(
            MyHelper.bottomSheetMapStyleInitialize(requireContext())
        )
        bottomSheetMapStyle.setOnStyleListener { style ->
            mapboxMap?.setStyle(style)
        }
        bottomSheetMapStyle.show(requireFragmentManager(), "bottomSheetMapStyle")
    }

    private fun bottomSheetInfoInitialize(
        mapInfoResponse: MapInfoResponse,
        userLatLng: com.mapbox.mapboxsdk.geometry.LatLng,
        clickedLatlng: com.mapbox.mapboxsdk.geometry.LatLng,
        valueType: String,
        homeBottomViewState: HomeBottomViewState
    ) {
        // HomeViewState carries both positions so the sheet's binding can show the distance row
        // only within 1000 metres.
        val bottomSheetFragment = BottomSheetFragment(
            mapInfoResponse,
            HomeViewState(
                HomeDistanceModel(
                    userLatLng,
                    clickedLatlng
                )
            ), valueType, homeBottomViewState
        )
        bottomSheetFragment.show(requireFragmentManager(), "BottomSheet")
        // show() commits a fragment transaction that runs later, so the listener set right after
        // it is in place before the user can cancel. Cancelling clears every marker.
        bottomSheetFragment.setCancelListener { removeAllPins() }
    }

    private fun removeAllPins() {
        // Only markers are removed; circles drawn by generatePerimeter stay on the map.
        mapboxMap?.let { map ->
            val tempPins: List<Marker> = map.markers
            for (marker in tempPins) {
                map.removeMarker(marker)
            }
        }
    }

    /**
     * Returns "west,south,east,north" of the given points, padded slightly
     * so that a single point still gives a non-empty box.
     */
    private fun findBoundingBoxForGivenLocations(coordinates: ArrayList<com.mapbox.mapboxsdk.geometry.LatLng>): String {
        // The first point seeds all four edges and later points widen them. For example, a single
        // point at latitude 39.9, longitude 32.8 gives about
        // "32.7999999,39.8999999,32.8000001,39.9000001".
        var north = 0.0
        var south = 0.0
        var west = 0.0
        var east = 0.0
        for (lc in 0 until coordinates.size) {
            val loc = coordinates[lc]
            if (lc == 0) {
                north = loc.latitude
                south = loc.latitude
                west = loc.longitude
                east = loc.longitude
            } else {
                if (loc.latitude > north) north = loc.latitude
                else if (loc.latitude < south) south = loc.latitude
                if (loc.longitude < west) west = loc.longitude
                else if (loc.longitude > east) east = loc.longitude
            }
        }
        return "${west - 0.0000001},${south - 0.0000001},${east + 0.0000001},${north + 0.0000001}"
    }

    override fun onMapLongClick(point: com.mapbox.mapboxsdk.geometry.LatLng): Boolean {
        // The user position comes from the fields, so it is 0,0 before a location arrives.
        val userLatLng =
            com.mapbox.mapboxsdk.geometry.LatLng(
                latitude,
                longitude
            )
        val clickLatLng =
            com.mapbox.mapboxsdk.geometry.LatLng(point)
        // Old markers are cleared first so only the newest pin shows. The query then runs with
        // status true, the long-press path.
        removeAllPins()
        addMarker(point.latitude, point.longitude)
        mapboxMap?.getStyle {
            requestWithLatLng(userLatLng, clickLatLng, true)
        }
        // Returning true consumes the long click, so other long-click listeners do not receive it.
        return true
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String?>?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A grant enables the location component; a denial moves the camera to the stored position
     * without a pin.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) mapboxMap!!.getStyle { style -> enableLocationComponent(style) }
        else setCameraPositionToOrigin(false)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_home

    /**
     * These overrides forward the fragment lifecycle to the Mapbox MapView, which needs these
     * calls to start, pause and free its map; the Google MapView gets none of them.
     */
    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.mapBoxView).onResume()

    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.mapBoxView).onStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(R.id.mapBoxView).onStop()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapBoxView).onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireView().findViewById<MapView>(R.id.mapBoxView).onLowMemory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view still exists during onDestroyView, so requireView does not throw here.
        requireView().findViewById<MapView>(R.id.mapBoxView).onDestroy()
    }

    @Suppress("DEPRECATION")
    private fun observeWeatherLocation() {
        // On success, builds the weather URL from the returned merkezId and asks for the weather,
        // whose result observeWeather handles. The card stays hidden while loading.
        viewModel.weatherLocation.observe(this, { it1 ->
            when (it1.status) {
                Status.LOADING -> {
                    requireView().findViewById<CardView>(R.id.weatherCardContainer).visibility =
                        GONE
                    viewModel.isLoading.postValue(true)
                }
                Status.SUCCESS -> {
                    viewModel.isLoading.postValue(false)
                    it1.data?.let {
                        val url = "https://servis.mgm.gov.tr/web/sondurumlar?merkezid=" + it.merkezId
                        viewModel.getWeather(url)
                    }
                }
                Status.ERROR -> {
                    viewModel.isLoading.postValue(false)
                }
            }
        }
        )
    }

    @Suppress("DEPRECATION")
    private fun observeWeather() {
        viewModel.weather.observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    requireView().findViewById<CardView>(R.id.weatherCardContainer).visibility =
                        GONE
                    viewModel.isLoading.postValue(true)
                }
                Status.SUCCESS -> {
                    viewModel.isLoading.postValue(false)
                    // Only the first entry's sicaklik and hadiseKodu feed the card. The card shows
                    // only after a successful, non-empty result, and an error hides it.
                    if (!it.data.isNullOrEmpty()) {
                        dataBinding.homeTopViewState = HomeTopViewState(
                            WeatherCardModel(
                                it.data[0].sicaklik, it.data[0].hadiseKodu
                            )
                        )
                        requireView().findViewById<CardView>(R.id.weatherCardContainer).visibility =
                            VISIBLE
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<CardView>(R.id.weatherCardContainer).visibility =
                        GONE
                    viewModel.isLoading.postValue(false)
                }
            }
        })
    }

    override fun onSuccess(result: LocationEngineResult?) {
        // With no last location, the camera goes to the stored position, which is 0,0 on first
        // start, with a pin and a snackbar.
        if (result == null || result.lastLocation == null) setCameraPositionToOrigin(true)
        else {
            latitude = result.lastLocation?.latitude!!
            longitude = result.lastLocation?.longitude!!

            val userLatLng =
                com.mapbox.mapboxsdk.geometry.LatLng(
                    latitude,
                    longitude
                )

            var url =
                "https://servis.mgm.gov.tr/web/merkezler/lokasyon?enlem=" + latitude + "&boylam=" + longitude
            // The request starts before the two observers are added. LiveData hands each new
            // observer its latest value, so a quick result is not lost.
            viewModel.getWeatherLocation(url)

            observeWeatherLocation()
            observeWeather()

            mapboxMap?.getStyle {
                // Queries the value at the user's own position with status false, so the sheet
                // opens by itself only when the startup thresholds are met.
                requestWithLatLng(userLatLng, userLatLng, false)
            }
            setCameraPositionToOrigin(false)
        }
    }

    override fun onFailure(exception: Exception) {
        // Moves the camera to the stored position without a pin.
        setCameraPositionToOrigin(false)
    }
}
