/*
 * A process-wide singleton that keeps a concurrent set of registered loopers, plus a static check
 * of a thread's state.
 */
package app.scoring;

import android.os.Looper;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Watches the loopers that deliver route-match results, and tells whether a thread is in a normal
 * state (runnable or waiting for work rather than blocked on a lock).
 */
public class ThreadMonitor {
    private static final ThreadMonitor instance = new ThreadMonitor();

    /**
     * Copy-on-write set: a looper added twice is stored once, and readers can iterate while other
     * threads add.
     */
    private final Set<Looper> loopers = new CopyOnWriteArraySet<>();

    public static ThreadMonitor getInstance() {
        return instance;
    }

    public static boolean isStackNormal(Thread thread) {
        // A null thread counts as not normal; NEW, WAITING and TERMINATED threads all count as
        // normal.
        return thread != null && thread.getState() != Thread.State.BLOCKED;
    }

    public void addLoopers(Looper[] newLoopers) {
        for (Looper looper : newLoopers) {
            if (looper != null) {
                loopers.add(looper);
            }
        }
    }
}
