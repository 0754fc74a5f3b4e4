// Stand-in for the Mapbox Maps SDK's Property constants (the real SDK is a native renderer).
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String NONE = "none";
    public static final String VISIBLE = "visible";

    private Property() {
    }
}
