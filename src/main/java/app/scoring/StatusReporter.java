/*
 * Counts and logs satellite status reports from both the GnssStatus API and the older GpsStatus
 * API through one log method; start resets the running report number.
 */
package app.scoring;

import android.location.GnssStatus;
import android.location.GpsStatus;
import android.location.GpsSatellite;

/**
 * Writes a satellite status line (visible and used counts) to the engine's log for each status the
 * GPS provider reads after it starts.
 */
public class StatusReporter {
    public static volatile int reports;

    public static void start() {
        reports = 0;
    }

    public static void report(GnssStatus status) {
        int used = 0;
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            if (status.usedInFix(i)) {
                used++;
            }
        }
        // Visible counts every satellite in the status; used counts those flagged usedInFix.
        log(status.getSatelliteCount(), used);
    }

    public static void report(GpsStatus status) {
        if (status == null) {
            return;
        }
        int visible = 0;
        int used = 0;
        for (GpsSatellite satellite : status.getSatellites()) {
            visible++;
            if (satellite.usedInFix()) {
                used++;
            }
        }
        log(visible, used);
    }

    public static void log(int visible, int used) {
        reports++;
        // Example: the third report, with 12 visible and 8 used, logs "s[3],12,8" under tag "G".
        Logger3.log("G", "s[" + reports + "]," + visible + "," + used);
    }
}
