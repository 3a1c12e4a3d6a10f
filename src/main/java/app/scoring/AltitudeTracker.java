/*
 * A contract only: implementations get init, a FloorSwitchListener and timed pressure samples, and
 * then pause or release.
 */
package app.scoring;

/**
 * Follows barometric pressure and reports floor switches to its listener.
 */
public interface AltitudeTracker {
    void init();

    void setListener(FloorSwitchListener listener);

    void onPressureEvent(long timeMs, long eventTimeNs, float pressure);

    void pause();

    void release();
}
