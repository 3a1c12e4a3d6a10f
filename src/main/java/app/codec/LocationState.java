/*
 * Immutable snapshot of position, bearing and accuracy, set once in the constructor and read
 * through the public fields.
 */
package app.codec;

/**
 * The user's location as sent to the other side: position, bearing in degrees and accuracy in
 * metres.
 */
public final class LocationState {
    public final Coordinate coordinate;
    public final double bearing;
    public final double accuracy;

    public LocationState(Coordinate coordinate, double bearing, double accuracy) {
        this.coordinate = coordinate;
        this.bearing = bearing;
        this.accuracy = accuracy;
    }
}
