// Stand-in for Google Play services' LocationCallback (needs Google Play services and a device).
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
