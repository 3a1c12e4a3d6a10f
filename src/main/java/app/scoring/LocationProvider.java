/*
 * Wraps the platform LocationManager for GPS. start registers a GPS listener with no minimum time
 * or distance and a GnssStatus callback, both delivered on the handler's thread; stop unregisters
 * them and forgets cached data. Fixes and satellite statuses fan out to every
 * LocationUpdateListener, and the newest fix is kept in lastLocation. That fix decides which
 * statuses enter the ten-entry gnssHistory and whether locations passed to dispatchLocation are
 * forwarded.
 */
package app.scoring;

import android.content.Context;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import app.crypto.keys.ErrorReporter;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationProvider {

    public final Context context;

    public final List<LocationUpdateListener> listeners = new CopyOnWriteArrayList<>();
    public LocationManager locationManager;
    /**
     * Held as Object and cast back to GnssStatus.Callback when unregistering.
     */
    public Object gnssCallback;

    public Location lastLocation;

    public ConcurrentLinkedQueue<GnssRecord> gnssHistory;

    /**
     * start and stop return -1 when already in the requested state and 0 otherwise.
     */
    public boolean started = false;

    public LocationProvider(Context context) {
        if (context == null) {
            ErrorReporter.throwNullPointer("context should not be null!");
            // throw null raises NullPointerException if the reporter returns, so no instance
            // exists without a context.
            throw null;
        }
        this.context = context;
        gnssHistory = new ConcurrentLinkedQueue<>();
    }

    public int start(Handler handler) {
        if (started) {
            return -1;
        }
        // started becomes true even when no LocationManager was available. A SecurityException
        // from missing location permission propagates before this line and leaves it false.
        requestUpdates(handler);
        started = true;
        return 0;
    }

    public int stop() {
        if (!started) {
            return -1;
        }
        gnssHistory.clear();
        this.lastLocation = null;
        releaseLocationManager();
        started = false;
        return 0;
    }

    public final void requestUpdates(final Handler handler) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListener, handler.getLooper());
        GnssStatus.Callback gsnnStatusCallback = new GnssStatus.Callback() {
            @Override
            public void onSatelliteStatusChanged(GnssStatus status) {
                // A status is cached only within 5050 ms of the last fix's own timestamp. A status
                // 3000 ms after the fix is cached; one 6000 ms after is only forwarded.
                if (lastLocation != null && System.currentTimeMillis() - lastLocation.getTime() < 5050L) {
                    cacheGnssStatus(lastLocation, status);
                }
                synchronized (listeners) {
                    if (!listeners.isEmpty()) {
                        for (LocationUpdateListener listener : listeners) {
                            listener.onGnssStatusChanged(status);
                        }
                    }
                }
            }
        };
        gnssCallback = gsnnStatusCallback;
        locationManager.registerGnssStatusCallback(gsnnStatusCallback, handler);
    }

    public final void releaseLocationManager() {
        // Looks the service up again rather than relying on the stored reference.
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            if (gnssCallback != null) {
                locationManager.unregisterGnssStatusCallback((GnssStatus.Callback) gnssCallback);
            }
        }
    }

    public final LocationListener locationListener = new LocationListener() {
        public void onLocationChanged(Location location) {
            synchronized (listeners) {
                lastLocation = location;
                if (!listeners.isEmpty()) {
                    for (LocationUpdateListener listener : listeners) {
                        listener.onLocationChanged2(location);
                    }
                }
            }
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        public void onProviderEnabled(String provider) {

        }

        public void onProviderDisabled(String provider) {

        }
    };

    public void dispatchLocation(Location location) {
        // Once a GPS fix is lastLocation, external locations are dropped until stop clears it. Any
        // other last location lets them through, and each one forwarded then becomes lastLocation.
        if (lastLocation != null && lastLocation.getProvider() != null && lastLocation.getProvider().equals(
                LocationManager.GPS_PROVIDER)) {
            return;
        }
        synchronized (listeners) {
            if (!listeners.isEmpty()) {
                for (LocationUpdateListener listener : listeners) {
                    listener.onLocationChanged2(location);
                }
            }
            lastLocation = location;
        }
    }

    public void addListener(LocationUpdateListener listener) {
        synchronized (listeners) {
            if (listener != null) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Passing null removes every listener.
     */
    public void removeListener(LocationUpdateListener listener) {
        synchronized (listeners) {
            if (listener != null) {
                listeners.remove(listener);
            } else {
                listeners.clear();
            }
        }
    }

    public void cacheGnssStatus(Location location, GnssStatus status) {
        // Evicts the oldest entries until fewer than ten remain, so a full queue of ten drops one
        // and returns to ten after the add.
        while(gnssHistory.size() >= 10) {
            gnssHistory.poll();
        }
        gnssHistory.add(new GnssRecord(location, status));
    }

    /**
     * onLocationChanged2 receives both GPS fixes and locations passed to dispatchLocation.
     */
    public interface LocationUpdateListener {
        void onGnssStatusChanged(GnssStatus status);

        void onLocationChanged2(Location location);
    }

}
