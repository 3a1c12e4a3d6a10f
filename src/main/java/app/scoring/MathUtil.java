/*
 * Collects static helpers for vectors, angles and a flat east/north frame around a reference
 * point. None keeps state, and the array-output forms write into an array the caller supplies.
 */
package app.scoring;

/**
 * Small vector helpers of the motion filters.
 */
public class MathUtil {
    public static double norm(float[] v) {
        double sum = 0.0;
        for (float x : v) {
            // Squares are added per element: (3, 4) sums to 25, giving a norm of 5.
            sum += x * x;
        }
        return Math.sqrt(sum);
    }

    /** Angle in degrees between the given acceleration vector and the device z axis. */
    public static double tiltAngle(float[] acc) {
        double n = norm(acc);
        // A zero vector has no direction, so the tilt is reported as 0 instead of dividing by
        // zero.
        if (n == 0.0) {
            return 0.0;
        }
        // Clamping stops rounding from pushing the cosine past ±1, where acos would give NaN. For
        // example, (0, 0, 9.8) gives 0 degrees and (9.8, 0, 0) gives 90.
        return Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, acc[2] / n))));
    }

    public static double norm(double[] v) {
        return Math.sqrt(dot(v, v));
    }

    public static double dot(double[] a, double[] b) {
        double sum = 0.0;
        // Runs over a's length, so b must have at least as many entries.
        for (int i = 0; i < a.length; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    /** Sum of the squared deviations of the values from mean. */
    public static double sumDeviation(double[] values, double mean) {
        double sum = 0.0;
        for (double x : values) {
            // For example, {1, 3} around mean 2 gives 1 + 1 = 2; dividing by the count is left to
            // the caller.
            sum += (x - mean) * (x - mean);
        }
        return sum;
    }

    /** Writes dest minus origin, per axis, into result. */
    public static void computeOffset(double destLat, double destLng, double originLat, double originLng, double[] result) {
        result[0] = destLat - originLat;
        result[1] = destLng - originLng;
    }

    /**
     * a - b in degrees, wrapped into (-180, 180], e.g. (10, 350) gives 20.
     */
    public static double angleDiff(double a, double b) {
        // Java's % keeps the sign of a - b, so (10, 350) first gives -340, which the second branch
        // lifts by 360.
        double d = (a - b) % 360.0;
        if (d > 180.0) {
            d -= 360.0;
        } else if (d <= -180.0) {
            d += 360.0;
        }
        return d;
    }

    /** An angle in radians wrapped into (-pi, pi]. */
    public static double wrapAngle(double angle) {
        // atan2 of the sine and cosine lands in (-pi, pi] however large the input is, e.g. 3*pi/2
        // becomes -pi/2.
        return Math.atan2(Math.sin(angle), Math.cos(angle));
    }

    /** The length of the vector (dx, dy). */
    public static double distance(double dx, double dy) {
        return Math.sqrt(dx * dx + dy * dy);
    }

    public static double sum(double[] values) {
        double total = 0.0;
        for (double v : values) {
            total += v;
        }
        return total;
    }

    /** The WGS-84 equatorial radius in metres, for the local east/north frame. */
    public static final double EARTH_RADIUS = 6378137.0;

    /**
     * The position's offset from the reference in metres, east into out[0] and north into out[1]
     * (a flat frame around the reference, good for the short distances of the PDR fusion).
     */
    public static void latLngToLocal(double lat, double lng, double refLat, double refLng, double[] out) {
        // An east degree shrinks with the cosine of the reference latitude. At 60 degrees, 0.001
        // degrees of longitude is about 111.3 m times 0.5, about 55.7 m.
        out[0] = Math.toRadians(lng - refLng) * EARTH_RADIUS * Math.cos(Math.toRadians(refLat));
        out[1] = Math.toRadians(lat - refLat) * EARTH_RADIUS;
    }

    /** The inverse of latLngToLocal: latitude into out[0] and longitude into out[1]. */
    public static void localToLatLng(double east, double north, double refLat, double refLng, double[] out) {
        out[0] = refLat + Math.toDegrees(north / EARTH_RADIUS);
        out[1] = refLng + Math.toDegrees(east / (EARTH_RADIUS * Math.cos(Math.toRadians(refLat))));
    }
}
