/*
 * Builds the Handler once at construction, and every post for this observer goes through it.
 */
package events;

import android.os.Handler;
import android.os.Looper;

/**
 * One registered observer with the looper its callbacks are delivered on; a null looper means
 * callbacks run on the dispatching thread.
 */
public final class ObserverEntry {
    public final Object listener;
    public final Handler handler;

    public ObserverEntry(Object listener, Looper looper) {
        this.listener = listener;
        this.handler = looper == null ? null : new Handler(looper);
    }
}
