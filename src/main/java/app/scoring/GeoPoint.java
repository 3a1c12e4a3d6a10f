/*
 * Holds a matched position with its confidence and fusion weight. The position has setters;
 * confidence and weight change only through the public fields.
 */
package app.scoring;

/**
 * A position from the 3D map matching with its confidence and its weight in the fusion.
 */
public class GeoPoint {
    public double latitude;
    public double longitude;
    public double confidence;
    public double weight;

    public GeoPoint(double latitude, double longitude, double confidence, double weight) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.confidence = confidence;
        this.weight = weight;
    }

    public GeoPoint(GeoPoint other) {
        // Copies the four values, so changing the copy leaves the original as it was.
        this(other.latitude, other.longitude, other.confidence, other.weight);
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getConfidence() {
        return confidence;
    }

    public double getWeight() {
        return weight;
    }
}
