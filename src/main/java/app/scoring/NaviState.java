/*
 * Extends the direction state with navigation details. setNavi stamps each new heading with its
 * provider and wall-clock time. reset returns every field to its unset value.
 */
package app.scoring;

/**
 * The heading navigation uses: the direction, the provider it came from ("gps", "sensor" or the
 * engine's own), a fixed direction (-1 when none) and the time it was set.
 */
public class NaviState extends DirectionState {
    public String provider = "";
    public double fixedDirection = -1.0;
    public long timeMs = 0L;

    public void reset() {
        set(-1.0, -1);
        provider = "";
        fixedDirection = -1.0;
        timeMs = 0L;
    }

    /**
     * fixedDirection is left as it was; only reset clears it.
     */
    public void setNavi(double direction, int accuracy, String provider) {
        set(direction, accuracy);
        this.provider = provider;
        this.timeMs = System.currentTimeMillis();
    }
}
