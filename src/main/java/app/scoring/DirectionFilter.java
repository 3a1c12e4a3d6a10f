/*
 * Keeps two headings under the object's lock. The sensor heading is updated by smoothing; the GPS
 * heading is set from fixes, together with the time and speed of that fix. getNaviState chooses
 * between them on every call, and feedDirection pushes that choice to listeners only after start.
 * stop clears both headings, and onActivity supplies the activity type that decides the vehicle
 * case.
 */
package app.scoring;

import android.location.Location;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Smooths the headings it is fed and picks the navigation heading. Sensor headings (compass and
 * gyro) are smoothed on the circle (each new reading moves the heading 30% of the way); a fix
 * moving at 1 m/s or more with a bearing gives the GPS heading. The navigation heading is the GPS
 * one while it is under 3 s old and the device moves at 5 m/s or more or is in a vehicle (or there is no sensor heading), else the
 * smoothed sensor one. While started, each sensor heading tells the listeners the navigation
 * heading.
 */
public class DirectionFilter {
    /**
     * A larger weight follows new readings faster but smooths less.
     */
    public static final double SMOOTHING = 0.3;

    /**
     * Copy-on-write, so feedDirection can iterate while other threads add or remove listeners.
     */
    public final CopyOnWriteArrayList<FilterListener> listeners = new CopyOnWriteArrayList<>();
    public final DirectionState sensorDirection = new DirectionState();
    public final DirectionState gpsDirection = new DirectionState();
    /**
     * Written outside the lock; volatile makes start and stop visible to the thread that feeds
     * headings.
     */
    public volatile boolean started = false;
    public long gpsTime = 0L;
    public float gpsSpeed = 0f;
    public long lastSensorUpdate = 0L;
    public int activityType = 0;
    public int pose = 0;

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
        // The reset happens under the lock, so it cannot interleave with a smooth or feedLocation
        // running at the same time.
        synchronized (this) {
            sensorDirection.set(-1.0, -1);
            gpsDirection.set(-1.0, -1);
            gpsTime = 0L;
        }
    }

    public void addListener(FilterListener listener) {
        if (listener != null) {
            // addIfAbsent keeps each listener only once.
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(FilterListener listener) {
        listeners.remove(listener);
    }

    /** A compass heading. */
    public void feedDirection(double direction, int accuracy) {
        // The state is built after smoothing, so listeners already see this reading.
        smooth(direction, accuracy);
        if (started) {
            NaviState state = getNaviState();
            for (FilterListener listener : listeners) {
                listener.onNaviState(state);
            }
        }
    }

    /** A gyro heading; the caller reads getNaviState afterwards. */
    public void feedNaviDirection(double direction, int accuracy) {
        smooth(direction, accuracy);
    }

    public synchronized void smooth(double direction, int accuracy) {
        // NaN and out-of-range readings are dropped without touching the current heading. 360
        // itself is accepted.
        if (Double.isNaN(direction) || direction < 0.0 || direction > 360.0) {
            return;
        }
        // The first valid reading is taken as is, since there is nothing yet to smooth toward.
        if (!sensorDirection.isValid()) {
            sensorDirection.set(direction, accuracy);
            return;
        }
        // The heading moves by 0.3 of the difference MathUtil.angleDiff returns; from 350, a
        // difference of 20 gives 356.
        double next = sensorDirection.direction + SMOOTHING * MathUtil.angleDiff(direction, sensorDirection.direction);
        // The double modulo keeps the result in range even when it is negative: -6 becomes 354 and
        // 365 becomes 5.
        next = ((next % 360.0) + 360.0) % 360.0;
        sensorDirection.set(next, accuracy);
    }

    /** A fix's bearing, when it moves at 1 m/s or more; accuracy 3 from 5 m/s, 2 from 2.5 m/s, else 1. */
    public synchronized void feedLocation(Location location) {
        // Clearing the GPS heading makes getNaviState fall back to the sensor heading; gpsTime
        // keeps its old value.
        if (!location.hasBearing() || location.getSpeed() < 1.0f) {
            gpsDirection.set(-1.0, -1);
            return;
        }
        float speed = location.getSpeed();
        // Example: 6 m/s gives accuracy 3, 3 m/s gives 2, and 1.5 m/s gives 1.
        gpsDirection.set(location.getBearing(), speed >= 5.0f ? 3 : speed >= 2.5f ? 2 : 1);
        gpsSpeed = speed;
        gpsTime = System.currentTimeMillis();
    }

    public void markSensorUpdate() {
        lastSensorUpdate = System.currentTimeMillis();
    }

    public void onActivity(LocationActivity activity) {
        activityType = activity.getSubType();
    }

    public void setPose(int pose) {
        this.pose = pose;
    }

    /** A copy of the GPS heading (invalid while there is none). */
    public synchronized DirectionState getGpsDirection() {
        // Returns a copy, so callers cannot change the filter's own state.
        DirectionState state = new DirectionState();
        state.set(gpsDirection.direction, gpsDirection.accuracy);
        return state;
    }

    public synchronized NaviState getNaviState() {
        NaviState state = new NaviState();
        // A GPS heading counts only within 3000 ms of its fix, measured on the same wall clock as
        // gpsTime.
        boolean gpsFresh = gpsDirection.isValid() && System.currentTimeMillis() - gpsTime < 3000L;
        // Example: a fresh GPS heading at 3 m/s, not in a vehicle, with a valid sensor heading,
        // yields the sensor heading. If neither heading is valid, the state is returned as
        // constructed, with no navi heading set.
        if (gpsFresh && (gpsSpeed >= 5.0f || activityType == ArDetector.TYPE_VEHICLE || !sensorDirection.isValid())) {
            state.setNavi(gpsDirection.direction, gpsDirection.accuracy, "gps");
        } else if (sensorDirection.isValid()) {
            state.setNavi(sensorDirection.direction, sensorDirection.accuracy, "sensor");
        }
        return state;
    }

    public interface FilterListener {
        void onNaviState(NaviState state);
    }
}
