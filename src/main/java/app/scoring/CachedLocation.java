/*
 * Immutable snapshot of one fix. The two static slots are replaced whole, so a reader sees either
 * the old object or the new one, never a mix of their fields.
 */
package app.scoring;

import java.util.Locale;

/**
 * The newest GPS fix the GPS provider dispatched, kept process-wide: wgs84 as the device gave it,
 * deflected in GCJ-02 when it was converted locally.
 */
public class CachedLocation {
    public static volatile CachedLocation wgs84;
    public static volatile CachedLocation deflected;

    public final double latitude;
    public final double longitude;
    public final double altitude;
    public final float accuracy;
    public final float bearing;
    public final float speed;
    /**
     * Set when the object is built, not taken from the fix itself.
     */
    public final long time = System.currentTimeMillis();

    public CachedLocation(double latitude, double longitude, double altitude, float accuracy, float bearing, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps '.' as the decimal mark, so commas only separate fields, e.g.
        // "39.910000,116.400000,50.0,5.0,90.0,1.5," followed by the milliseconds.
        return String.format(Locale.ENGLISH, "%.6f,%.6f,%.1f,%.1f,%.1f,%.1f,%d", latitude, longitude, altitude, accuracy, bearing, speed, time);
    }
}
