// Stand-in for the Mapbox Maps SDK's Polygon annotation (the real SDK is a native renderer).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    final List<LatLng> points = new ArrayList<>();
    int fillColor;
    float alpha = 1f;

    Polygon() {
    }
}
