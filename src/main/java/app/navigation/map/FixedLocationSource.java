/*
 * Supplies the map with one fixed position instead of live updates. activate stores the SDK's
 * listener on the owning MapLayer and immediately reports a single Location built from the stored
 * coordinates and bearing.
 */
package app.navigation.map;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public final class FixedLocationSource
        implements LocationSource {
    public final MapLayer owner;
    public final LatLng position;
    public final float bearing;

    public FixedLocationSource(MapLayer mapLayer, LatLng latLng, float f) {
        this.owner = mapLayer;
        this.position = latLng;
        this.bearing = f;
    }



    @Override
    public final void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        MapLayer mapLayer = this.owner;
        LatLng latLng = this.position;
        float f = this.bearing;
        // The listener is kept on the MapLayer, and this source itself reports only once, right
        // below.
        mapLayer.locationChangedListener = onLocationChangedListener;
        Location location = new Location("GPS");
        location.setLatitude(latLng.getLatitude());
        location.setLongitude(latLng.getLongitude());
        location.setBearing(f);
        // An accuracy radius of 0 metres describes the position as exact.
        location.setAccuracy(0.0f);
        onLocationChangedListener.onLocationChanged(location);
    }

    @Override
    public final void deactivate() {
        // Nothing to stop: the location is fixed.
    }
}
