/*
 * Holds a shared empty byte array, a null-safe array search and a float-list formatter;
 * formatValues only forwards to formatFloats.
 */
package app.scoring;

import java.util.Locale;

/**
 * Shared constants and small formatting helpers of the location engine.
 */
public class Constants {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static boolean contains(String[] values, String value) {
        if (values == null) {
            return false;
        }
        for (String item : values) {
            // A null entry matches a null value; other entries match by equals.
            if (item == null ? value == null : item.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The values with the given number of decimals, separated by commas; wrapped in square
     * brackets when bracketed is set. A null array gives "null".
     */
    public static String formatFloats(float[] values, int decimals, boolean bracketed) {
        if (values == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        if (bracketed) {
            sb.append('[');
        }
        // e.g. decimals 2 gives "%.2f", so ({1.5f, 2f}, 2, true) gives "[1.50,2.00]"; an empty
        // array gives "[]" or "".
        String pattern = "%." + decimals + "f";
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                sb.append(',');
            }
            // Locale.ENGLISH keeps '.' as the decimal mark, so the commas between values stay
            // unambiguous.
            sb.append(String.format(Locale.ENGLISH, pattern, values[i]));
        }
        if (bracketed) {
            sb.append(']');
        }
        return sb.toString();
    }

    public static String formatValues(float[] values, int decimals, boolean bracketed) {
        return formatFloats(values, decimals, bracketed);
    }
}
