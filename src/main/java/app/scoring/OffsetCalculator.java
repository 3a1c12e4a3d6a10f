/*
 * Computes the degree offsets for a coordinate with the same formulas as CoordinateConverter2,
 * without adding them to the input, and tests whether a coordinate lies outside a fixed
 * latitude/longitude box. computeOffset centres the input on latitude 35 and longitude 105 and
 * feeds both deltas to transformLat and transformLng. It then scales the two results by
 * latitude-dependent factors.
 */
package app.scoring;

public class OffsetCalculator {
    /**
     * computeOffset passes the longitude delta as latOffset and the latitude delta as lngOffset,
     * so the parameter names do not match the values they receive.
     */
    public static double transformLat(double latOffset, double lngOffset) {
        double doubled = latOffset * 2.0d;
        double base = Math.sqrt(Math.abs(latOffset)) * 0.2d + (0.1d * latOffset * lngOffset + (lngOffset * 0.2d * lngOffset + (lngOffset * 3.0d + (-100.0d + doubled))));
        double first = StringUtil.addHarmonic(doubled, 3.141592653589793d, 20.0d, StringUtil.sineTerm(latOffset * 6.0d, 3.141592653589793d, 20.0d), 2.0d, 3.0d, base);
        double lngPi = lngOffset * 3.141592653589793d;
        double second = StringUtil.addHarmonic(lngOffset / 3.0d, 3.141592653589793d, 40.0d, Math.sin(lngPi) * 20.0d, 2.0d, 3.0d, first);
        double third = StringUtil.sineTerm(lngOffset / 12.0d, 3.141592653589793d, 160.0d);
        return (Math.sin(lngPi / 30.0d) * 320.0d + third) * 2.0d / 3.0d + second;
    }

    public static double transformLng(double latOffset, double lngOffset) {
        double tenth = latOffset * 0.1d;
        double base = Math.sqrt(Math.abs(latOffset)) * 0.1d + (tenth * lngOffset + (tenth * latOffset + (lngOffset * 2.0d + (latOffset + 300.0d))));
        double first = StringUtil.addHarmonic(latOffset * 2.0d, 3.141592653589793d, 20.0d, StringUtil.sineTerm(latOffset * 6.0d, 3.141592653589793d, 20.0d), 2.0d, 3.0d, base);
        double second = StringUtil.addHarmonic(latOffset / 3.0d, 3.141592653589793d, 40.0d, StringUtil.sineTerm(latOffset, 3.141592653589793d, 20.0d), 2.0d, 3.0d, first);
        return StringUtil.addHarmonic(latOffset / 30.0d, 3.141592653589793d, 300.0d, StringUtil.sineTerm(latOffset / 12.0d, 3.141592653589793d, 150.0d), 2.0d, 3.0d, second);
    }

    public static double[] computeOffset(double lat, double lng) {
        double deltaLat = lat - 35.0d;
        double deltaLng = lng - 105.0d;
        // For lat 31.2, lng 121.5 the deltas are deltaLat -3.8 and deltaLng 16.5, and both
        // transforms take (16.5, -3.8).
        double latDiff = transformLat(deltaLng, deltaLat);
        double lngDiff = transformLng(deltaLng, deltaLat);
        double latRad = (lat / 180.0d) * 3.141592653589793d;
        double sinLat = Math.sin(latRad);
        double eccentricitySq = 1.0d - (0.006693421622965943d * sinLat * sinLat);
        double sqrtEcc = Math.sqrt(eccentricitySq);
        // Index 0 is the latitude offset and index 1 the longitude offset, in degrees; the second
        // divisor holds cos(latitude), so it shrinks toward the poles.
        return new double[]{(180.0d * latDiff) / ((6335445.439889961d / (eccentricitySq * sqrtEcc)) * 3.141592653589793d), (180.0d * lngDiff) / ((Math.cos(latRad) * (6378137.0d / sqrtEcc)) * 3.141592653589793d)};
    }

    /**
     * The boundary values count as inside. For example (40, 70) is outside because 70 < 72.004,
     * while (39.9, 116.4) is inside.
     */
    public static boolean isOutsideChina(double lat, double lng) {
        return lng < 72.004d || lng > 137.8347d || lat < 0.8293d || lat > 55.8271d;
    }
}
