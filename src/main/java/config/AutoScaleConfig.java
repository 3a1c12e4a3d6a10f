/*
 * Mutable zoom settings; toString prints all three values.
 */
package config;

/**
 * How the navigation map zooms by itself: on or off, the smallest zoom level it goes to, and the
 * level it keeps when the zoom is fixed.
 */
public final class AutoScaleConfig {
    public boolean autoScaleEnabled = true;
    /**
     * Starts at 15.0, the level auto-zoom goes no lower than.
     */
    public float minZoomLevel = 15.0F;
    /**
     * Starts at 17, the level used while the zoom is fixed.
     */
    public int zoomLevelAtFixed = 17;

    @Override
    public String toString() {
        return "AutoScaleConfig{autoScaleEnabled=" + autoScaleEnabled + ", minZoomLevel=" + minZoomLevel
                + ", zoomLevelAtFixed=" + zoomLevelAtFixed + "}";
    }
}
