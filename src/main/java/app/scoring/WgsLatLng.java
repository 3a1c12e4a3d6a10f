/*
 * An immutable WGS-84 point whose toGcj runs CoordinateConverter.wgsToGcj and wraps the result in
 * a SceneOffset.
 */
package app.scoring;

/**
 * A WGS-84 latitude/longitude that converts to the GCJ-02 point used on the map.
 */
public class WgsLatLng {
    public final double latitude;
    public final double longitude;

    public WgsLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public SceneOffset toGcj() {
        double[] gcj = new double[2];
        // Both arrays are ordered latitude first, then longitude.
        CoordinateConverter.wgsToGcj(new double[]{latitude, longitude}, gcj);
        return new SceneOffset(gcj[0], gcj[1]);
    }
}
