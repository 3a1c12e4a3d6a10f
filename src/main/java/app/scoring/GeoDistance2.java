/*
 * Reorders longitude-first arguments and delegates, so distance(lng1, lat1, lng2, lat2) equals
 * GeoDistance.distance(lat1, lng1, lat2, lng2).
 */
package app.scoring;

/**
 * GeoDistance with the longitude passed before the latitude.
 */
public class GeoDistance2 {
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        return GeoDistance.distance(lat1, lng1, lat2, lng2);
    }
}
