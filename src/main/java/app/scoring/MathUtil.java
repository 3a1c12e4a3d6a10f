package app.scoring;

/**
 * Small vector helpers of the motion filters.
 */
public class MathUtil {
    public static double norm(float[] v) {
        double sum = 0.0;
        for (float x : v) {
            sum += x * x;
        }
        return Math.sqrt(sum);
    }

    public static double norm(double[] v) {
        return Math.sqrt(dot(v, v));
    }

    public static double dot(double[] a, double[] b) {
        double sum = 0.0;
        for (int i = 0; i < a.length; i++) {
            sum += a[i] * b[i];
        }
        return sum;
    }

    /** Sum of the squared deviations of the values from mean. */
    public static double sumDeviation(double[] values, double mean) {
        double sum = 0.0;
        for (double x : values) {
            sum += (x - mean) * (x - mean);
        }
        return sum;
    }

    /** Writes dest minus origin, per axis, into result. */
    public static void computeOffset(double destLat, double destLng, double originLat, double originLng, double[] result) {
        result[0] = destLat - originLat;
        result[1] = destLng - originLng;
    }
}
