/*
 * Computes a latitude/longitude offset for a coordinate and can add it to that coordinate.
 * computeOffset centres the input on latitude 35 and longitude 105, passes the two deltas to
 * transformLat and transformLng, and divides each result by a latitude-dependent scale to get
 * degree offsets. applyOffset adds those offsets to the input. The formulas match OffsetCalculator
 * term for term.
 */
package app.scoring;

public class CoordinateConverter2
{
    public static double[] computeOffset(double lat, double lng)
    {
        double deltaLng = lng - 105.0d;
        double deltaLat = lat - 35.0d;
        // x is the longitude delta and y is the latitude delta; for lat 39.9, lng 116.4 the calls
        // get x = 11.4, y = 4.9.
        double transformedLat = transformLat(deltaLng, deltaLat);
        double transformedLng = transformLng(deltaLng, deltaLat);
        // The input latitude converted to radians; its sine and cosine drive both scale factors.
        double masquerade = (lat / 180.0d) * 3.141592653589793d;
        double sinVal = Math.sin(masquerade);
        double wgsFactor = 1.0d - (0.006693421622965943d * sinVal * sinVal);
        double sqrtFactor = Math.sqrt(wgsFactor);
        double radius = (6335445.439889961d / (sqrtFactor * wgsFactor)) * 3.141592653589793d;
        // This scale contains cos(latitude), so it shrinks toward the poles and the longitude
        // offset grows as latitude nears ±90.
        double lngRadius = (6378137.0d / sqrtFactor) * Math.cos(masquerade) * 3.141592653589793d;
        // Index 0 holds the latitude offset and index 1 the longitude offset, both in degrees.
        return new double[]{(180.0d * transformedLat) / radius, (180.0d * transformedLng) / lngRadius};
    }

    public static double transformLat(double x, double y) {
        final double pi = Math.PI;
        double doubled = x * 2.0d;
        double result = Math.sqrt(Math.abs(x)) * 0.2d + (0.1d * x * y + (y * 0.2d * y + (y * 3.0d + (-100.0d + doubled))));

        result = StringUtil.addHarmonic(doubled, pi, 20.0d, StringUtil.sineTerm(x * 6.0d, pi, 20.0d), 2.0d, 3.0d, result);

        double yPi = y * pi;
        result = StringUtil.addHarmonic(y / 3.0d, pi, 40.0d, Math.sin(yPi) * 20.0d, 2.0d, 3.0d, result);

        double term = StringUtil.sineTerm(y / 12.0d, pi, 160.0d);
        return (Math.sin(yPi / 30.0d) * 320.0d + term) * 2.0d / 3.0d + result;
    }

    public static double transformLng(double x, double y) {
        final double pi = Math.PI;
        double tenth = x * 0.1d;
        double result = Math.sqrt(Math.abs(x)) * 0.1d + (tenth * y + (tenth * x + (y * 2.0d + (x + 300.0d))));

        result = StringUtil.addHarmonic(x * 2.0d, pi, 20.0d, StringUtil.sineTerm(x * 6.0d, pi, 20.0d), 2.0d, 3.0d, result);

        result = StringUtil.addHarmonic(x / 3.0d, pi, 40.0d, StringUtil.sineTerm(x, pi, 20.0d), 2.0d, 3.0d, result);

        return StringUtil.addHarmonic(x / 30.0d, pi, 300.0d, StringUtil.sineTerm(x / 12.0d, pi, 150.0d), 2.0d, 3.0d, result);
    }

    /**
     * Writes into the array returned by computeOffset in place and returns it as [lat + latOffset,
     * lng + lngOffset].
     */
    public static double[] applyOffset(double lat, double lng) {
        double[] offset = computeOffset(lat, lng);
        offset[0] += lat;
        offset[1] += lng;
        return offset;
    }
}
