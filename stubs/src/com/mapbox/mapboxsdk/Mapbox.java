// Stand-in for the Mapbox Maps SDK's Mapbox entry point (the real SDK is a native renderer that
// cannot run here): the token is taken and the single instance handed back.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {
    private static Mapbox instance;

    private Mapbox() {
    }

    /**
     * The token is ignored here; the SDK keeps it for its requests.
     */
    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null) instance = new Mapbox();
        return instance;
    }
}
