/*
 * Adapts Android GPS updates to the map SDK's LocationSource. activate stores the map's listener
 * and starts GPS updates on the main looper. Each fix is forwarded while a listener is set.
 * deactivate stops the updates and drops the listener, so activate must come first for any fix to
 * arrive.
 */
package codec;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

/**
 * Feeds the map's my-location layer with the device's GPS fixes while the map has it active.
 */
public final class MapLocationSource implements LocationSource, LocationListener {
    private final LocationManager locationManager;
    private LocationSource.OnLocationChangedListener listener;

    public MapLocationSource(LocationManager locationManager) {
        this.locationManager = locationManager;
    }

    @Override
    public final void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        this.listener = onLocationChangedListener;
        // The updates come at most every 1000 ms with no minimum distance. They go to the main
        // looper, so onLocationChanged runs on the main thread.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0f, this, Looper.getMainLooper());
    }

    @Override
    public final void deactivate() {
        locationManager.removeUpdates(this);
        // Updates are removed before the listener is cleared, and a fix already queued finds null
        // and is dropped.
        this.listener = null;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // The field is read once, so the null check and the call use the same listener.
        LocationSource.OnLocationChangedListener current = this.listener;
        if (current != null) {
            current.onLocationChanged(location);
        }
    }
}
