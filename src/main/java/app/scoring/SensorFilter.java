/*
 * Fixed-size ring buffer: push overwrites the oldest slot once the buffer is full, and getValue
 * averages only the filled slots.
 */
package app.scoring;

/**
 * A moving average over the last window values of one sensor axis.
 */
public class SensorFilter {
    public final float[] values;
    public int count = 0;
    public int next = 0;

    public SensorFilter(int window) {
        this.values = new float[window];
    }

    public void push(float value) {
        values[next] = value;
        // Example with window 3: after pushing 1, 2, 3 and 4 the array holds 4, 2, 3 and getValue
        // returns 3.
        next = (next + 1) % values.length;
        if (count < values.length) {
            count++;
        }
    }

    /** The mean of the values held, 0 when there are none. */
    public float getValue() {
        if (count == 0) {
            return 0f;
        }
        float sum = 0f;
        for (int i = 0; i < count; i++) {
            sum += values[i];
        }
        return sum / count;
    }

    public void reset() {
        count = 0;
        next = 0;
    }
}
