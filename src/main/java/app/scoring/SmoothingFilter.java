/*
 * Exponentially smooths three-axis readings and records whether each smoothed reading is stable in
 * a ring of 10 flags. isStable holds when at least 8 of those flags are 1. The value -999 marks an
 * unseeded axis, so the first update after construction or reset only seeds the values and records
 * no flag. reset keeps the history.
 */
package app.scoring;

public class SmoothingFilter {
    public static double SMOOTHING_FACTOR = 0.9;
    public double smoothedX = -999.0;
    public double smoothedY = -999.0;
    public double smoothedZ = -999.0;
    public int[] history = new int[10];
    public int historyIndex = 0;

    public void update(double x, double y, double z) {
        if (this.smoothedX == -999.0 || this.smoothedY == -999.0 || this.smoothedZ == -999.0) {
            this.smoothedX = x;
            this.smoothedY = y;
            this.smoothedZ = z;
        } else {
            // Keeps 90% of the old value. For example, an old value of 0 and a new value of 10
            // give 1.0.
            this.smoothedX = (SMOOTHING_FACTOR * this.smoothedX) + ((1.0d - SMOOTHING_FACTOR) * x);
            this.smoothedY = (SMOOTHING_FACTOR * this.smoothedY) + ((1.0d - SMOOTHING_FACTOR) * y);
            this.smoothedZ = (SMOOTHING_FACTOR * this.smoothedZ) + ((1.0d - SMOOTHING_FACTOR) * z);
            // Stable means |x| < 3 with y and z both above -2.
            int isStable = (Math.abs(this.smoothedX) < 3.0d && this.smoothedY > -2.0d && this.smoothedZ > -2.0d) ? 1 : 0;
            this.history[this.historyIndex] = isStable;
            this.historyIndex = (this.historyIndex + 1) % 10;
        }
    }

    public void reset() {
        this.smoothedX = -999.0;
        this.smoothedY = -999.0;
        this.smoothedZ = -999.0;
    }

    public boolean isStable() {
        int sum = 0;
        for (int v : this.history) {
            sum += v;
        }
        // The history starts as zeros, so at least 8 updates after seeding are needed before this
        // can be true.
        return sum >= 8;
    }
}
