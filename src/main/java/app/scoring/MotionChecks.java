/*
 * Screens a fused PDR result in two passes. isAbnormal rejects non-finite values and speeds too
 * high for walking. isOutOfRange rejects impossible coordinates and accuracy values.
 */
package app.scoring;

/**
 * Sanity checks on a fused PDR location before it is handed out.
 */
public class MotionChecks {
    /** Walking faster than this (m/s) is not a pedestrian. */
    public static final double MAX_WALK_SPEED = 7.0;
    /** A fused position less certain than this (m) is not kept. */
    public static final double MAX_ACCURACY = 500.0;

    /** True when any value is not a finite number or the speed is beyond walking. */
    public static boolean isAbnormal(double lat, double lng, double alt, double speed, double accuracy,
                                     double speedAccuracy, double direction, double velocity, double turnRate) {
        double[] values = {lat, lng, alt, speed, accuracy, speedAccuracy, direction, velocity, turnRate};
        for (double v : values) {
            // A single NaN or infinite input rejects the whole fix before speed is looked at.
            if (Double.isNaN(v) || Double.isInfinite(v)) {
                return true;
            }
        }
        // Exactly 7 m/s passes; 7.1 is abnormal.
        return speed > MAX_WALK_SPEED;
    }

    /** True when the position is off the globe or the accuracies are negative or too large. */
    public static boolean isOutOfRange(double lat, double lng, double accuracy, double speedAccuracy) {
        // The bounds are inclusive: latitude 90 or an accuracy of exactly 500 passes, while 500.1
        // fails.
        return lat < -90 || lat > 90 || lng < -180 || lng > 180
                || accuracy < 0 || accuracy > MAX_ACCURACY || speedAccuracy < 0;
    }
}
