/*
 * Adds rate × elapsed seconds between updates to the angle; for example, 0.5 rad/s over 200 ms
 * adds 0.1 rad.
 */
package app.scoring;

/**
 * Integrates the vertical turn rate (rad/s) over wall-clock time into a turning angle in radians.
 */
public class TurnAngleIntegrator {
    public double angle;
    public long lastTimeMs;

    public TurnAngleIntegrator(double initialAngle) {
        this.angle = initialAngle;
    }

    public void update(float rate, long timeMs) {
        // The first sample (lastTimeMs 0) and times that do not increase add nothing, but they
        // still reset the reference time.
        if (lastTimeMs > 0 && timeMs > lastTimeMs) {
            angle += rate * (timeMs - lastTimeMs) / 1000.0;
        }
        lastTimeMs = timeMs;
    }

    public double getAngle() {
        return angle;
    }
}
