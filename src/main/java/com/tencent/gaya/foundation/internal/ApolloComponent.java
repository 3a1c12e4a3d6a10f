/*
 * Serves remote configuration lookups and gives collaborators per-environment storage, a memory
 * cache, a worker thread set and a diff-config client through the `SDKHost` getters. `onCreated`
 * builds the `ApolloManager`, the `ApolloDiffConfigClient`, the `WorkerThreads` and the two
 * env-keyed maps, so it must run before any other method. `getConfig` starts initialization
 * lazily. `startInitIfNeeded` posts `init` to the main handler, and `init` builds `InitParams`
 * from `SDKInfo`, stored init params and debug overrides, then hands them to `ApolloManager.init`,
 * whose callback sets `initialized`. Lookups and `clearData` go ahead before initialization
 * finishes and only log. `destroy` clears the memory caches and resets both flags so that a later
 * lookup starts `init` again.
 */
package com.tencent.gaya.foundation.internal;

import log.FrameworkLog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.tools.Config;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Apollo
 */
@SDKCompRefer(interfaceCls = SDKCloudControl.class)
public class ApolloComponent extends StatelessComponent implements SDKCloudControl, SDKHost {

    public static final String TAG = "apollo-GayaApollo";
    /**
     * Name of the `SharedPreferences` file shared by `setInitParam` and `getInitParam`; values
     * stored here reach the server only through `buildInitParams`.
     */
    public static final String INIT_PARAM_PREFS = "apollo_init_param";
    /**
     * When these three fields are non-null, they replace the guid, `bundle_id` and
     * `base_sdk_version` that `buildInitParams` would otherwise send.
     */
    public String debugGuid;
    public String debugBundleId;
    public String debugBaseSdkVersion;
    public Context context;
    /**
     * `initStarted` is set as soon as `init` begins. `initialized` is set only from the
     * `ApolloManager` callback, so the two differ while init is in flight.
     */
    public boolean initStarted = false;
    public boolean initialized;

    /**
     * Selects which `ApolloStorage` and `LockedStringMap` the getters return and becomes
     * `params.environment`. A `setEnv` after init changes later storage lookups but not params
     * already sent.
     */
    public String env = SDKCloudControl.ApolloEnv.ENVIRONMENT_PRODUCT;
    /**
     * Both maps are keyed by `env` and filled lazily by `getStorage` and `getMemoryCache`; they
     * stay null until `onCreated` runs.
     */
    public Map<String, ApolloStorage> configSets;
    public Map<String, LockedStringMap> configRepositories;
    public ApolloDiffConfigClient service;
    public ApolloManager configStore;
    public WorkerThreads reporter;

    /**
     * Cached device model; it is filled from `Build.MODEL` the first time `buildInitParams` finds
     * it empty.
     */
    public String deviceModel = "";

    public ApolloComponent() {
        FrameworkLog.info(TAG, "GayaApollo constructor");
    }

    @Override
    public ApolloDiffConfigClient getService() {
        return service;
    }

    @Override
    public ApolloStorage getStorage() {
        // Locking on `this` gives concurrent callers for the same env one shared instance. The
        // synchronized destroy helpers use the same monitor.
        synchronized (this) {
            ApolloStorage storage = configSets.get(env);
            if (storage == null) {
                storage = new ApolloStorage(this, env);
                configSets.put(env, storage);
            }
            return storage;
        }
    }

    @Override
    public LockedStringMap getMemoryCache() {
        synchronized (this) {
            LockedStringMap stringMap = configRepositories.get(env);
            if (stringMap == null) {
                stringMap = new LockedStringMap();
                configRepositories.put(env, stringMap);
            }

            return stringMap;
        }
    }

    @Override
    public BizContext getBizContext() {
        return mBizContext;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getEnv() {
        return env;
    }

    @Override
    public WorkerThreads getThreads() {
        return reporter;
    }

    @Override
    public void onCreated(SDKContext context) {
        super.onCreated(context);
        FrameworkLog.info(TAG, "GayaApollo onCreated");
        // The `SDKContext` parameter shadows the field name here, so the Android context comes
        // from the inherited `mContext`.
        this.context = mContext;
        configStore = new ApolloManager(this);
        service = new ApolloDiffConfigClient(this);
        reporter = new WorkerThreads();
        configRepositories = new HashMap<>();
        configSets = new HashMap<>();
    }

    @Override
    public Config getConfig(String businessId, String moduleId, String configId) {
        // Lookups never wait for init. The result comes from `configStore` in whatever state it
        // holds at that moment.
        startInitIfNeeded();
        if (!initialized) {
            FrameworkLog.debug(TAG, "apollo is not initialized");
        }
        return configStore.getConfig(businessId, moduleId, configId);
    }

    @Override
    public void setInitParam(String key, String value) {
        // `apply()` writes asynchronously. A value only takes effect if it is stored before
        // `buildInitParams` runs, that is, before init starts.
        SharedPreferences.Editor edit = context.getSharedPreferences(INIT_PARAM_PREFS, Context.MODE_PRIVATE)
                .edit();
        edit.putString(key, value);
        edit.apply();
    }

    @Override
    public void init(Context context, final InitListener initListener) {
        if (!initStarted) {
            // The flag is set before params are built, so a repeated call, including one queued by
            // `startInitIfNeeded`, only logs.
            initStarted = true;

            InitParams params = buildInitParams();
            configStore.init(params, new SDKCloudControl.InitListener() {
                @Override
                public void onInitialized(int statusCode, String statusMessage) {
                    // This is set whatever `statusCode` reports, so a failed init still counts as
                    // initialized.
                    initialized = true;
                    if (initListener != null) {
                        initListener.onInitialized(statusCode, statusMessage);
                    }
                }
            });

        } else {
            FrameworkLog.debug(TAG, "apollo is already started");
        }
    }

    public final void startInitIfNeeded() {
        if (!initStarted) {
            // Several lookups can queue runnables before the first one runs, so `run` checks the
            // flag again and only the first runnable calls `init`.
            reporter.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (!initStarted) {
                        FrameworkLog.debug(TAG, "apollo is not start init. now start init");
                        init(context, new InitListener() {
                            @Override
                            public void onInitialized(int statusCode, String statusMessage) {
                                FrameworkLog.debug(TAG, "try init onInitialized statusCode:" + statusCode + " msg:" + statusMessage);
                            }
                        });
                    }
                }
            });
        }
    }

    public final InitParams buildInitParams() {
        InitParams params = new InitParams();
        // The guid comes from the `SDKInfo` component when it exists; otherwise it stays at the
        // `InitParams` default unless `debugGuid` is set.
        SDKInfo infoComponent = getBizContext().getComponent(SDKInfo.class);
        if (infoComponent != null) {
            params.guid = infoComponent.getSdkSUID();
        }

        if (debugGuid != null) {
            FrameworkLog.debug(TAG, "user debug guid:" + debugGuid);
            params.guid = debugGuid;
        }
        params.platform = "Android";
        HashMap<String, String> extendParam = new HashMap<>();
        // Keys never stored through `setInitParam` come back as empty strings. For example, after
        // `setInitParam("INIT_PARAM_MAP_SDK_KEY", "k1")`, `map_sdk_apikey` is `"k1"` and an unset
        // `nav_sdk_apikey` is `""`.
        extendParam.put("map_sdk_version", getInitParam("INIT_PARAM_MAP_SDK_VERSION"));
        extendParam.put("nav_sdk_version", getInitParam("INIT_PARAM_NAV_SDK_VERSION"));
        extendParam.put("base_sdk_version", "0.9.1");
        extendParam.put("map_sdk_apikey", getInitParam("INIT_PARAM_MAP_SDK_KEY"));
        extendParam.put("nav_sdk_apikey", getInitParam("INIT_PARAM_NAV_SDK_KEY"));
        extendParam.put("nav_device_id", getInitParam("INIT_PARAM_NAV_DEVICE_ID"));
        // The package name is the default, which `debugBundleId` overwrites further down;
        // `base_sdk_version` is overridden the same way.
        extendParam.put("bundle_id", context.getPackageName());
        if (TextUtils.isEmpty(deviceModel)) {
            deviceModel = Build.MODEL;
        }
        extendParam.put("device_model", deviceModel);
        if (debugBundleId != null) {
            extendParam.put("bundle_id", debugBundleId);
        }

        if (debugBaseSdkVersion != null) {
            extendParam.put("base_sdk_version", debugBaseSdkVersion);
        }

        params.extendParam = extendParam;
        params.environment = env;

        return params;
    }

    /**
     * Reads the same prefs file that `setInitParam` writes and returns `""` for a missing key.
     */
    public final String getInitParam(String key) {
        SharedPreferences sp = context.getSharedPreferences(INIT_PARAM_PREFS, Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    @Override
    public void setEnv(String env) {
        this.env = env;
    }

    @Override
    public void setDebugGuid(String guid) {
        this.debugGuid = guid;
    }

    @Override
    public void setDebugBundleId(String bundleId) {
        this.debugBundleId = bundleId;
    }

    @Override
    public void setDebugBaseSDKVersion(String sdkVersion) {
        this.debugBaseSdkVersion = sdkVersion;
    }

    @Override
    public void clearData() {
        // Only logs when not initialized; the store is cleared either way.
        if (!initialized) {
            FrameworkLog.warn(TAG, "apollo is not initialized");
        }
        configStore.clear();
    }

    /**
     * Empties each storage but keeps the map entries, so `getStorage` afterwards returns the same
     * emptied instance.
     */
    public final synchronized void destroyConfigSets() {
        Iterator<Map.Entry<String, ApolloStorage>> iterator = configSets.entrySet()
                .iterator();
        Map.Entry<String, ApolloStorage> next;
        ApolloStorage storage;
        while (iterator.hasNext()) {
            next = iterator.next();
            storage = next.getValue();
            if (storage != null) {
                storage.clearAll();
            }
        }
    }

    /**
     * Clears each cache in place; the map keeps its keys, so `getMemoryCache` returns the same
     * now-empty objects.
     */
    public final synchronized void destroyConfigRepositories() {
        Iterator<Map.Entry<String, LockedStringMap>> iterator = configRepositories.entrySet()
                .iterator();
        Map.Entry<String, LockedStringMap> next;
        LockedStringMap set;
        while (iterator.hasNext()) {
            next = iterator.next();
            set = next.getValue();
            if (set != null) {
                set.clear();
            }
        }
    }

    @Override
    public void destroy() {
        // Nothing is cleared before the init callback has fired, including while init is still in
        // flight.
        if (!initialized) {
            return;
        }
        destroyConfigRepositories();

        // Resetting both flags lets the next `getConfig` trigger a fresh `init`.
        initStarted = false;
        initialized = false;
    }
}
