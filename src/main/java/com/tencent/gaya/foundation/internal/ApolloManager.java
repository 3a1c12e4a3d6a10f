/*
 * Serves remote config values and keeps them fresh. getConfig looks a key up in the host's memory
 * cache first, then in persistent storage, and falls back to an empty ApolloConfig. init picks the
 * service host from the environment, then queues two jobs on the work handler: a cache sync from
 * storage, then a diff fetch. A successful fetch is saved to storage, and a second sync copies it
 * into memory before the result is posted on the main handler. Every dependency comes from the
 * host, so all state lives in the host's storage and memory cache.
 */
package com.tencent.gaya.foundation.internal;

import log.FrameworkLog;

import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;

import java.util.HashMap;
import java.util.Map;

public class ApolloManager {

    public static final String TAG = "apollo-ApolloManager";
    public SDKHost host;

    public ApolloManager(SDKHost host) {
        this.host = host;
    }

    /**
     * Result codes passed to onResult. notifyListener turns them into init listener messages and
     * reports any other code as 2.
     */
    public interface ConfigCallback {
        int SUCCESS = 0;
        int FAIL_SYNC = 1;
        int FAIL = 2;

        void onResult(int code, String msg);
    }

    /**
     * Overwrites the whole memory cache with every stored config, so keys missing from storage are
     * dropped. It then reports SUCCESS on the main handler. With a null callback it only refreshes
     * the cache.
     */
    private void syncCacheAndNotify(ConfigCallback callback) {
        ApolloStorage storage = host.getStorage();
        LockedStringMap memoryCache = host.getMemoryCache();
        Map<String, String> allConfigs = storage.getAllConfigs();
        memoryCache.replaceAll(allConfigs);
        host.getThreads()
                .getMainHandler()
                .post(() -> {
                    if (callback != null) {
                        callback.onResult(ConfigCallback.SUCCESS, null);
                    }
                });
    }

    public Config getConfig(String appName, String zone, String configName) {
        String key = StorageKeys.buildKey(appName, zone, configName);
        String configJsonStr = host.getMemoryCache().get(key);
        if (configJsonStr != null) {
            FrameworkLog.log(TAG, "got config from memory cache." +
                    " configKey:" + key +
                    " configData:" + configJsonStr +
                    " env:" + host.getEnv());
            return new ApolloConfig(configJsonStr);
        } else {
            // A storage hit is returned but not put into the memory cache; only a sync fills that.
            configJsonStr = host.getStorage().getConfig(appName, zone, configName);
            if (configJsonStr != null) {
                FrameworkLog.log(TAG, "got config from storage." +
                        " configKey:" + key +
                        " configData:" + configJsonStr +
                        " env:" + host.getEnv());
                return new ApolloConfig(configJsonStr);
            } else {
                FrameworkLog.log(TAG, "got empty config." +
                        " configKey:" + key +
                        " env:" + host.getEnv());
            }
        }
        // Callers always get a non-null Config, which is empty when the key is unknown.
        return new ApolloConfig();
    }

    public final void postSyncCallback(ConfigCallback callback) {
        host.getThreads()
                .getWorkHandler()
                .post(() -> syncCacheAndNotify(callback));
    }

    public final void postInitialize(SDKCloudControl.InitParams params, ConfigCallback callback) {
        host.getThreads()
                .getWorkHandler()
                .post(() -> initialize(params, callback));
    }

    /**
     * Only status 0 counts as success. The saved payload reaches memory only through the queued
     * sync, so the callback fires after the cache is refreshed. Any other status skips saving and
     * reports FAIL_SYNC with the status in the message, unless the callback is null.
     */
    private void initialize(SDKCloudControl.InitParams params, ConfigCallback callback) {
        ConfigRequest apolloRequest = buildRequest(params);
        DiffConfigResponse resp = host.getService()
                .fetchDiffConfig(apolloRequest);
        if (resp.status == 0) {
            host.getStorage()
                    .saveConfig(resp.payload);
            postSyncCallback((code, msg) -> notifyResult(callback, code, msg));
        } else {
            if (callback != null) {
                host.getThreads()
                        .getMainHandler()
                        .post(() -> notifySyncFailure(callback, resp));
            }
        }
    }

    public static void notifyResult(ConfigCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onResult(code, msg);
        }
    }

    /**
     * Expects a non-null callback; initialize checks for null before posting this.
     */
    public static void notifySyncFailure(ConfigCallback callback, DiffConfigResponse resp) {
        callback.onResult(ConfigCallback.FAIL_SYNC, "resp.status:" + resp.status);
    }

    /**
     * The identity holds only guid and platform. env comes from storage's extend value, not from
     * params.environment, and names is left unset.
     */
    public final ConfigRequest buildRequest(SDKCloudControl.InitParams params) {
        HashMap<String, String> identity = new HashMap<>();
        identity.put("guid", params.guid);
        identity.put("platform", params.platform);
        GrayConfig request = new GrayConfig();
        request.base = identity;
        request.extend = params.extendParam;

        ConfigRequest apolloRequest = new ConfigRequest();
        apolloRequest.params = request;
        apolloRequest.env = host.getStorage().getExtend();
        return apolloRequest;
    }

    /**
     * Empties both the memory cache and storage, so getConfig returns empty configs until a later
     * sync refills them.
     */
    public void clear() {
        LockedStringMap memoryCache = host.getMemoryCache();
        memoryCache.clear();
        ApolloStorage storage = host.getStorage();
        storage.clearAll();
    }

    /**
     * Example: code 1 with msg "x" gives (1, "sync remote fail. msg:x"). Code 5 gives (2, "unknown
     * fail. msg:x").
     */
    public static void notifyListener(SDKCloudControl.InitListener listener, int code, String msg) {
        if (listener == null) {
            return;
        }
        if (code == 0) {
            listener.onInitialized(0, "ok");
        } else if (code == 1) {
            listener.onInitialized(1, "sync remote fail. msg:" + msg);
        } else if (code == 2) {
            listener.onInitialized(2, "fail. msg:" + msg);
        } else {
            listener.onInitialized(2, "unknown fail. msg:" + msg);
        }
    }

    public void init(SDKCloudControl.InitParams params, SDKCloudControl.InitListener listener) {
        // Any other environment value keeps the service's current host.
        if (SDKCloudControl.ApolloEnv.ENVIRONMENT_PRODUCT.equals(params.environment)) {
            host.getService()
                    .setHost("apollo.config.example");
        } else if (SDKCloudControl.ApolloEnv.ENVIRONMENT_TEST.equals(params.environment)) {
            host.getService()
                    .setHost("apollopreview.config.example");
        }

        // Queued before the fetch so the memory cache is loaded from what is already stored, and
        // getConfig can return old values while the fetch is pending.
        postSyncCallback(null);
        postInitialize(params, (code, msg) -> notifyListener(listener, code, msg));
    }

}
