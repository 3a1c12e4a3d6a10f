/*
 * Holds a latitude, longitude, accuracy, timestamp and source. The no-argument constructor starts
 * from reset's values, which isValid rejects. The full constructor stores its arguments without
 * checking them.
 */
package app.scoring;

public class PositionInfo {
    public double accuracy;
    public double latitude;
    public double longitude;
    public PositionSource source;
    public long timeMs;

    public PositionInfo(double d, double d2, double d3, long j, PositionSource positionSource) {
        this.latitude = d;
        this.longitude = d2;
        this.accuracy = d3;
        this.timeMs = j;
        this.source = positionSource;
    }

    public PositionInfo() {
        reset();
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public double getAccuracy() {
        return this.accuracy;
    }

    public long getTimeMs() {
        return this.timeMs;
    }

    public PositionSource getSource() {
        return this.source;
    }

    /**
     * Bounds are inclusive: latitude 90 and longitude -180 pass, while -91 fails. Accuracy, time
     * and source are not checked.
     */
    public boolean isValid() {
        return this.latitude >= -90.0d && this.latitude <= 90.0d && this.longitude >= -180.0d && this.longitude <= 180.0d;
    }

    // sets out-of-range values that mark the position as invalid
    public void reset() {
        this.latitude = -91.0d;
        this.longitude = -181.0d;
        this.accuracy = -1.0d;
        this.timeMs = -1;
        this.source = PositionSource.POS_UNKNOWN;
    }
}
