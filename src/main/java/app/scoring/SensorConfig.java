/*
 * Process-wide holder for one double reading and the time it was last set. getValue returns
 * -9999.0 until setValue is first called.
 */
package app.scoring;

public class SensorConfig {
    public static double defaultValue = -1.0d;
    public static double value = -9999.0d;
    /**
     * Starts at class-load time, not at the first setValue.
     */
    public static long updateTimeMs = System.currentTimeMillis();

    public static void setValue(double d) {
        updateTimeMs = System.currentTimeMillis();
        value = d;
    }

    public static double getValue() {
        return value;
    }
}
