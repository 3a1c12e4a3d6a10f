/*
 * Runs a scalar Kalman-style filter on each of east and north position, while the velocities are
 * plain quotients of displacement over time. update does nothing until init has run, and reset
 * returns the estimator to that uninitialised state.
 */
package app.scoring;

/**
 * Plain position filter of the PDR fusion. State (4x1): east position, east velocity, north
 * position, negated north velocity, in metres and m/s of the local frame. Each update adds the
 * PDR displacement since the last update (state vector slots 0 east and 1 negated north) and grows
 * the position variance by the squared step distance (slot 12); an unused network fix then pulls
 * the position towards it with the gain variance / (variance + accuracy^2).
 */
public class StateEstimator {
    /** Velocity variance reported in the covariance; the velocities are not filtered. */
    public static final double VELOCITY_VARIANCE = 1.0;
    /** Variance added per metre walked, on top of the squared distance. */
    public static final double PROCESS_NOISE = 0.5;

    public final Matrix2 state = new Matrix2(4, 1);
    public final Matrix2 covariance = new Matrix2(4, 4);
    public boolean inited;
    public long lastTimeMs;
    public String floorId;

    public boolean isInited() {
        return inited;
    }

    public String getFloorId() {
        return floorId;
    }

    public void reset() {
        inited = false;
        lastTimeMs = 0;
        floorId = null;
        for (int r = 0; r < 4; r++) {
            state.set(r, 0, 0.0);
            for (int c = 0; c < 4; c++) {
                covariance.set(r, c, 0.0);
            }
        }
    }

    public void init(double[] stateVector, BaseLocationInfo location, NlpDataInfo nlp, long timeMs) {
        reset();
        // Without a network fix the position starts at the origin with 25 m accuracy, which is a
        // position variance of 625.
        double accuracy = 25.0;
        if (nlp != null) {
            state.set(0, 0, nlp.getX());
            state.set(2, 0, nlp.getY());
            accuracy = nlp.getAccuracy();
            floorId = nlp.getFloorName();
        }
        covariance.set(0, 0, accuracy * accuracy);
        covariance.set(2, 2, accuracy * accuracy);
        covariance.set(1, 1, VELOCITY_VARIANCE);
        covariance.set(3, 3, VELOCITY_VARIANCE);
        lastTimeMs = timeMs;
        inited = true;
    }

    public void update(double[] stateVector, NlpDataInfo nlp, long timeMs) {
        if (!inited) {
            return;
        }
        // dt is in seconds; a zero or negative gap still moves the position but keeps the
        // velocities from the previous update.
        double dt = (timeMs - lastTimeMs) / 1000.0;
        lastTimeMs = timeMs;
        double dEast = stateVector[0];
        // Slot 1 of the PDR vector counts north as negative, so it is negated here and negated
        // back when stored as the velocity in slot 3.
        double dNorth = -stateVector[1];
        state.set(0, 0, state.get(0, 0) + dEast);
        state.set(2, 0, state.get(2, 0) + dNorth);
        if (dt > 0) {
            state.set(1, 0, dEast / dt);
            state.set(3, 0, -dNorth / dt);
        }
        double walked = stateVector[12];
        // Example: walking 2 m adds 4 + 0.5 * 2 = 5 to each position variance.
        double grow = walked * walked + PROCESS_NOISE * Math.abs(walked);
        covariance.set(0, 0, covariance.get(0, 0) + grow);
        covariance.set(2, 2, covariance.get(2, 2) + grow);
        if (nlp != null) {
            double r = nlp.getAccuracy() * nlp.getAccuracy();
            // Example: variance 100 and accuracy 10 give r 100 and gain 0.5, so the position moves
            // halfway to the fix and the variance halves to 50.
            double kEast = covariance.get(0, 0) / (covariance.get(0, 0) + r);
            double kNorth = covariance.get(2, 2) / (covariance.get(2, 2) + r);
            state.set(0, 0, state.get(0, 0) + kEast * (nlp.getX() - state.get(0, 0)));
            state.set(2, 0, state.get(2, 0) + kNorth * (nlp.getY() - state.get(2, 0)));
            covariance.set(0, 0, (1 - kEast) * covariance.get(0, 0));
            covariance.set(2, 2, (1 - kNorth) * covariance.get(2, 2));
            // A fix without a floor name keeps the floor already known.
            if (nlp.getFloorName() != null) {
                floorId = nlp.getFloorName();
            }
        }
    }

    public Matrix2 getState() {
        return state;
    }

    public Matrix2 getCovariance() {
        return covariance;
    }

    public double getSpeed() {
        return Math.hypot(state.get(1, 0), state.get(3, 0));
    }

    /** Walking direction in degrees clockwise from north. */
    public double getDirection() {
        // atan2 of east velocity over north velocity (slot 3 negated back) gives 0 for north and
        // 90 for east.
        return Math.toDegrees(Math.atan2(state.get(1, 0), -state.get(3, 0)));
    }
}
