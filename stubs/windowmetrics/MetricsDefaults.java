// Stands in for AndroidX window's default window-metrics flags (the library is not served).
package windowmetrics;

public final class MetricsDefaults {
    /** No optional metrics asked for. */
    public static final int DEFAULT_FLAGS = 0;

    private MetricsDefaults() {
    }
}
