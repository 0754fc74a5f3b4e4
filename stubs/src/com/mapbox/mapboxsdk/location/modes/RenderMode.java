// Stand-in for the Mapbox Maps SDK's RenderMode constants (the real SDK is a native renderer).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {
    public static final int NORMAL = 18;

    private RenderMode() {
    }
}
