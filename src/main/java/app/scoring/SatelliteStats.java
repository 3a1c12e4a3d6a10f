/*
 * Singleton holding the visible and used satellite counts of the latest GNSS status; both read -1
 * until the first update.
 */
package app.scoring;

/** The satellite counts of the newest GNSS status: visible, and used in the fix. */
public class SatelliteStats {
    public static final SatelliteStats instance = new SatelliteStats();

    public volatile int visible = -1;
    public volatile int used = -1;

    public static SatelliteStats getInstance() {
        return instance;
    }

    public void update(int visible, int used) {
        this.visible = visible;
        this.used = used;
    }
}
