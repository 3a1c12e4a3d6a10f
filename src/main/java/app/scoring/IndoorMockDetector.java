/*
 * One link in a chain of detectors: it either answers itself or passes the fix on to the next
 * link.
 */
package app.scoring;

import android.location.Location;

/**
 * The indoor link of the mock-location check: a fix better than 10 m while the device has been
 * indoors for more than 60 s reports 3; otherwise the wrapped link decides.
 */
public class IndoorMockDetector extends MockDetectorBase {
    public final long lastOutdoorTime;

    public IndoorMockDetector(MockDetectorBase inner, boolean outdoor, long lastOutdoorTime) {
        super(inner, outdoor, null);
        this.lastOutdoorTime = lastOutdoorTime;
    }

    @Override
    public int detect(EngineRunState source, Location location) {
        // All must hold: a fix, not outdoors, a known outdoor time, more than 60000 ms since it,
        // and accuracy under 10 m; indoors 61 s with 8 m accuracy gives the indoor result.
        if (location != null && !outdoor && lastOutdoorTime > 0 && System.currentTimeMillis() - lastOutdoorTime > 60000L
                && location.hasAccuracy() && location.getAccuracy() < 10.0f) {
            return INDOOR_FIX;
        }
        // At the chain's end, with no next link, the fix counts as REAL.
        return next == null ? REAL : next.detect(source, location);
    }
}
