package app.navigation.map;

import android.os.Looper;

import app.listeners.RawMessageReceiver;
import relay.NetworkExecutor;
import relay.NetworkTask;

public final class NavCoreContext {
    
    public final NetworkExecutor listeners = new NetworkExecutor();
    public final NetworkExecutor secondaryListeners = new NetworkExecutor();
    
    /**
     * A null listener is not queued and gives false. Otherwise the listener is queued in pending
     * with its looper, and the result of add is returned.
     */
    public final boolean addListener(RawMessageReceiver listener, Looper looper) {
        NetworkExecutor l = this.listeners;
        boolean result = false;
        if (listener != null) {
            NetworkTask entry = new NetworkTask(listener, looper);
            result = l.pending.add(entry);
        }
        return result;
    }
}
