/*
 * Relays the system's bind callbacks for one keyed binding to every caller in pending, all under
 * the owner's connections lock. The binder and component from the latest callback are kept, and
 * message 1 for this key is removed from the owner's handler before relaying. The owner must
 * create the handler and the connections lock.
 */
package client2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * One binding the supervisor holds for a key, shared by the callers waiting on it (pending). State 1 is
 * connected, 2 disconnected, 3 binding.
 */
public final class ServiceBinding implements ServiceConnection {
    public final ConnectionSupervisor owner;
    public final ServiceBindingKey key;
    public final Map<ServiceConnection, ServiceConnection> pending = new HashMap<>();
    public boolean bound;
    /**
     * A new binding counts as disconnected until the first onServiceConnected.
     */
    public int state = 2;
    public IBinder binder;
    public ComponentName component;

    public ServiceBinding(ConnectionSupervisor owner, ServiceBindingKey key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            binder = service;
            component = name;
            // Callers are told before state changes, so a caller reading state from inside its
            // callback still sees the previous value.
            for (ServiceConnection connection : pending.values()) {
                connection.onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (owner.connections) {
            owner.handler.removeMessages(1, key);
            binder = null;
            // The component is kept on disconnect even though the binder is cleared.
            component = name;
            for (ServiceConnection connection : pending.values()) {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
