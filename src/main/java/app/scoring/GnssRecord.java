/*
 * Pairs a GNSS status with the location it arrived with; the constructor stores both references
 * unchecked, so either may be null.
 */
package app.scoring;

import android.location.GnssStatus;
import android.location.Location;

/**
 * One cached GNSS status together with the location it came with.
 */
public class GnssRecord {
    public final Location location;

    public final GnssStatus status;

    public GnssRecord(Location location, GnssStatus status) {
        this.location = location;
        this.status = status;
    }
}
