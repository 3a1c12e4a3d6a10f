/*
 * Callback interface for GPS status changes and for raw NMEA sentences with timestamps.
 */
package app.scoring;

import android.location.GpsStatus;

public interface GpsStatusListener {
    void onGpsStatusChanged(GpsStatus paramGpsStatus);

    void onNmeaReceived(long paramLong, String paramString);
}
