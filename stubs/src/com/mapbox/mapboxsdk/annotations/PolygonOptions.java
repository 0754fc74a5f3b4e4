// Stand-in for the Mapbox Maps SDK's PolygonOptions (the real SDK is a native renderer).
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

public final class PolygonOptions {
    private final Polygon polygon = new Polygon();

    public PolygonOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) polygon.points.add(point);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        polygon.fillColor = color;
        return this;
    }

    public PolygonOptions alpha(float alpha) {
        polygon.alpha = alpha;
        return this;
    }

    public Polygon getPolygon() {
        return polygon;
    }
}
