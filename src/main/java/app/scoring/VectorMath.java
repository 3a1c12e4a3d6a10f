/*
 * Static loops over double arrays. The element-wise forms write into an out array the caller
 * provides and run over out's length, so the inputs must be at least that long.
 */
package app.scoring;

/**
 * Element-wise helpers on double arrays for the spectrum features.
 */
public class VectorMath {
    public static double mean(double[] values) {
        // An empty array yields 0 instead of the NaN that 0/0 would give.
        if (values.length == 0) {
            return 0.0;
        }
        double sum = 0.0;
        for (double v : values) {
            sum += v;
        }
        return sum / values.length;
    }

    /** out[i] = in[i] - value. */
    public static void subtract(double[] out, double[] in, double value) {
        for (int i = 0; i < out.length; i++) {
            out[i] = in[i] - value;
        }
    }

    /** out[i] = a[i] * b[i]. */
    public static void multiply(double[] out, double[] a, double[] b) {
        for (int i = 0; i < out.length; i++) {
            out[i] = a[i] * b[i];
        }
    }

    /** Population standard deviation around the given mean. */
    public static double stdDev(double[] values, double mean) {
        if (values.length == 0) {
            return 0.0;
        }
        double sum = 0.0;
        for (double v : values) {
            sum += (v - mean) * (v - mean);
        }
        // Divides by n, not n − 1: for {1, 3} around mean 2 the result is sqrt((1 + 1) / 2) = 1.
        return Math.sqrt(sum / values.length);
    }
}
