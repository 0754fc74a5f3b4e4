// Stand-in for the Mapbox Maps SDK's GeoJsonSource (the real SDK is a native renderer): keeps its geometry.
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Geometry;

public class GeoJsonSource extends Source {
    private Geometry geometry;

    public GeoJsonSource(String id) {
        super(id);
    }

    public void setGeoJson(Geometry geometry) {
        this.geometry = geometry;
    }
}
