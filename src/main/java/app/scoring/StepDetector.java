/*
 * Keeps a ring buffer of recent horizontal acceleration magnitudes and uses its mean as a moving
 * baseline. The above flag acts as hysteresis, so one peak yields one step.
 */
package app.scoring;

/**
 * Counts steps from the score vector built by the sensor handler: a step is a rise of the
 * horizontal acceleration (slots 0 and 1) above the window mean by more than the threshold,
 * at least MIN_STEP_INTERVAL_MS after the previous one. Each step is reported to the listener.
 */
public class StepDetector {
    public static final long MIN_STEP_INTERVAL_MS = 250;
    public final double[] window;
    public final double threshold;
    public int count;
    public int writeIndex;
    public boolean above;
    public long lastStepMs;
    public int steps;
    public ResultCallback listener;

    public StepDetector(int windowSize, double threshold) {
        this.window = new double[windowSize];
        this.threshold = threshold;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public void update(double[] scores, long timeMs) {
        double value = Math.hypot(scores[0], scores[1]);
        double mean = 0.0;
        for (int i = 0; i < count; i++) {
            mean += window[i];
        }
        // The mean is taken before the new value enters the window; on the first sample it equals
        // the value itself, so the first call never counts a step.
        mean = count > 0 ? mean / count : value;
        window[writeIndex] = value;
        writeIndex = (writeIndex + 1) % window.length;
        if (count < window.length) {
            count++;
        }
        // Example: with threshold 1 and window mean 9.8, a value of 11 is a step if 250 ms have
        // passed; it counts once until the value falls back below the mean.
        if (value > mean + threshold) {
            if (!above && timeMs - lastStepMs >= MIN_STEP_INTERVAL_MS) {
                above = true;
                lastStepMs = timeMs;
                steps++;
                if (listener != null) {
                    listener.onResult(new PdrDataInfo(steps, scores[6], 0.0, scores[7], scores[5], scores[6],
                            value, Math.hypot(scores[3], scores[4]), -1.0));
                }
            }
        } else if (value < mean) {
            // Values between the mean and mean + threshold change nothing, which keeps noise near
            // the threshold from producing extra steps.
            above = false;
        }
    }
}
