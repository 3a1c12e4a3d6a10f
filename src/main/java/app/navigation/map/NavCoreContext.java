package app.navigation.map;

import android.os.Looper;

import app.listeners.RawMessageReceiver;
import events.NetworkExecutor;
import events.NetworkTask;

public final class NavCoreContext {
    
    public final NetworkExecutor navObservers = new NetworkExecutor();
    public final NetworkExecutor coreObservers = new NetworkExecutor();
    
    /**
     * A null listener is not queued and gives false. Otherwise the listener is queued in pending
     * with its looper, and the result of add is returned.
     */
    public final boolean addListener(RawMessageReceiver listener, Looper looper) {
        NetworkExecutor l = this.navObservers;
        boolean result = false;
        if (listener != null) {
            NetworkTask entry = new NetworkTask(listener, looper);
            result = l.items.add(entry);
        }
        return result;
    }
}
