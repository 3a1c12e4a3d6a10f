/*
 * Holds process-wide static state: an idle state value of zero, and started and stopped atomic
 * flags that both begin false.
 */
package app.google;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StateFlags {
    public static final int idleState;
    public static final AtomicBoolean started;
    public static final AtomicBoolean stopped;

    static {
        idleState = 0;
        started = new AtomicBoolean();
        stopped = new AtomicBoolean();
    }
}
