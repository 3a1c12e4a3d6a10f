/*
 * A shared registry that maps binding keys to service bindings, with a handler on the given looper
 * and the ConnectionTracker instance.
 */
package client2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;

/**
 * Keeps one binding per key for all clients; its handler (SupervisorCallback) releases idle bindings and reports
 * bind timeouts.
 */
public final class ConnectionSupervisor {
    public final HashMap<ServiceBindingKey, ServiceBinding> connections = new HashMap<>();
    public final Context name;
    public final Handler handler;
    public final ConnectionTracker pool;

    public ConnectionSupervisor(Context context, Looper looper) {
        // Stores the application context, so the supervisor holds no reference to a shorter-lived
        // context.
        this.name = context.getApplicationContext();
        this.handler = new Handler(looper, new SupervisorCallback(this));
        this.pool = ConnectionTracker.getInstance();
    }
}
