/*
 * Keeps observers in a copy-on-write list, so register, remove and dispatch can run on different
 * threads while each loop walks a snapshot. Dispatch keeps only the observers of the asked
 * interface class, then either calls the callback directly or posts it to the observer's looper.
 */
package events;

import android.os.Looper;

import com.tencent.gaya.framework.tools.Streams;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Observer registry: observers are kept with the looper they were registered on, and dispatch
 * calls the callback once for every registered observer of the asked interface class.
 */
public final class ObserverRegistry {
    public final List<ObserverEntry> items = new CopyOnWriteArrayList<>();

    /**
     * Callbacks for this observer are posted to the calling thread's looper; a thread without one
     * gets them on the dispatching thread.
     */
    public boolean register(Object listener) {
        if (listener == null) {
            return false;
        }
        // Duplicates are allowed, so a listener registered twice is called twice on each dispatch.
        return items.add(new ObserverEntry(listener, Looper.myLooper()));
    }

    /**
     * True when the observer was registered and is now gone.
     */
    public boolean remove(Object listener) {
        boolean removed = false;
        for (ObserverEntry entry : items) {
            // Compares by identity, not equals, and removes every entry for the listener, so all
            // duplicates go.
            if (entry.listener == listener) {
                removed |= items.remove(entry);
            }
        }
        return removed;
    }

    public <T> void dispatch(Class<T> cls, Streams.Callback<? super T> callback) {
        for (ObserverEntry entry : items) {
            if (!cls.isInstance(entry.listener)) {
                continue;
            }
            final T observer = cls.cast(entry.listener);
            // Runs inline when the observer has no looper or the dispatching thread already runs
            // on it. Otherwise the call is queued: a main-thread observer dispatched from a worker
            // is called later on the main thread.
            if (entry.handler == null || entry.handler.getLooper() == Looper.myLooper()) {
                callback.callback(observer);
            } else {
                entry.handler.post(() -> callback.callback(observer));
            }
        }
    }
}
