/*
 * Rejects coordinates that cannot be a real position.
 */
package app.scoring;

/**
 * Whether a coordinate pair can be a real position.
 */
public class GeoValidator {
    /**
     * True within ±90 latitude and ±180 longitude, except the point (0, 0) that unset results
     * carry.
     */
    public static boolean isValid(double latitude, double longitude) {
        if (Double.isNaN(latitude) || Double.isNaN(longitude)) {
            return false;
        }
        // Infinite values fail here too, since their absolute value exceeds both bounds. (91, 0)
        // and (0, 181) are rejected, while (0, 0.0001) passes.
        if (Math.abs(latitude) > 90.0 || Math.abs(longitude) > 180.0) {
            return false;
        }
        return !(latitude == 0.0 && longitude == 0.0);
    }
}
