/*
 * Holds observers of mixed types in one list and calls back only those that are instances of a
 * requested class.
 */
package com.tencent.gaya.foundation.api.interfaces;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered observers of any type; a notification reaches those of the asked type.
 */
public class Observers {

    /**
     * Copy-on-write, so notifyObservers walks a snapshot. Observers added or removed by a callback
     * take effect from the next notification.
     */
    public final List<Object> observers = new CopyOnWriteArrayList<>();

    /**
     * Called once for each observer of the notified type.
     */
    public interface Notifier<T> {
        void onNotify(T observer);
    }

    public void add(Object observer) {
        // Null and already-present (equal) observers are ignored, so each observer is notified at
        // most once per pass.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void remove(Object observer) {
        observers.remove(observer);
    }

    public <T> void notifyObservers(Class<T> type, Notifier<? super T> notifier) {
        for (Object observer : observers) {
            if (type.isInstance(observer)) {
                notifier.onNotify(type.cast(observer));
            }
        }
    }
}
