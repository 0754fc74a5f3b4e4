// Stand-in for the Mapbox Maps SDK's map-ready callback (the real SDK is a native renderer).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {
    void onMapReady(MapboxMap mapboxMap);
}
