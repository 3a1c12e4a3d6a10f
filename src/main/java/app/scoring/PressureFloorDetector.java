/*
 * The first pressure reading after init or release only sets the base altitude; each later reading
 * is compared to it. A move of FLOOR_HEIGHT_M or more fires one event and moves the base to the
 * new altitude, so a gradual climb of six metres yields two events.
 */
package app.scoring;

import android.hardware.SensorManager;

/**
 * Plain floor-switch detector: converts pressure to altitude, and when the altitude has moved
 * more than FLOOR_HEIGHT_M from the level where it last settled, reports a switch (tag > 0 up).
 */
public class PressureFloorDetector implements AltitudeTracker {
    public static final float FLOOR_HEIGHT_M = 3.0f;
    public FloorSwitchListener listener;
    public boolean paused;
    public boolean hasBase;
    public float baseAltitude;
    public long baseTimeMs;

    @Override
    public void init() {
        paused = false;
        hasBase = false;
    }

    @Override
    public void setListener(FloorSwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPressureEvent(long timeMs, long eventTimeNs, float pressure) {
        // A paused detector ignores readings until init, which also clears the base so the next
        // reading starts fresh.
        if (paused) {
            return;
        }
        // Altitude uses standard sea-level pressure, so only differences between readings carry
        // meaning, not the absolute height.
        float altitude = SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure);
        if (!hasBase) {
            hasBase = true;
            baseAltitude = altitude;
            baseTimeMs = timeMs;
            return;
        }
        float diff = altitude - baseAltitude;
        // Base 100.0 m and a reading of 96.5 m give diff -3.5 and tag -1; the event carries the
        // tag, the diff, the event time, the base time, the event time again and the time since
        // the base was set, and the base then becomes 96.5.
        if (Math.abs(diff) >= FLOOR_HEIGHT_M) {
            FloorSwitchListener l = listener;
            if (l != null) {
                l.onFloorSwitch(new FloorSwitchEvent(diff > 0 ? 1 : -1, diff, timeMs, baseTimeMs, timeMs, timeMs - baseTimeMs));
            }
            baseAltitude = altitude;
            baseTimeMs = timeMs;
        }
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void release() {
        // release leaves paused as it is; it drops the listener and clears the base.
        listener = null;
        hasBase = false;
    }
}
