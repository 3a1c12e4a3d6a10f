// Stands in for AndroidX window's WindowMetricsCalculator companion (the library is not served).
package windowmetrics;

/**
 * Declares no methods, unlike the AndroidX companion, whose getOrCreate returns a window-metrics
 * calculator.
 */
public final class WindowMetricsCalculator {
    public static final WindowMetricsCalculator INSTANCE = new WindowMetricsCalculator();

    private WindowMetricsCalculator() {
    }
}
