// Stand-in for the Mapbox Maps SDK's LatLng (the SDK's geometry ships inside the native renderer):
// a point in degrees with the great-circle distance between two points.
package com.mapbox.mapboxsdk.geometry;

public class LatLng {
    // Mapbox's earth radius (WGS 84 equatorial), in metres
    private static final double EARTH_RADIUS_M = 6378137;

    private final double latitude;
    private final double longitude;

    /**
     * Takes any value; the SDK throws for NaN or latitude past ±90.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public LatLng(LatLng latLng) {
        this(latLng.latitude, latLng.longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    // Haversine distance in metres.
    public double distanceTo(LatLng other) {
        double dLat = Math.toRadians(other.latitude - latitude);
        double dLng = Math.toRadians(other.longitude - longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(latitude)) * Math.cos(Math.toRadians(other.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }
}
