/*
 * Shows a Mapbox map with the user's position and warns when the device is inside a zone returned
 * by a map feature query. On view creation it asks for location and phone-state permissions; once
 * all are granted, networkControllers shows the map while online, or a blocking network sheet that
 * leads to the offline tile screen. When the map and its style are ready, the location component
 * is enabled and its last known fix moves the camera. Separately, fused location updates arrive
 * about every 20 seconds; while online each one starts a feature-info query around the position,
 * and InfoMapWarningObserver turns the answer into a warning with vibration or a one-time notice.
 */
package com.torlavan.erozyoncig.ui.avalanche

import android.Manifest
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.TileOverlayOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import com.mapbox.android.core.permissions.PermissionsListener
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.annotations.IconFactory
import com.mapbox.mapboxsdk.annotations.MarkerOptions
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.RasterLayer
import com.mapbox.mapboxsdk.style.sources.RasterSource
import com.torlavan.erozyoncig.R
import com.torlavan.erozyoncig.common.BaseFragment
import com.torlavan.erozyoncig.data.Resource
import com.torlavan.erozyoncig.data.Status
import com.torlavan.erozyoncig.data.model.AvalancheWarningModel
import com.torlavan.erozyoncig.databinding.FragmentAvalancheBinding
import com.torlavan.erozyoncig.ui.avalanche.viewmodel.AvalancheViewModel
import com.torlavan.erozyoncig.util.BottomSheetMapStyle
import com.torlavan.erozyoncig.util.MyHelper
import com.torlavan.erozyoncig.util.NavigationEnum
import com.torlavan.erozyoncig.util.OfflineMapTileHelper
import com.torlavan.erozyoncig.util.Vibrate
import com.torlavan.erozyoncig.util.extensions.info
import com.torlavan.erozyoncig.util.extensions.warning
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.functions.Consumer
import java.util.ArrayList

/**
 * Update interval for the fused location request in milliseconds: 20000 ms gives one update about
 * every 20 seconds.
 */
const val MIN_TIME: Long = 20000
/**
 * A smallest displacement of 0 m means no update is held back for lack of movement.
 */
const val MIN_DISTANCE_M: Float = 0f

class AvalancheFragment : BaseFragment<FragmentAvalancheBinding, AvalancheViewModel>(),
    OnMapReadyCallback,
    com.mapbox.mapboxsdk.maps.OnMapReadyCallback,
    PermissionsListener,
    LocationEngineCallback<LocationEngineResult> {

    private var permissionsManager: PermissionsManager? = null
    private var mContext: Context? = null
    private var googleMap: GoogleMap? = null
    /**
     * Read by the listener classes below; null until the Mapbox onMapReady runs.
     */
    var mapboxMap: MapboxMap? = null
    private lateinit var fusedLocation: FusedLocationProviderClient

    //offline map
    private var fileName: String? = null
    private var cityName: String? = null

    private var bottomSheetDialogFragment: NetworkBottomSheetError? = null
    private var style: Style? = null
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * layer is 0 when the two ids below are built, so they are "web-map-source0" and
     * "web-map-layer0"; they are computed once at construction and do not follow later changes to
     * layer.
     */
    private var layer: Int = 0
    val sourceId = "web-map-source$layer"
    val layerId = "web-map-layer$layer"

    lateinit var rasterSource: RasterSource
    lateinit var rasterLayer: RasterLayer

    /**
     * Starts false, so the first not-in-zone answer shows its notice; InfoMapWarningObserver flips
     * it.
     */
    val requestLocationStatus = MutableLiveData(false)

    override fun getViewModel(): Class<AvalancheViewModel> =
        AvalancheViewModel::class.java

    /**
     * Empty: this fragment does its setup in onCreate and onViewCreated instead.
     */
    override fun init() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Mapbox.getInstance has to run before the MapView in the layout is inflated, and onCreate
        // comes before onCreateView.
        Mapbox.getInstance(requireContext(), getString(R.string.mapbox_access_token))
        mContext = requireContext()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The map is set up only from the permission result, so if any of the three permissions is
        // refused nothing map-related starts.
        checkLocationPermission(savedInstanceState)
        // onDestroyView removes the updates, so each view (back from the tile screen too) asks again
        locationRequest()

        view.findViewById<FloatingActionButton>(R.id.btnMapStyleAvalanche).setOnClickListener(
            MapStyleClickListener(this)
        )

        view.findViewById<FloatingActionButton>(R.id.fabShare).setOnClickListener {
            findNavController().navigate(NavigationEnum.AVALANCHE_TO_SHARE.id)
        }

        view.findViewById<AppCompatButton>(R.id.btnMapDownload).setOnClickListener {
            findNavController().navigate(NavigationEnum.AVALANCHE_TO_TILE.id)
        }

    }

    /**
     * Reacts to connectivity: a change to online calls showMapBoxMap and closes any network sheet,
     * a change to offline opens a new sheet, and a repeated value does nothing because it equals
     * shown. Example: values true, true, false show the map once and then the sheet.
     */
    fun networkControllers(savedInstanceState: Bundle?) {
        // Stays null until the observer has been called at least once. If the LiveData has not
        // delivered a value by the time observe returns, the synchronous check below decides
        // instead, and the observer's first value, once the owner starts, repeats it and is skipped.
        var shown: Boolean? = null
        MyHelper.networkControl(requireContext()).observe(viewLifecycleOwner, Observer {
            if (it != shown) {
                if (it) {
                    showMapBoxMap(savedInstanceState)
                    bottomSheetDialogFragment?.dismiss()
                } else {
                    networkBottomSheetError()
                }
            }
            shown = it
        })

        // This fallback runs only when the observer did not fire synchronously.
        if (shown == null) {
            shown = MyHelper.checkNetworkStatic(requireContext())
            if (shown == true) {
                showMapBoxMap(savedInstanceState)
                bottomSheetDialogFragment?.dismiss()
            } else {
                networkBottomSheetError()
            }
        }
    }

    private fun checkLocationPermission(savedInstanceState: Bundle?) {
        // RxPermissions emits a single Boolean that is true only when every listed permission is
        // granted; PermissionConsumer acts only on true.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE
            )
            .subscribe(PermissionConsumer(this, savedInstanceState))
    }

    /**
     * MapView.onCreate receives the saved state before getMapAsync is called; the Mapbox view
     * takes the place of the Google map view, which is hidden.
     */
    private fun showMapBoxMap(savedInstanceState: Bundle?) {
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).visibility =
            View.VISIBLE
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche)
            .getMapAsync(this)

        requireView().findViewById<com.google.android.gms.maps.MapView>(R.id.mapViewGoogleAvalanche).visibility = View.GONE
    }

    /**
     * Each call builds a feature-info URL whose bounding box is a tiny square around latLng,
     * starts the view-model query and registers a new InfoMapWarningObserver with the fragment as
     * owner.
     */
    private fun requestWithLatLng(latLng: LatLng) {
        val coordinates = ArrayList<LatLng>()
        coordinates.add(latLng)
        val infoMapCoordinateUrl = "https://veri.tarimorman.gov.tr/tileserver/cem/wms?REQUEST=GetFeatureInfo&SERVICE=WMS&SRS=EPSG%3A4326&VERSION=1.1.1&FORMAT=image%2Fpng&BBOX={bbox-epsg-3857}&HEIGHT=300&WIDTH=200&LAYERS=cem:Potansiyel_Cig_Baslama_Bolgeleri&QUERY_LAYERS=cem:Potansiyel_Cig_Baslama_Bolgeleri&INFO_FORMAT=application%2Fjson&X=100&Y=150"
            .replace("{bbox-epsg-3857}", findBoundingBoxForGivenLocations(coordinates))
        viewModel.getInfoMapCoordinate(infoMapCoordinateUrl)
        viewModel.infoMapCoordinateWarning.observe(
            this,
            InfoMapWarningObserver(
                this
            )
        )
    }

    /**
     * Returns "minLon,minLat,maxLon,maxLat" padded by 0.0000001 degrees on each side, so a single
     * point still gives a box with area. Example: one point at latitude 40.0, longitude 30.0
     * yields about "29.9999999,39.9999999,30.0000001,40.0000001". An empty list leaves all four at
     * 0.0 and gives a box around 0,0.
     */
    private fun findBoundingBoxForGivenLocations(coordinates: ArrayList<LatLng>): String {
        var minLat: Double = 0.0
        var maxLat: Double = 0.0
        var minLon: Double = 0.0
        var maxLon: Double = 0.0

        for (i in 0 until coordinates.size) {
            if (i == 0) { // Set min and max using the first coordinate values.
                minLat = coordinates[i].latitude
                maxLat = coordinates[i].latitude
                minLon = coordinates[i].longitude
                maxLon = coordinates[i].longitude
            } else { // Check if next data is bigger or smaller.
                // else-if is enough because a value below the current minimum cannot also be above
                // the maximum, which is never smaller than the minimum.
                if (coordinates[i].latitude < minLat) {
                    minLat = coordinates[i].latitude
                } else if (coordinates[i].latitude > maxLat) {
                    maxLat = coordinates[i].latitude
                }
                if (coordinates[i].longitude < minLon) {
                    minLon = coordinates[i].longitude
                } else if (coordinates[i].longitude > maxLon) {
                    maxLon = coordinates[i].longitude
                }
            }
        }

        //Prepare boundingBox
        val lowerCornerMinX = minLon - 0.0000001
        // x comes from longitude and y from latitude, matching the lon,lat order of the returned
        // string.
        val lowerCornerMinY = minLat - 0.0000001
        val upperCornerMaxX = maxLon + 0.0000001
        val upperCornerMaxY = maxLat + 0.0000001

        return "$lowerCornerMinX,$lowerCornerMinY,$upperCornerMaxX,$upperCornerMaxY"
    }

    private fun mapBoxBaseInitialize(mapboxMap: MapboxMap) {
        val uiSettings = mapboxMap.uiSettings
        uiSettings.isLogoEnabled = false
        uiSettings.isAttributionEnabled = false
        uiSettings.isCompassEnabled = false
    }

    /**
     * Adds a tile overlay only when fileName is set; the provider is an OfflineMapTileHelper built
     * from fileName and cityName, or null when cityName is null.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap

        googleMap?.let {
            if (fileName != null) {
                val options = TileOverlayOptions()

                var helper: OfflineMapTileHelper? = null
                cityName?.let { _cityName ->
                    fileName?.let { _filename ->
                        helper = OfflineMapTileHelper(requireContext(), _filename, _cityName)
                    }
                }

                it.addTileOverlay(options.tileProvider(helper))
            }
        }
    }

    /**
     * The map is stored before the style is loaded because styleListener calls
     * enableLocationComponent, which dereferences mapboxMap with !!.
     */
    override fun onMapReady(mapboxMap: MapboxMap) {
        this.mapboxMap = mapboxMap
        mapBoxBaseInitialize(mapboxMap)
        MyHelper.mapBoxSetLayerWithMapReady(mapboxMap, requireContext(), false, styleListener)
    }

    /**
     * Each call creates and shows a new sheet; back presses and outside taps cannot close it, so
     * the way out is its button, which closes it and opens the tile screen.
     */
    private fun networkBottomSheetError() {
        bottomSheetDialogFragment = NetworkBottomSheetError(setOnNetworkButtonListener)
        bottomSheetDialogFragment?.let {
            it.isCancelable = false
            it.show(requireFragmentManager(), "")
        }
    }

    /**
     * Updates are delivered on the main looper, so locationListener can touch views and LiveData
     * directly; onDestroyView removes them.
     */
    private fun locationRequest() {
        fusedLocation = FusedLocationProviderClient(requireContext())
        val locationRequest = com.google.android.gms.location.LocationRequest.create().apply {
            priority = com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = MIN_TIME
            smallestDisplacement = MIN_DISTANCE_M
        }
        fusedLocation.requestLocationUpdates(
            locationRequest,
            locationListener,
            Looper.getMainLooper()
        )
    }
    /**
     * Initialize the Maps SDK's LocationCompoment
     */
    @SuppressWarnings("MissingPermission")
    fun enableLocationComponent(loadedMapStyle: Style) {
        // Create and customize the LocationComponent's options
        val customLocationComponentOptions = LocationComponentOptions.builder(requireActivity())
            .foregroundDrawable(R.drawable.mapbox_marker_icon_default)
            .build()

        // mapboxMap has to be set before this runs, or the !! below throws; it is reached from
        // styleListener, PermissionConsumer, MapStyleClickListener, onPermissionResult and the
        // snackbar action.
        val locationComponentActivationOptions =
            LocationComponentActivationOptions.builder(requireActivity(), loadedMapStyle)
                .locationComponentOptions(customLocationComponentOptions)
                .build()

        // Get an instance of the LocationComponent and then adjust its settings
        mapboxMap!!.locationComponent.apply {

            // Activate the LocationComponent with options
            activateLocationComponent(locationComponentActivationOptions)

            // Enable to make the LocationComponent visible
            isLocationComponentEnabled = true

            // Set the LocationComponent's camera mode
            cameraMode = CameraMode.NONE

            // Set the LocationComponent's render mode
            renderMode = RenderMode.NORMAL

            // With CameraMode.NONE the component does not move the camera itself; the last known
            // fix goes to onSuccess or onFailure, which position it. If locationEngine is null,
            // neither callback runs.
            locationEngine?.getLastLocation(this@AvalancheFragment)

            zoomWhileTracking(12.0)
        }
    }

    /**
     * Handed to MyHelper.mapBoxSetLayerWithMapReady; it keeps the loaded style and enables the
     * location component on it.
     */
    private val styleListener: (Style) -> Unit = {
        style = it
        enableLocationComponent(it)
    }

    /**
     * Button handler for the network sheet: closes it and opens the offline tile screen.
     */
    private val setOnNetworkButtonListener: () -> Unit = {
        bottomSheetDialogFragment?.dismiss()
        findNavController().navigate(NavigationEnum.AVALANCHE_TO_TILE.id)
    }

    /**
     * A fix starts a zone query only when mContext is set and the network check passes; fixes that
     * arrive offline are dropped, not queued.
     */
    private val locationListener = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            if (locationResult != null) {
                val latLng = LatLng(
                    locationResult.lastLocation.latitude,
                    locationResult.lastLocation.longitude
                )

                mContext?.let {
                    if (MyHelper.checkNetworkStatic(it)) {
                        requestWithLatLng(latLng)
                    }
                }
            }
        }
    }

    // Map Lifecycle Methods
    override fun onResume() {
        super.onResume()
        // The Mapbox MapView needs each fragment lifecycle callback forwarded to it, and these
        // overrides pass them through one by one.
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).onResume()
    }

    override fun onStart() {
        super.onStart()
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).onStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).onStop()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).onLowMemory()
    }

    override fun onDestroyView() {
        // Stops the updates that locationRequest started in onViewCreated, so the next view does
        // not add a second subscription.
        fusedLocation.removeLocationUpdates(locationListener)
        super.onDestroyView()
        requireView().findViewById<MapView>(R.id.mapBoxViewAvalanche).onDestroy()
    }

    /**
     * Acts only when an earlier fix has stored latitude and longitude: the camera animates there
     * at zoom 12.1. With markerStatus true it also places a marker and shows a snackbar whose
     * action enables the location component again. Example: a missing fix after an earlier one at
     * 40.0, 30.0 animates to that point, drops a marker and shows the snackbar; with no earlier
     * fix nothing happens.
     */
    private fun setCameraPositionToOrigin(markerStatus: Boolean) {
        if (latitude != null && longitude != null) {
            mapboxMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(latitude!!, longitude!!),
                    12.1
                )
            )

            if (markerStatus) {
                val iconFactory = IconFactory.getInstance(requireContext())
                val icon = iconFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.marker_icon2
                    )
                )
                // Add the marker image to map
                mapboxMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            latitude!!, longitude!!
                        )
                    ).icon(icon)
                )

                Snackbar.make(
                    dataBinding.root,
                    requireActivity().resources.getString(R.string.error_location_text),
                    BaseTransientBottomBar.LENGTH_LONG
                )
                    .setAction(
                        requireActivity().resources.getString(R.string.action_settings),
                        SnackbarActionListener(
                            latitude!!,
                            this,
                            markerStatus
                        )
                    )
                    .show()
            }
        }
    }

    override fun onExplanationNeeded(permissionsToExplain: List<String>) {}

    /**
     * A grant enables the location component on the current style, which needs mapboxMap set; a
     * refusal recenters on stored coordinates without a marker.
     */
    override fun onPermissionResult(granted: Boolean) {
        if (granted) {
            mapboxMap!!.getStyle(object : Style.OnStyleLoaded {
                override fun onStyleLoaded(style: Style) {
                    enableLocationComponent(style)
                }
            })
        } else {
            setCameraPositionToOrigin(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        permissionsManager!!.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * A fix stores its coordinates and recenters without a marker; a missing fix recenters on
     * coordinates kept from before, with a marker and the snackbar.
     */
    override fun onSuccess(result: LocationEngineResult?) {
        if (result != null && result.lastLocation != null) {
            latitude = result.lastLocation?.latitude
            longitude = result.lastLocation?.longitude
            setCameraPositionToOrigin(false)
        } else {
            setCameraPositionToOrigin(true)
        }
    }

    /**
     * A failure recenters on earlier coordinates, if any, without a marker.
     */
    override fun onFailure(exception: Exception) {
        setCameraPositionToOrigin(false)
    }

    override fun getLayoutRes(): Int =
        R.layout.fragment_avalanche
}

/**
 * Opens the style sheet; the chosen style is loaded again with the avalanche layer on top.
 */
class MapStyleClickListener(private val fragment: AvalancheFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val bottomSheetMapStyle = BottomSheetMapStyle(
            MyHelper.bottomSheetMapStyleInitialize(fragment.requireContext())
        )
        bottomSheetMapStyle.setOnStyleListener {
            // The sheet saves the choice after this call, and the reload reads the saved style,
            // so it runs once the click is handled.
            v.post {
                MyHelper.mapBoxSetLayerWithMapReady(
                    fragment.mapboxMap, v.context, false, fragment::enableLocationComponent
                )
            }
        }
        bottomSheetMapStyle.show(fragment.requireFragmentManager(), "bottomSheetMapStyle")
    }
}

/**
 * With the permissions granted, the map for the current network is set up.
 */
class PermissionConsumer(
    private val fragment: AvalancheFragment,
    private val savedInstanceState: Bundle?
) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        if (result) {
            fragment.networkControllers(savedInstanceState)
            // Usually still null here; the style callback then enables the location component.
            fragment.mapboxMap?.getStyle { style -> fragment.enableLocationComponent(style) }
        }
    }
}

/**
 * Inside a start zone the warning and vibration come with every answer; the not-in-zone notice
 * shows once, and again only after a time inside a zone.
 */
class InfoMapWarningObserver(private val fragment: AvalancheFragment) :
    Observer<Resource<AvalancheWarningModel>> {
    /**
     * Example: answers out, out, in, out give an info notice, nothing, a warning with vibration,
     * and then an info notice again, because an in-zone answer resets the flag to false.
     */
    override fun onChanged(resource: Resource<AvalancheWarningModel>) {
        // Loading and a failed query show nothing; the next update asks again.
        if (resource.status != Status.SUCCESS) return
        // A non-empty feature list means the position lies inside a feature of the queried layer;
        // null data counts as empty.
        if (!resource.data?.features.isNullOrEmpty()) {
            fragment.getString(R.string.cig_bolgesindesiniz).warning(fragment.requireContext(), 1)
            fragment.requestLocationStatus.value = false
            Vibrate.start(fragment.requireContext())
        } else if (fragment.requestLocationStatus.value == false) {
            fragment.getString(R.string.cig_bolgesinde_degilsiniz).info(fragment.requireContext(), 1)
            fragment.requestLocationStatus.value = true
        }
    }
}

/**
 * The snackbar's settings action turns the location component on again.
 */
class SnackbarActionListener(
    latitude: Double,
    private val fragment: AvalancheFragment,
    markerStatus: Boolean
) : View.OnClickListener {
    /**
     * If mapboxMap is null the !! throws and the catch drops the exception, so the tap does
     * nothing.
     */
    override fun onClick(v: View) {
        try {
            fragment.mapboxMap!!.getStyle { style -> fragment.enableLocationComponent(style) }
        } catch (e: Exception) {
        }
    }
}
