// Stand-in for the Mapbox Maps SDK's MapView (the real SDK is a native renderer that cannot run
// here): a plain FrameLayout that hands out its MapboxMap; there is nothing to render.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MapboxMap mapboxMap = new MapboxMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(mapboxMap));
    }

    /**
     * Empty; the SDK's view needs this call to render.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    // A destroyed view delivers no pending map callbacks.
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
