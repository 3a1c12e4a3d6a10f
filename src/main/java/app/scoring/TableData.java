/*
 * Builds split-precision tables once: log1p and exp samples on a 1/1024 grid, plus exp at whole
 * exponents. Each value is stored as a truncated high part and its exact remainder, so high + low
 * equals the StrictMath value.
 */
package app.scoring;

/**
 * The lookup tables of MathUtils, computed once: each value is split into a high part (the top 22
 * bits of its mantissa) and the remainder, so that products of high parts stay exact.
 */
public class TableData {
    /**
     * ln(1 + i/1024) for i in 0..1023, each row {high, low}.
     */
    public static double[][] buildLogTable() {
        double[][] table = new double[1024][];
        for (int i = 0; i < 1024; i++) {
            // Row i covers 1 + i/1024; for example, i = 512 holds ln 1.5.
            double value = StrictMath.log1p(i / 1024.0);
            table[i] = new double[]{high(value), value - high(value)};
        }
        return table;
    }

    /**
     * High parts of e^(i/1024) for i in 0..1024.
     */
    public static double[] buildExpValues() {
        // There are 1025 entries so that i = 1024 includes the endpoint e^1.
        double[] values = new double[1025];
        for (int i = 0; i < values.length; i++) {
            values[i] = high(StrictMath.exp(i / 1024.0));
        }
        return values;
    }

    /**
     * Low parts of e^(i/1024) for i in 0..1024.
     */
    public static double[] buildExpDeltas() {
        double[] deltas = new double[1025];
        for (int i = 0; i < deltas.length; i++) {
            double value = StrictMath.exp(i / 1024.0);
            deltas[i] = value - high(value);
        }
        return deltas;
    }

    /**
     * High parts of e^n for n in -750..749, at index n + 750.
     */
    public static double[] buildSinValues() {
        double[] values = new double[1500];
        for (int i = 0; i < values.length; i++) {
            // Exponents from about 710 up overflow to infinity, which high returns unchanged, and
            // the most negative exponents underflow to zero.
            values[i] = high(StrictMath.exp(i - 750));
        }
        return values;
    }

    /**
     * Low parts of e^n for n in -750..749, at index n + 750.
     */
    public static double[] buildSinDeltas() {
        double[] deltas = new double[1500];
        for (int i = 0; i < deltas.length; i++) {
            double value = StrictMath.exp(i - 750);
            // For an infinite entry, value - high(value) would be infinity minus infinity, which
            // is NaN, so its low part is set to 0.
            deltas[i] = Double.isInfinite(value) ? 0.0 : value - high(value);
        }
        return deltas;
    }

    /**
     * The value with the low 30 bits of its mantissa cleared.
     */
    public static double high(double value) {
        // NaN is passed through because masking could clear all its mantissa bits and turn it into
        // infinity.
        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return value;
        }
        return Double.longBitsToDouble(Double.doubleToRawLongBits(value) & 0xffffffffc0000000L);
    }
}
