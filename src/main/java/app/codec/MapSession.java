/*
 * Holds what one map view owns so it can be torn down at once. Markers and polylines are recorded
 * here under the caller's ids, and markerIds turns an SDK marker id back into the caller's id.
 * destroy removes all overlays from the map and detaches any location source. The maps keep
 * insertion order.
 */
package app.codec;

import android.location.LocationManager;

import codec.MapLocationSource;

import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import engine.MapEnvironment;

import java.util.LinkedHashMap;

/**
 * State of one map platform view: its map, the overlays added by the other side keyed by the
 * caller's ids, and the my-location source while one is attached.
 */
public final class MapSession {
    public final MapEnvironment environment;
    public final MapView mapView;
    public final LocationManager locationProvider;
    public final LinkedHashMap<String, Marker> markers = new LinkedHashMap<>();
    // The SDK's marker id back to the caller's marker id.
    public final LinkedHashMap<String, String> markerIds = new LinkedHashMap<>();
    public final LinkedHashMap<String, Polyline> polylines = new LinkedHashMap<>();
    /**
     * Non-null only while a my-location source is attached; destroy uses it to decide whether the
     * location layer must be turned off.
     */
    public MapLocationSource locationSource;

    public MapSession(MapEnvironment environment, MapView mapView, LocationManager locationProvider) {
        this.environment = environment;
        this.mapView = mapView;
        this.locationProvider = locationProvider;
    }

    /**
     * A second call finds the collections empty and locationSource null, so it does nothing more.
     */
    public final void destroy() {
        for (Marker marker : markers.values()) {
            marker.remove();
        }
        markers.clear();
        markerIds.clear();
        for (Polyline polyline : polylines.values()) {
            polyline.remove();
        }
        polylines.clear();
        // The map stops using the source before the source is deactivated. Clearing the field
        // keeps a later destroy from repeating this block.
        if (locationSource != null) {
            mapView.getMap().setMyLocationEnabled(false);
            mapView.getMap().setLocationSource(null);
            locationSource.deactivate();
            locationSource = null;
        }
    }
}
