/*
 * Judges open sky from satellite signal strengths through one shared settings object whose
 * volatile thresholds may change while it runs.
 */
package app.scoring;

import java.util.List;

/**
 * The GPS provider's settings for judging open sky from the satellites' signal strengths: outdoor
 * needs at least minSatellites visible and as many of them at strongCn0 dB-Hz or more.
 */
public class GpsSettings {
    public static final GpsSettings instance = new GpsSettings();

    public volatile int minSatellites = 4;
    public volatile float strongCn0 = 25.0F;

    public static GpsSettings getInstance() {
        return instance;
    }

    /** True for outdoor, false for indoor. */
    public boolean judgeIndoorOutdoor(List<Float> cn0List, int visibleCount) {
        // Example with the defaults: 5 visible satellites with strengths 30, 28, 26, 20, 18 give 3
        // strong ones, fewer than 4, so indoor; null entries never count as strong.
        if (visibleCount < minSatellites) {
            return false;
        }
        int strong = 0;
        for (Float cn0 : cn0List) {
            if (cn0 != null && cn0 >= strongCn0) {
                strong++;
            }
        }
        return strong >= minSatellites;
    }
}
