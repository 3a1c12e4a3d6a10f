/*
 * Both checks read only the fixes passed in and change nothing.
 */
package app.scoring;

import android.location.Location;

import java.util.List;

/**
 * Checks on fixes and on a run of recent fixes.
 */
public class LocationUtils {
    /**
     * A fix with a possible position (see GeoValidator) and an accuracy above 0.
     */
    public static boolean isValid(Location location) {
        return location != null && GeoValidator.isValid(location.getLatitude(), location.getLongitude()) && location.getAccuracy() > 0.0f;
    }

    /**
     * True when there are at least two fixes, none moves faster than 1 m/s and the first and last
     * lie within 10 m of each other.
     */
    public static boolean isStationary(List<Location> locations) {
        if (locations == null || locations.size() < 2) {
            return false;
        }
        for (Location loc : locations) {
            // Android's Location reports speed 0 when a fix has none, so such fixes pass, and
            // exactly 1 m/s passes too.
            if (loc.getSpeed() > 1.0f) {
                return false;
            }
        }
        // Only the ends are compared: fixes at 0.5 m/s with ends 8 m apart give true, and ends 10
        // m apart give false.
        return locations.get(0).distanceTo(locations.get(locations.size() - 1)) < 10.0f;
    }
}
