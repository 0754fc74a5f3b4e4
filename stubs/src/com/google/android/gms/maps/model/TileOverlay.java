// Stand-in for the Google Maps SDK's TileOverlay (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

public final class TileOverlay {
    private final TileProvider tileProvider;

    public TileOverlay(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
    }
}
