/*
 * Process-wide singleton holding the bus's listener set and its delivery handler. Registration is
 * thread-safe through the copy-on-write set, and a pass over the set while listeners are added or
 * removed sees a snapshot.
 */
package com.tencent.map.geolocation.databus;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.geolocation.databus.base.DataListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The location engine's data bus: the listeners that records published on it reach, and the looper
 * set by setDataBusLooper that they are delivered on.
 */
public class DataBus {
    public static final DataBus INSTANCE = new DataBus();
    /**
     * Wall-clock time of the last publish, read by the route-match watchdog.
     */
    public static volatile long sLastNotifyDataTime = 0;
    /**
     * A set, so a listener registered several times is notified once and removed by one call.
     */
    public final Set<DataListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Null until a looper is set, and set back to null when null is passed; each call makes a new
     * Handler.
     */
    public volatile Handler handler;

    public static DataBus getDataBus() {
        return INSTANCE;
    }

    public void setDataBusLooper(Looper looper) {
        this.handler = looper == null ? null : new Handler(looper);
    }

    public void registerDataListener(DataListener listener) {
        // Null listeners are ignored here; unregistering null just finds nothing to remove.
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void unregisterDataListener(DataListener listener) {
        listeners.remove(listener);
    }
}
