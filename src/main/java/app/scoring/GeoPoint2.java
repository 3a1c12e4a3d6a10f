/*
 * Stores a latitude/longitude pair in PointBase's fields and exposes it as x (latitude) and y
 * (longitude).
 */
package app.scoring;

/**
 * A latitude/longitude point; x is the latitude and y the longitude.
 */
public class GeoPoint2 extends PointBase {
    /**
     * Leaves both coordinates at PointBase's initial values.
     */
    public GeoPoint2() {
    }

    public GeoPoint2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getX() {
        return latitude;
    }

    public double getY() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
