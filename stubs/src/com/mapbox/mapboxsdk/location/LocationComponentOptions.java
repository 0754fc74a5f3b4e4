// Stand-in for the Mapbox Maps SDK's LocationComponentOptions (the real SDK is a native renderer):
// the look of the location puck.
package com.mapbox.mapboxsdk.location;

import android.content.Context;

public class LocationComponentOptions {
    private final int foregroundDrawable;

    LocationComponentOptions(int foregroundDrawable) {
        this.foregroundDrawable = foregroundDrawable;
    }

    /**
     * Ignores context, which the SDK reads default styling from.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private int foregroundDrawable;

        public Builder foregroundDrawable(int foregroundDrawable) {
            this.foregroundDrawable = foregroundDrawable;
            return this;
        }

        public LocationComponentOptions build() {
            return new LocationComponentOptions(foregroundDrawable);
        }
    }
}
