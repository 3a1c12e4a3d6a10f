/*
 * Stateless static helpers: boolean-to-int conversion, fixed-decimal formatting and rounding, and
 * tolerant comparison of doubles against EPSILON.
 */
package app.scoring;

import java.util.Locale;

/**
 * Number and flag formatting of the location engine's option strings and log lines.
 */
public class BoolStrings {
    public static final double EPSILON = 1.0E-10D;

    /** 1 for true, 0 for false, as the native options expect. */
    public static int toFlag(boolean value) {
        return value ? 1 : 0;
    }

    public static int toInt(boolean value) {
        return value ? 1 : 0;
    }

    /** The value with the given number of decimals. */
    public static String format(double value, int decimals) {
        // Locale.ENGLISH keeps the decimal point a dot on every device, so format(3.14159, 2)
        // gives "3.14".
        return String.format(Locale.ENGLISH, "%." + decimals + "f", value);
    }

    public static String formatFixed(double value, int decimals) {
        return format(value, decimals);
    }

    public static String formatFixedAlt(double value, int decimals) {
        return format(value, decimals);
    }

    /** The value rounded half up to the given number of decimals. */
    public static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        // Math.round rounds halves toward positive infinity, so round(1.25, 1) gives 1.3 but
        // round(-1.25, 1) gives -1.2.
        return Math.round(value * scale) / scale;
    }

    public static boolean approxEquals(double a, double b, double epsilon) {
        // The test is strict, so a difference exactly equal to epsilon counts as not equal.
        return Math.abs(a - b) < epsilon;
    }

    public static boolean isEqual(double a, double b) {
        return approxEquals(a, b, EPSILON);
    }

    public static boolean isZero(double value) {
        // Any magnitude below 1e-10, such as 5e-11, counts as zero.
        return approxEquals(value, 0.0, EPSILON);
    }
}
