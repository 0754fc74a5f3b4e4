// Stand-in for the Google Maps SDK's MapView (play-services-maps is a renderer that needs Google
// Play services): a plain FrameLayout that hands out its GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GoogleMap googleMap = new GoogleMap();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        handler.post(() -> callback.onMapReady(googleMap));
    }

    /**
     * Empty; the real view needs this call to draw.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    // A destroyed view delivers no pending map callbacks.
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
