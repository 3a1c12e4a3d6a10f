/*
 * Subscribes a single GnssCallback to Android's GNSS measurement, status and NMEA feeds according
 * to a bit mask, and forwards each platform callback to it on the given looper's thread. register
 * always clears the previous subscription first, and both methods are synchronized, so at most one
 * set of listeners is held at a time. Both methods get the LocationManager through EngineRunState,
 * which must already have an application context.
 */
package app.scoring;

import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Handler;
import android.os.Looper;

/**
 * Registers one GnssCallback with Android's location manager for the GNSS data the flags name and
 * hands each update on: 2 raw measurements (onLocationValue with the GnssMeasurementsEvent), 4 the
 * satellite status (onGnssStatus, then event 4) and the engine events (1 started, 2 stopped, 3
 * first fix), 8 NMEA sentences. Only one callback is registered at a time.
 */
public class GnssDispatcher {
    /**
     * Bit 1 is not used. Flags 6 ask for measurements and status; 14 ask for all three feeds.
     */
    public static final int MEASUREMENTS = 2;
    public static final int STATUS = 4;
    public static final int NMEA = 8;

    public GnssMeasurementsEvent.Callback measurementsCallback;
    public GnssStatus.Callback statusCallback;
    public OnNmeaMessageListener nmeaListener;

    public synchronized void register(int flags, final GnssCallback callback, Looper looper) {
        // Drops any earlier listeners first, so a second register replaces them instead of adding
        // to them.
        unregister();
        LocationManager locationManager = EngineRunState.getInstance().getLocationManager();
        // Every listener registered below is called through this handler, so callbacks run on the
        // looper passed in.
        Handler handler = new Handler(looper);
        if ((flags & MEASUREMENTS) != 0) {
            measurementsCallback = new GnssMeasurementsEvent.Callback() {
                @Override
                public void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
                    callback.onLocationValue(event);
                }
            };
            // Registration needs location permission on the device. Without it the platform
            // throws, and the feeds after this one are not registered.
            locationManager.registerGnssMeasurementsCallback(measurementsCallback, handler);
        }
        if ((flags & STATUS) != 0) {
            statusCallback = new GnssStatus.Callback() {
                @Override
                public void onStarted() {
                    callback.onEventCode(1);
                }

                @Override
                public void onStopped() {
                    callback.onEventCode(2);
                }

                @Override
                public void onFirstFix(int ttffMillis) {
                    // ttffMillis is dropped; only event code 3 is passed on.
                    callback.onEventCode(3);
                }

                @Override
                public void onSatelliteStatusChanged(GnssStatus status) {
                    callback.onGnssStatus(status);
                    // The status object is delivered before event 4, so a callback reacting to 4
                    // already has the newest status.
                    callback.onEventCode(4);
                }
            };
            locationManager.registerGnssStatusCallback(statusCallback, handler);
        }
        if ((flags & NMEA) != 0) {
            nmeaListener = new OnNmeaMessageListener() {
                @Override
                public void onNmeaMessage(String message, long timestamp) {
                    // The platform gives message then timestamp; GnssCallback takes them in the
                    // opposite order.
                    callback.onNmeaMessage(timestamp, message);
                }
            };
            locationManager.addNmeaListener(nmeaListener, handler);
        }
    }

    public synchronized void unregister() {
        LocationManager locationManager = EngineRunState.getInstance().getLocationManager();
        // Each listener is removed only if it was registered, and its field is cleared so a repeat
        // call does nothing.
        if (measurementsCallback != null) {
            locationManager.unregisterGnssMeasurementsCallback(measurementsCallback);
            measurementsCallback = null;
        }
        if (statusCallback != null) {
            locationManager.unregisterGnssStatusCallback(statusCallback);
            statusCallback = null;
        }
        if (nmeaListener != null) {
            locationManager.removeNmeaListener(nmeaListener);
            nmeaListener = null;
        }
    }

    /** What a registered callback receives; each method does nothing unless overridden. */
    public static class GnssCallback {
        /**
         * Receives the GnssMeasurementsEvent as an Object, just as onGnssStatus receives the
         * GnssStatus; a subclass overrides only the hooks for the flags it registers.
         */
        public void onLocationValue(Object value) {
        }

        public void onGnssStatus(Object status) {
        }

        public void onEventCode(int event) {
        }

        public void onNmeaMessage(long timestamp, String nmea) {
        }
    }
}
