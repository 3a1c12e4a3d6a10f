/*
 * Rectangular map region given by its southwest and northeast corners. The constructor stores the
 * four values as given, without checking that southwest lies below northeast.
 */
package app.codec;

public final class RegionBounds {
    public final double southwestLatitude;
    public final double southwestLongitude;
    public final double northeastLatitude;
    public final double northeastLongitude;

    public RegionBounds(double southwestLatitude, double southwestLongitude, double northeastLatitude, double northeastLongitude) {
        this.southwestLatitude = southwestLatitude;
        this.southwestLongitude = southwestLongitude;
        this.northeastLatitude = northeastLatitude;
        this.northeastLongitude = northeastLongitude;
    }
}
