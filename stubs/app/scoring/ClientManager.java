// Stands in for the Oplus OCS SDK's client manager (vendor SDK, not here): it keeps the managed clients, their
// listeners, pending callbacks and event callbacks; the vendor service is not available, so no client connects,
// each listener hears the failure at registration and pending callbacks never run.
package app.scoring;

import android.content.Context;
import android.os.Handler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ClientManager {
    /** The SDK's code for a capability service that is not available. */
    public static final int ERROR_SERVICE_UNAVAILABLE = 1002;

    public static volatile ClientManager instance;
    public static final Map<LocationClient, List<EventCallback>> eventCallbacks = new ConcurrentHashMap<>();

    public final Context context;
    public final Map<LocationClient, ClientListener> clients = new ConcurrentHashMap<>();
    public final Map<LocationClient, List<ClientCallback>> pending = new ConcurrentHashMap<>();

    public ClientManager(Context context) {
        this.context = context;
    }

    public static ClientManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ClientManager.class) {
                if (instance == null) {
                    instance = new ClientManager(context);
                }
            }
        }
        return instance;
    }

    public void register(LocationClient client, ClientListener listener) {
        if (listener != null) {
            clients.put(client, listener);
            listener.onFailed(ERROR_SERVICE_UNAVAILABLE);
        }
    }

    /** Keeps the callback until the client connects, which never happens here. */
    public void post(LocationClient client, ClientCallback callback, Handler handler) {
        if (callback != null) {
            List<ClientCallback> list = pending.get(client);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                pending.put(client, list);
            }
            list.add(callback);
        }
    }

    public static boolean isConnected(LocationClient client) {
        return false;
    }

    public static void addListener(LocationClient client, EventCallback callback, Handler handler) {
        if (callback != null) {
            List<EventCallback> list = eventCallbacks.get(client);
            if (list == null) {
                list = new CopyOnWriteArrayList<>();
                eventCallbacks.put(client, list);
            }
            list.add(callback);
        }
    }
}
