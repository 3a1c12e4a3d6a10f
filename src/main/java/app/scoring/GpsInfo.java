/*
 * Holds one GPS fix as immutable values: position, accuracy, time, altitude, speed and bearing,
 * with getters that only return the public final fields. When built through LocationInput the
 * values carry the units of android.location.Location: degrees, metres, epoch milliseconds, metres
 * per second.
 */
package app.scoring;

/**
 * One GPS fix as kept by GpsInfoFilter.
 */
public class GpsInfo {
    public final double latitude;
    public final double longitude;
    public final double accuracy;
    public final long time;
    public final double altitude;
    public final double speed;
    public final double bearing;

    /**
     * Parameters follow the field order; five of them are doubles, so a swapped pair still
     * compiles.
     */
    public GpsInfo(double latitude, double longitude, double accuracy, long time, double altitude, double speed, double bearing) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.time = time;
        this.altitude = altitude;
        this.speed = speed;
        this.bearing = bearing;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }

    public double getAltitude() {
        return altitude;
    }

    public double getSpeed() {
        return speed;
    }

    public double getBearing() {
        return bearing;
    }
}
