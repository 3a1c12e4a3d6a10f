/*
 * Tracks when GNSS status and raw measurements last arrived, using the monotonic elapsedRealtime
 * clock, and classifyLocation reads these volatile fields from whatever thread delivers the fix.
 */
package app.scoring;

import android.location.GnssMeasurementsEvent;
import android.location.GnssStatus;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * Keeps the newest satellite status and raw measurements the GPS provider received, and marks an
 * accepted fix with the GNSS data behind it in its "subType" extra: 2 with raw measurements of the
 * last 2 s, 1 with a satellite status of the last 2 s, else 0.
 */
public class SubTypeClassifier {
    public static final long FRESH_MS = 2000L;

    public volatile GnssStatus lastStatus;
    public volatile long lastStatusTime;
    public volatile GnssMeasurementsEvent lastMeasurements;
    public volatile long lastMeasurementsTime;

    public void onGnssStatus(GnssStatus status) {
        lastStatus = status;
        lastStatusTime = SystemClock.elapsedRealtime();
    }

    public void onMeasurements(GnssMeasurementsEvent event) {
        lastMeasurements = event;
        lastMeasurementsTime = SystemClock.elapsedRealtime();
    }

    public void classifyLocation(Location location) {
        long now = SystemClock.elapsedRealtime();
        int subType = 0;
        // Measurements are checked first, so fresh raw data wins over a fresh status. The bound is
        // inclusive: for example, measurements 2500 ms old with a status 1500 ms old yield 1.
        if (lastMeasurements != null && now - lastMeasurementsTime <= FRESH_MS) {
            subType = 2;
        } else if (lastStatus != null && now - lastStatusTime <= FRESH_MS) {
            subType = 1;
        }
        // Other extras already on the location are kept; only subType is added or overwritten.
        Bundle extras = location.getExtras() != null ? location.getExtras() : new Bundle();
        extras.putInt("subType", subType);
        location.setExtras(extras);
    }

    public void reset() {
        // Clearing the two events is enough, because the null checks then yield 0 whatever the
        // stored times are.
        lastStatus = null;
        lastMeasurements = null;
    }
}
