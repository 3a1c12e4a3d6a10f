/*
 * Holds a sample's type, timestamp and values. The values array is shared with the caller rather
 * than copied, and its layout depends on the type.
 */
package app.scoring;

/**
 * One sensor sample the signal diagnosis checks: its type (37 speed, 38 attitude), when it was
 * taken and its values (a speed sample has the speed first; an attitude sample has x, y, yaw,
 * pitch and two more).
 */
public class SignalSample {
    private final int type;
    private final long timestamp;
    private final Float[] values;

    public SignalSample(int type, long timestamp, Float[] values) {
        this.type = type;
        this.timestamp = timestamp;
        this.values = values;
    }

    public int getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Float[] getValues() {
        return values;
    }
}
