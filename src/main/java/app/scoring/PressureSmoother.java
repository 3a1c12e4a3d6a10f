/*
 * Keeps a ring buffer of the last windowSize samples and recomputes the mean of every channel over
 * the filled slots on each update.
 */
package app.scoring;

/**
 * Moving average over the last windowSize samples of each of dimension channels.
 */
public class PressureSmoother {
    public final double[][] history;
    public final double[] smoothed;
    public int count;
    public int writeIndex;

    public PressureSmoother(int windowSize, int dimension) {
        history = new double[windowSize][dimension];
        smoothed = new double[dimension];
    }

    public void update(float[] data) {
        int dim = smoothed.length;
        for (int i = 0; i < dim && i < data.length; i++) {
            // Input values beyond dimension are ignored; a shorter array leaves the missing
            // channels holding that slot's older value, or 0 if the slot was never written.
            history[writeIndex][i] = data[i];
        }
        writeIndex = (writeIndex + 1) % history.length;
        if (count < history.length) {
            count++;
        }
        for (int i = 0; i < dim; i++) {
            double sum = 0.0;
            // Slots 0 to count-1 are exactly the written ones while filling and all of them once
            // full; window 3 after inputs 1 and 2 gives a mean of 1.5.
            for (int k = 0; k < count; k++) {
                sum += history[k][i];
            }
            smoothed[i] = sum / count;
        }
    }

    /**
     * The same array is returned each time, so its contents change on the next update.
     */
    public double[] getSmoothed() {
        return smoothed;
    }
}
