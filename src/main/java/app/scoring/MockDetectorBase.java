/*
 * Forms a chain: each link runs its own checks in order. It either returns a code or passes the
 * same source and fix to the next link.
 */
package app.scoring;

import android.location.Location;

/**
 * One link of the mock-location check. This one reports 1 for a fix from a mock provider and 2 for
 * a fix more than 1 km from a position the receiver's own RMC sentences gave in the last 10 s;
 * otherwise it asks the next link, and with none left the fix counts as real (0).
 */
public class MockDetectorBase {
    public static final int REAL = 0;
    public static final int MOCK_PROVIDER = 1;
    public static final int NMEA_MISMATCH = 2;
    public static final int INDOOR_FIX = 3;

    public final MockDetectorBase next;
    public final boolean outdoor;
    public final Location nmeaLocation;

    public MockDetectorBase(MockDetectorBase next, boolean outdoor, Location nmeaLocation) {
        this.next = next;
        this.outdoor = outdoor;
        this.nmeaLocation = nmeaLocation;
    }

    public int detect(EngineRunState source, Location location) {
        if (location == null) {
            // A missing fix is reported as real, not as mocked.
            return REAL;
        }
        if (location.isMock()) {
            return MOCK_PROVIDER;
        }
        Location nmea = nmeaLocation;
        // A time of zero or less skips the comparison. The absolute difference lets a stamp
        // slightly ahead of the clock count as recent.
        if (nmea != null && nmea.getTime() > 0 && Math.abs(System.currentTimeMillis() - nmea.getTime()) < 10000L
                && nmea.distanceTo(location) > 1000.0f) {
            return NMEA_MISMATCH;
        }
        return next == null ? REAL : next.detect(source, location);
    }
}
