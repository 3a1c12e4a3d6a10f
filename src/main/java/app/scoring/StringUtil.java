/*
 * Static one-step helpers: build or finish a StringBuilder from a prefix, value and suffix, write
 * a line to Logger3's debug log, store two booleans in a config map, or evaluate one arithmetic
 * term. Several are aliases with the same behaviour: intField and buildMessage, builderOf and
 * suffixWith, logWithTag and Builders.debugConcat.
 */
package app.scoring;

import java.util.Map;

/**
 * The location engine's small inlined helpers: string building for its log lines, and the numeric
 * steps of its filters and coordinate transforms.
 */
public class StringUtil {

    public static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /** A builder holding prefix, value and suffix, for the caller to continue. */
    public static StringBuilder intField(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    public static StringBuilder buildMessage(int value, String prefix, String suffix) {
        return intField(value, prefix, suffix);
    }

    public static StringBuilder beginDoubleField(String prefix, String separator, double value) {
        // Example: prefix "lat=", value 1.5 and separator "," give a builder holding "lat=1.5,".
        return new StringBuilder(prefix).append(value).append(separator);
    }

    public static void appendLongField(StringBuilder sb, String before, long value, String after) {
        sb.append(before).append(value).append(after);
    }

    /** A builder holding the text followed by the suffix. */
    public static StringBuilder builderOf(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    public static StringBuilder suffixWith(String text, String suffix) {
        return builderOf(text, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        // Appends to the caller's builder in place, then returns its whole content.
        return sb.append(value).append(suffix).toString();
    }

    /** Appends the value and writes the whole line to the debug log under tag. */
    public static void appendAndLog(StringBuilder sb, Object value, String tag) {
        sb.append(value);
        Logger3.debug(tag, sb.toString());
    }

    public static void logWithTag(String prefix, String value, String tag) {
        Logger3.debug(tag, prefix + value);
    }

    public static void putFlagPair(boolean firstValue, Map<String, String> config, String firstKey, boolean secondValue, String secondKey) {
        // Values are stored as "true" or "false"; if both keys are equal, the second value wins.
        config.put(firstKey, Boolean.toString(firstValue));
        config.put(secondKey, Boolean.toString(secondValue));
    }

    /** Kalman step: moves base towards measured by gain, starting from start. */
    public static double blend(double measured, double base, double gain, double start) {
        // Example: measured 10, base 6, gain 0.25 and start 6 give (10 - 6) * 0.25 + 6 = 7.
        return (measured - base) * gain + start;
    }

    public static double sineTerm(double x, double pi, double amplitude) {
        return Math.sin(x * pi) * amplitude;
    }

    /** Adds (sin(x * pi) * amplitude + other) * numerator / denominator to sum. */
    public static double addHarmonic(double x, double pi, double amplitude, double other, double numerator, double denominator, double sum) {
        // Example: sum 1, sin(0) * amplitude + other 3, numerator 2 and denominator 3 give 1 + 3 *
        // 2 / 3 = 3.
        return sum + (Math.sin(x * pi) * amplitude + other) * numerator / denominator;
    }

    /** Adds the product of the value's deviation from the mean and delta to the running sum. */
    public static double accumulateDeviation(double value, double mean, double delta, double sum) {
        // Example: value 5, mean 3, delta 2 and sum 1 give 1 + 2 * 2 = 5.
        return sum + (value - mean) * delta;
    }

    public static class Builders {
        public static String finishInt(StringBuilder sb, int value, char end) {
            // Appends the int and a single-char terminator to the caller's builder and returns the
            // finished text.
            return sb.append(value).append(end).toString();
        }

        public static String finishLong(StringBuilder sb, long value, String end) {
            return sb.append(value).append(end).toString();
        }

        public static void debugConcat(String prefix, String value, String tag) {
            Logger3.debug(tag, prefix + value);
        }
    }
}
