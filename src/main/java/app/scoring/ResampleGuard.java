/*
 * Mutable public counter; reset returns ticks to zero.
 */
package app.scoring;

/**
 * Counts resample ticks since the sensor data was last fresh; reset when data goes stale.
 */
public class ResampleGuard {
    public int ticks;

    public void reset() {
        ticks = 0;
    }
}
