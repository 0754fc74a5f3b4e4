// Stand-in for the Google Maps SDK's TileProvider (play-services-maps needs Google Play services).
package com.google.android.gms.maps.model;

public interface TileProvider {
    /** The answer for a position that has no tile. */
    Tile NO_TILE = new Tile(-1, -1, null);

    Tile getTile(int x, int y, int zoom);
}
