// Stand-in for the Mapbox Maps SDK's LocationComponent (the real SDK is a native renderer that
// cannot run here): takes its locations from the real mapbox-android-core location engine and,
// in tracking mode, keeps the camera on the device's location.
package com.mapbox.mapboxsdk.location;

import android.location.Location;

import com.mapbox.android.core.location.LocationEngine;
import com.mapbox.android.core.location.LocationEngineCallback;
import com.mapbox.android.core.location.LocationEngineProvider;
import com.mapbox.android.core.location.LocationEngineResult;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.modes.CameraMode;
import com.mapbox.mapboxsdk.location.modes.RenderMode;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class LocationComponent {
    private final MapboxMap mapboxMap;
    private LocationEngine locationEngine;
    private boolean enabled;
    private int cameraMode = CameraMode.NONE;
    private int renderMode = RenderMode.NORMAL;

    public LocationComponent(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        locationEngine = LocationEngineProvider.getBestLocationEngine(options.context);
    }

    public boolean isLocationComponentEnabled() {
        return enabled;
    }

    /**
     * Works before activation here, while the Mapbox SDK throws
     * LocationComponentNotInitializedException until activateLocationComponent runs.
     */
    public void setLocationComponentEnabled(boolean enabled) {
        this.enabled = enabled;
        track();
    }

    public int getCameraMode() {
        return cameraMode;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        track();
    }

    public int getRenderMode() {
        return renderMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public LocationEngine getLocationEngine() {
        return locationEngine;
    }

    // Zooms only while the camera tracks the location.
    public void zoomWhileTracking(double zoomLevel) {
        if (cameraMode != CameraMode.NONE) {
            mapboxMap.setCameraPosition(new CameraPosition.Builder()
                    .target(mapboxMap.getCameraPosition().target).zoom(zoomLevel).build());
        }
    }

    /**
     * Moves the camera once, to the engine's last location, on each enable or mode change; the
     * Mapbox SDK keeps following every later location update while tracking.
     */
    private void track() {
        if (!enabled || cameraMode != CameraMode.TRACKING || locationEngine == null) return;
        locationEngine.getLastLocation(new LocationEngineCallback<LocationEngineResult>() {
            @Override
            public void onSuccess(LocationEngineResult result) {
                Location location = result.getLastLocation();
                if (location != null) {
                    mapboxMap.setCameraPosition(new CameraPosition.Builder()
                            .target(new LatLng(location.getLatitude(), location.getLongitude()))
                            .zoom(mapboxMap.getCameraPosition().zoom).build());
                }
            }

            @Override
            public void onFailure(Exception exception) {
            }
        });
    }
}
