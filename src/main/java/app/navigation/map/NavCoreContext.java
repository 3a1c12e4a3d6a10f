/*
 * Holds two observer registries and adds each listener, paired with the Looper it is given, to
 * navObservers only.
 */
package app.navigation.map;

import android.os.Looper;

import app.listeners.RawMessageReceiver;
import events.ObserverRegistry;
import events.ObserverEntry;

public final class NavCoreContext {
    
    public final ObserverRegistry navObservers = new ObserverRegistry();
    public final ObserverRegistry coreObservers = new ObserverRegistry();
    
    public final boolean addListener(RawMessageReceiver listener, Looper looper) {
        ObserverRegistry l = this.navObservers;
        boolean result = false;
        // A null listener is not added and yields false; otherwise the result is whatever
        // items.add returns.
        if (listener != null) {
            ObserverEntry entry = new ObserverEntry(listener, looper);
            result = l.items.add(entry);
        }
        return result;
    }
}
