/*
 * A shared slot: each dispatch overwrites the previous value, so only the latest value waits for
 * the poll task.
 */
package event;

/**
 * Holds the newest value handed to a location listener together with whether it is still waiting
 * to be delivered; the listener's poll task reads and clears it.
 */
public class PendingValueHolder {
    public volatile Object value;
    public volatile boolean pending;

    public void dispatch(Object value, boolean pending) {
        // The value is written before pending, so a reader that sees this pending flag also sees
        // this value or a later one.
        this.value = value;
        this.pending = pending;
    }
}
