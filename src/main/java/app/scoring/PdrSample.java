/*
 * Mutable holder for one position fix. The constructor takes timestamp third and altitude fifth,
 * which differs from the field order.
 */
package app.scoring;

public class PdrSample {
    public double latitude, longitude, altitude, accuracy, speed;
    public long timestamp;

    public PdrSample(double latitude, double longitude, long timestamp, double accuracy, double altitude, double speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
        this.accuracy = accuracy;
        this.altitude = altitude;
        this.speed = speed;
    }
}
