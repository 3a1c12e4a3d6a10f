/*
 * Immutable camera position whose target, bearing, tilt and zoom may each be absent on its own.
 */
package app.codec;

/**
 * Camera position sent by the other side; a null field leaves that part of the camera as it is.
 */
public final class CameraPosition2 {
    public final Coordinate target;
    public final Double bearing;
    public final Double tilt;
    public final Double zoom;

    /**
     * The arguments come in the order target, bearing, tilt, zoom; the three numbers are boxed so
     * they can be null.
     */
    public CameraPosition2(Coordinate target, Double bearing, Double tilt, Double zoom) {
        this.target = target;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoom = zoom;
    }
}
