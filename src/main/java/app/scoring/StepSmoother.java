/*
 * Smooths a multi-axis sensor stream with one ring buffer per axis and running sums, so each
 * update costs O(dimension) and does not re-scan the window. update keeps the whole-window mean in
 * `mean`, the mean of the newest windowSize/2 samples in varianceFirst, and the mean of the older
 * part in sumFirst. score combines two things: how far the sample spread is from the window mean
 * (dotHistory) and the angle between the older-part mean and the window mean (getAngle). It maps
 * each to 0..1 with a logistic curve. dominantAxis reports the axis with the largest squared mean,
 * with its sign, and sticks to it unless another axis clearly wins.
 */
package app.scoring;

import java.util.Arrays;

public class StepSmoother {
    public double[] varianceFirst;
    public double[] varianceSecond;
    public double[] sumFirst;
    public double[] sumSecond;
    public double[] mean; // Mean of the now fixed window size.
    public double[] energyWindow;
    /**
     * history[axis][slot] is the ring buffer; writeIndex is the slot holding the oldest sample,
     * which the next update overwrites.
     */
    public double[][] history;
    public int dimension;
    public int windowSize;
    /**
     * 0 means no axis chosen yet; otherwise ±1, ±2 or ±3 for the x, y or z axis, signed by that
     * axis's mean.
     */
    public int axisState;
    public int writeIndex;
    public boolean initialized;

    public StepSmoother(int windowSize, int windowCount) {
        this.dimension = windowCount;
        this.windowSize = windowSize;
        this.history = new double[windowCount][windowSize];
        this.energyWindow = new double[windowSize];
        this.mean = new double[windowCount];
        this.sumFirst = new double[windowCount];
        this.varianceFirst = new double[windowCount];
        this.sumSecond = new double[windowCount];
        this.varianceSecond = new double[windowCount];
        this.axisState = 0;
        this.writeIndex = 0;
        this.initialized = false;
    }

    public void update(float[] data) {
        // A sample with the wrong number of axes is logged and ignored, leaving every sum and
        // writeIndex unchanged.
        if (data.length != this.dimension) {
            ErrorLog.log("Dimensions must agree.");
            return;
        }

        double energy = 0;
        int j;
        for (j = 0; j < this.dimension; ++j) {
            energy += data[j] * data[j];
        }
        // The first sample fills the whole window, so the means are defined from the first call
        // on. varianceSecond starts at comp * data.
        if (!initialized) {
            for (j = 0; j < this.dimension; ++j) {
                Arrays.fill(this.history[j], data[j]);
                this.sumSecond[j] = (this.windowSize * data[j]);
                this.varianceSecond[j] = ((this.windowSize / 2) * data[j]);
                this.mean[j] = data[j];
                this.varianceFirst[j] = data[j];
                this.sumFirst[j] = data[j];
            }
            Arrays.fill(energyWindow, energy);
            initialized = true;
        } else {
            // varianceSecond holds the sum of the newest comp samples. The sample comp slots
            // behind the write slot leaves that part as the new one enters. For example, with
            // windowSize 4 (comp 2), first sample 1 and then 5: sumSecond goes 4→8 and
            // varianceSecond 2→6. That gives mean 2, varianceFirst (newest pair 5,1) 3 and
            // sumFirst (older pair 1,1) 1.
            int comp = this.windowSize / 2;
            for (j = 0; j < this.dimension; ++j) {
                this.sumSecond[j] -= history[j][writeIndex];
                this.varianceSecond[j] -= history[j][(writeIndex + windowSize - comp) % windowSize];
                this.history[j][writeIndex] = data[j];
                this.sumSecond[j] += history[j][writeIndex];
                this.varianceSecond[j] += history[j][writeIndex];

                this.mean[j] = (this.sumSecond[j] / windowSize);
                // With windowSize 1, comp is 0; both this line and the next then divide by zero.
                this.sumFirst[j] = (sumSecond[j] - varianceSecond[j]) / (windowSize - comp);
                this.varianceFirst[j] = (varianceSecond[j] / comp);
            }
            // Energy is the squared length of the sample, stored in the slot just written.
            energyWindow[writeIndex] = energy;
        }
        // Moves to the next-oldest slot; this also happens after the first call, which filled
        // every slot.
        writeIndex = (++writeIndex) % windowSize;
    }

    /**
     * Reads mean[0] to mean[2], so it needs at least three axes.
     */
    public int dominantAxis() {
        double x = this.mean[0] * this.mean[0];
        double y = this.mean[1] * this.mean[1];
        double z = this.mean[2] * this.mean[2];

        if (0 == axisState) {
            // While unset, the axis with the strictly largest squared mean wins; a tie leaves the
            // state at 0.
            if (x > y && x > z) {
                axisState = (int) (Math.signum(this.mean[0]));
            }
            if (y > x && y > z) {
                axisState = 2 * (int) (Math.signum(this.mean[1]));
            }
            if (z > x && z > y) {
                axisState = 3 * (int) (Math.signum(this.mean[2]));
            }
            return axisState;
        } else {
            // Once an axis is chosen, it changes only when another axis's squared mean exceeds 1.2
            // times the sum of the other two. For example, means (0.9, 0.3, 0.3) give 0.81 > 1.2 ×
            // 0.18, which selects x with state 1.
            if (x > 1.2 * (y + z)) {
                axisState = (int) Math.signum(this.mean[0]);
            }
            if (y > 1.2 * (x + z)) {
                axisState = 2 * (int) Math.signum(this.mean[1]);
            }
            if (z > 1.2 * (x + y)) {
                axisState = 3 * (int) Math.signum(this.mean[2]);
            }
        }
        return axisState;
    }

    public double score() {
        double kNoiseScale = 0.075;
        double kPeriodicScale = 5;
        double kNoiseWeight = 0.2;
        double kPeriodicWeight = 0.8;

        // Normalized to -1 to +1 using logistic function.
        double periodic = 2 / (1 + Math.exp(-getAngle() * kPeriodicScale - 1e-15)) - 1;
        double noise = 2 / (1 + Math.exp(-dotHistory() * kNoiseScale - 1e-15)) - 1;
        // With angle π/2 and dotHistory 10, periodic ≈ 0.9992 and noise ≈ 0.359, so score ≈ 1 −
        // 0.815 × 0.999 ≈ 0.19. An angle of 0 makes periodic about 0 and the score about 1.
        double score = 1 - Math.pow(noise, kNoiseWeight)
                * Math.pow(periodic, kPeriodicWeight);

        return score;
    }
    public final double dotHistory() {
        double res = 0.0;
        for (int j = 0; j < this.dimension; ++j) {
            // Adds up MathUtil.sumDeviation of each axis's window against that axis's mean.
            res += MathUtil.sumDeviation(this.history[j], this.mean[j]);
        }
        return res;
    }

    public final double getAngle() {

        double periodicityAngle = MathUtil.dot(this.sumFirst, this.mean);
        double normFirst = MathUtil.norm(this.sumFirst);
        double normMean = MathUtil.norm(this.mean);
        //避免除0
        if ((periodicityAngle == 0.0) || (normFirst == 0.0) || (normMean == 0.0)) {
            periodicityAngle = 0.0;
        } else {
            // The cosine is clamped to [−1, 1] because rounding can push it slightly past ±1,
            // where acos returns NaN. The result lies in [0, π].
            periodicityAngle = Math.acos(
                    Math.max(-1.0, Math.min(1.0, periodicityAngle / normFirst / normMean)));
        }

        return periodicityAngle;
    }
}
