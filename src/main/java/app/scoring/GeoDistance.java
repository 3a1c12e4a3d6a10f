/*
 * Computes great-circle distances with the haversine formula on a sphere of the WGS84 equatorial
 * radius.
 */
package app.scoring;

/**
 * Great-circle distances in metres between latitude/longitude pairs in degrees.
 */
public class GeoDistance {
    public static final double EARTH_RADIUS_M = 6378137.0;

    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Clamping to 1 keeps rounding from pushing asin outside its domain near antipodal points.
        // Points one degree of latitude apart give about 111,319 m.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        return distance(lat1, lng1, lat2, lng2);
    }
}
