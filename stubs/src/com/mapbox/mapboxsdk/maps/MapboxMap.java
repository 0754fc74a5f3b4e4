// Stand-in for the Mapbox Maps SDK's MapboxMap (the real SDK is a native renderer that cannot run
// here): keeps the style, camera, annotations and listeners it is given.
package com.mapbox.mapboxsdk.maps;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {
    private final UiSettings uiSettings = new UiSettings();
    private final LocationComponent locationComponent = new LocationComponent(this);
    private final List<OnMapLongClickListener> longClickListeners = new ArrayList<>();
    private final List<OnMoveListener> moveListeners = new ArrayList<>();
    private final List<Object> annotations = new ArrayList<>();
    private Style style;
    private CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(0, 0)).build();

    MapboxMap() {
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnMoveListener {
        void onMoveBegin(MoveGestureDetector detector);

        void onMove(MoveGestureDetector detector);

        void onMoveEnd(MoveGestureDetector detector);
    }

    public void setStyle(String uri) {
        setStyle(uri, null);
    }

    // A new style starts without the runtime sources, layers and images of the previous one.
    public void setStyle(String uri, Style.OnStyleLoaded callback) {
        // Loads at once and calls back before returning, while the Mapbox SDK loads the style
        // asynchronously and calls back later.
        style = new Style(uri);
        if (callback != null) callback.onStyleLoaded(style);
    }

    public Style getStyle() {
        return style;
    }

    public void getStyle(Style.OnStyleLoaded callback) {
        // With no style yet, the callback is dropped here; the Mapbox SDK keeps it and calls it
        // once a style has loaded.
        if (style != null) callback.onStyleLoaded(style);
    }

    public void addOnMapLongClickListener(OnMapLongClickListener listener) {
        longClickListeners.add(listener);
    }

    public void addOnMoveListener(OnMoveListener listener) {
        moveListeners.add(listener);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = options.getPolygon();
        annotations.add(polygon);
        return polygon;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = options.getMarker();
        annotations.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        List<Marker> markers = new ArrayList<>();
        for (Object annotation : annotations) {
            if (annotation instanceof Marker) markers.add((Marker) annotation);
        }
        return markers;
    }

    public void removeMarker(Marker marker) {
        annotations.remove(marker);
    }

    public void animateCamera(CameraUpdate update) {
        // Jumps at once, while the Mapbox SDK animates the camera over time.
        cameraPosition = update.getCameraPosition(this);
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(CameraPosition cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
