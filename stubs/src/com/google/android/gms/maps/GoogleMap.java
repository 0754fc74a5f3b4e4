// Stand-in for the Google Maps SDK's GoogleMap (play-services-maps is a renderer that needs Google
// Play services): keeps the camera, clamped to the max zoom, and hands out markers and overlays.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;

public class GoogleMap {
    private float maxZoom = 21f;
    private LatLng cameraTarget;
    private float cameraZoom;

    GoogleMap() {
    }

    public void setMaxZoomPreference(float maxZoomPreference) {
        maxZoom = maxZoomPreference;
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(options.getPosition());
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        // Unlike the real map, no minimum zoom is enforced here.
        cameraZoom = Math.min(update.zoom, maxZoom);
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return new TileOverlay(options.getTileProvider());
    }
}
