/*
 * Keeps at most one live ELS session, stored under the fixed key "agoo" in a map guarded by the
 * instance lock. connect detects the network type, opens the native connection synchronously,
 * copies the business handlers into a new session, publishes the session and launches two tasks on
 * its scope. disconnect removes the session, marks it inactive, runs a blocking close task and
 * cancels the scope. Calling connect a second time without disconnecting first fails with error
 * code 2.
 */
package app.session.els;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import mapping.ElsErrors;
import push.PushChannel;
import app.google.AppHelper;

import uniffi.els.ElsKt;
import uniffi.els.UniElsConnection;

public final class ElsConnectionManager {
    public static volatile ElsConnectionManager instance;
    public static final AppHelper sharedLock = new AppHelper(5);
    /**
     * Every read and write goes through synchronized(this), because LinkedHashMap itself is not
     * thread safe.
     */
    public final LinkedHashMap<String, ElsSession> connections = new LinkedHashMap<>();

    /**
     * Returns null when no session is registered, for example before connect or after disconnect.
     */
    public final ElsSession getConnection() {
        ElsSession session;
        synchronized (this) {
            session = connections.get("agoo");
        }
        return session;
    }

    public final void connect(Context context, ElsConnectionConfig config, ElsConnectionOptions options, PushChannel channel,
            Map<Integer, PushChannel> handlers) {
        try {
            synchronized (this) {
                if (connections.containsKey("agoo")) {
                    // This throw sits before the inner try, so it skips ElsErrors and reaches the
                    // caller unchanged through the outer catch.
                    throw new ElsException(2, "Connection 'agoo' already exists.");
                }
                String network = "unknown";
                // Probes the active network's transports in the order wifi, cellular, ethernet, so
                // a network reporting both wifi and cellular is labelled wifi. An exception, a
                // missing active network or missing capabilities leaves "unknown".
                try {
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    Network activeNetwork = connectivityManager.getActiveNetwork();
                    if (activeNetwork != null) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                network = "wifi";
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                network = "cellular";
                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                network = "ethernet";
                            }
                        }
                    }
                } catch (Exception ignored) {}
                // Passed as the numeric API level in text form, for example "33".
                String osVersion = String.valueOf(Build.VERSION.SDK_INT);
                String brand = Build.BRAND;
                String model = Build.MODEL;
                // The registration flag is never reset here, so a later disconnect and reconnect
                // keep the first log callback.
                try {
                    // 日志回调只注册一次
                    if (LogCallbackFlag.registered.compareAndSet(false, true)) {
                        ElsKt.setUniLogCallBack(new ElsLogCallback());
                    }
                    ElsConnectAction action = new ElsConnectAction(config, osVersion, network, options, null);
                    // Blocks the calling thread until the native connection is built, while still
                    // holding the manager lock, so getConnection and disconnect wait meanwhile.
                    UniElsConnection connection = (UniElsConnection) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, action);
                    ElsSession session = new ElsSession(connection, config, channel);
                    // Handlers are copied in before the session is published in the map and before
                    // its tasks start.
                    for (Map.Entry<Integer, PushChannel> entry : handlers.entrySet()) {
                        int bizId = entry.getKey().intValue();
                        PushChannel handler = entry.getValue();
                        session.handlers.put(bizId, handler);
                    }
                    connections.put("agoo", session);
                    ContextScope scope = session.scope;
                    // Both tasks, kinds 3 and 4, run on the session's own scope, so cancelling
                    // that scope in disconnect stops them.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (s, continuation) -> new ConnectionTask(session, 3).run((Continuation) continuation));
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (s, continuation) -> new ConnectionTask(session, 4).run((Continuation) continuation));
                } catch (Exception e) {
                    // Any failure is normalised to ElsException; a failure raised before the put
                    // leaves no session stored.
                    throw ElsErrors.toElsException(e);
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged without a throws clause, so ElsException reaches
            // the callers of this void method.
            throw rethrow(thrown);
        }
    }

    /**
     * A second call finds no session under the key and does nothing.
     */
    public final void disconnect() {
        ElsSession connection;
        synchronized (this) {
            connection = this.connections.remove("agoo");
        }
        if (connection != null) {
            ContextScope scope = connection.scope;
            // Cleared before closing so that callbacks firing during the close see an inactive
            // session and return early.
            connection.active.set(false);
            try {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Runs the close task, kind 2, on the IO dispatcher and waits for it; any
                // exception from it is swallowed.
                BuildersKt.runBlocking(Dispatchers.getIO(),
                        (Function2) (s, continuation) -> new ConnectionTask(connection, 2).run((Continuation) continuation));
            } catch (Exception ignored) {
                // 忽略关闭时的错误
                return;
            } finally {
                // Also runs after the early return in the catch, so the scope and every task
                // launched on it are cancelled in all cases.
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    /**
     * Generic rethrow helper: T is inferred as RuntimeException at the call site, so the compiler
     * asks for no throws clause while the original throwable is thrown. The return type exists
     * only so callers can write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
