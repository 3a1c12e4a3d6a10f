/*
 * Keeps one process-wide tracker whose methods all synchronize on it. start and stop gate whether
 * fixes count. reset clears the totals without touching that gate.
 */
package app.scoring;

import android.location.Location;

/**
 * Follows the device's movement from its GPS fixes while GPS runs: the distance covered since
 * start, the last fix, and the last visible and used satellite counts.
 */
public class MotionTracker {
    private static final MotionTracker instance = new MotionTracker();

    private volatile boolean running;
    private Location lastLocation;
    private double distance;
    private int visibleSatellites;
    private int usedSatellites;

    public static MotionTracker getInstance() {
        return instance;
    }

    public synchronized void start() {
        running = true;
    }

    public synchronized void stop() {
        // Stopping keeps lastLocation. If start follows without a reset, the first new fix adds
        // its distance from the last fix before the stop.
        running = false;
    }

    public synchronized void reset() {
        lastLocation = null;
        distance = 0.0d;
        visibleSatellites = 0;
        usedSatellites = 0;
    }

    public synchronized void onGpsLocation(Location location) {
        if (!running || location == null) {
            return;
        }
        if (lastLocation != null) {
            // After a reset, the first fix only sets the starting point. Each later fix adds its
            // straight-line distance in metres from the previous one.
            distance += lastLocation.distanceTo(location);
        }
        lastLocation = location;
    }

    public synchronized void onSatelliteCount(int visible, int used) {
        // The counts are stored whether or not tracking is running.
        visibleSatellites = visible;
        usedSatellites = used;
    }
}
