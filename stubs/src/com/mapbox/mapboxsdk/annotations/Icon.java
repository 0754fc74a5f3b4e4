// Stand-in for the Mapbox Maps SDK's marker Icon (the real SDK is a native renderer): holds the bitmap.
package com.mapbox.mapboxsdk.annotations;

import android.graphics.Bitmap;

public class Icon {
    private final Bitmap bitmap;

    Icon(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
