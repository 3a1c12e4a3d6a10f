/*
 * Process-wide option store. It holds a static shared key-value map of global defaults and the
 * list of attached Applications; the singleton instance adds a map of per-business options and a
 * GlobalOptions being built. Business options pass through BizOptionsBuilder into the map, and
 * each read through getBizOptions merges the shared global map into them, so values given to
 * shareOptions reach every business read afterwards. GlobalOptions and BizOptionsBuilder gather
 * values by copying the key-value data of component option objects. attach must run before
 * getAppContext, which throws otherwise.
 */
package com.tencent.gaya.framework;

import android.app.Application;
import android.content.Context;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.service.net.NetConfig;
import com.tencent.gaya.foundation.api.comps.service.protocol.Protocol;
import com.tencent.gaya.foundation.api.comps.tools.cache.Cache;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.foundation.api.comps.tools.funcs.CryptFunc;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.KVMap;
import com.tencent.gaya.framework.tools.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SDKOptions {

    /**
     * Shared across all businesses; getBizOptions appends it into each BizOptions it returns.
     */
    private static final KVMap.KeyValues sGlobalOptions = KVMap.get("sdk-global-kv-options");

    static {
        // Runs after sGlobalOptions is assigned, because static initializers execute in textual
        // order; it sets the defaults of release mode and privacy policy true.
        sGlobalOptions.addValue(GlobalOptions.Attribute.SDK_MODE, SDKMode.class, SDKMode.MODE_RELEASE);
        sGlobalOptions.addValue(GlobalOptions.Attribute.PRIVACY_POLICY, boolean.class, true);
    }

    private static final SDKOptions sSDKOptions = new SDKOptions();

    /**
     * Guarded by synchronized blocks in attach and getAppContext, because the indexOf-then-add
     * sequence must be atomic even on a copy-on-write list.
     */
    private static final List<Application> sAppProcesses = new CopyOnWriteArrayList<>();

    /**
     * Holds one merged BizOptions per business id; for ids with no entry, getBizOptions builds one
     * on read.
     */
    private final Map<Integer, BizOptions> mOptionsMap = new HashMap<>();

    private final GlobalOptions currentGlobalOptions = new GlobalOptions();
    /**
     * Index into sAppProcesses of the Application last passed to attach, whether newly added or
     * already present; getAppContext returns that entry.
     */
    private int currentAttachedAppIndex;

    private SDKOptions() {

    }

    @Deprecated
    public static SDKOptions create() {
        return getInstance();
    }

    public SDKOptions addBizOptions(BizOptionsBuilder optionsBuilder) {
        if (optionsBuilder != null) {
            addBizOptionsReturn(optionsBuilder);
        }
        return this;
    }

    /**
     * Merges into the stored options for the id, or into a fresh one seeded with the shared
     * globals when none is stored, then stores the result. Only this builder's own options are
     * returned, and a null builder throws NullPointerException.
     */
    public BizOptions addBizOptionsReturn(BizOptionsBuilder optionsBuilder) {
        BizOptions bizOptions = optionsBuilder.build();
        BizOptions oldBizOptions = getBizOptions(optionsBuilder.bizId);
        oldBizOptions.append(bizOptions.data());
        mOptionsMap.put(optionsBuilder.bizId, oldBizOptions);
        return bizOptions;
    }

    public SDKOptions apiKey(String apiKey) {
        if (TextUtils.isEmpty(apiKey)) {
            return this;
        }
        currentGlobalOptions.apiKey(apiKey);
        return this;
    }

    /**
     * 记录当前使用的Application，已记录过时返回true
     */
    public boolean attach(Application context) {
        // Null is reported as not attached, and nothing is recorded.
        if (context == null) {
            return false;
        }
        synchronized (sAppProcesses) {
            // Example: attaching A then B gives indices 0 and 1; attaching A again returns true
            // and moves the current index back to 0.
            if ((currentAttachedAppIndex = sAppProcesses.indexOf(context)) != -1) {
                return true;
            }
            sAppProcesses.add(context);
            currentAttachedAppIndex = sAppProcesses.size() - 1;
        }
        return false;
    }

    public SDKOptions customRootDir(String customRootDir) {
        // A path for which FileUtil.exists is false is ignored without error.
        if (!FileUtil.exists(customRootDir)) {
            return this;
        }
        this.currentGlobalOptions.customRootDir(customRootDir);
        return this;
    }

    public Context getAppContext() {
        synchronized (sAppProcesses) {
            if (sAppProcesses.size() == 0) {
                throw new IllegalStateException("SDK未初始化，请调用OpenSDK.init()方法进行初始化！！");
            }
            return sAppProcesses.get(currentAttachedAppIndex);
        }
    }

    /**
     * Always includes BIZ_ID_BASE plus every id stored so far; the set is new, so callers cannot
     * change the map's keys through it.
     */
    public Set<Integer> getBizIds() {
        Set<Integer> bizIds = new HashSet<>();
        bizIds.add(OpenSDK.BIZ_ID_BASE);
        bizIds.addAll(mOptionsMap.keySet());
        return bizIds;
    }

    public BizOptions getBizOptions(int bizId) {
        BizOptions bizOptions = mOptionsMap.get(bizId);
        if (bizOptions == null) {
            // A missing id gets a new BizOptions built from the shared globals; it is not stored
            // here, and addBizOptionsReturn is what stores it.
            return com.tencent.gaya.foundation.internal.BizOptionsBuilder.of(bizId).apply(sGlobalOptions).build();
        }
        // Mutates the stored entry, so each read merges the globals into it again.
        bizOptions.append(sGlobalOptions);
        return bizOptions;
    }

    public GlobalOptions getCurrentGlobalOptions() {
        return currentGlobalOptions;
    }

    public static SDKOptions getInstance() {
        return sSDKOptions;
    }

    public SDKOptions mode(SDKMode sdkMode) {
        currentGlobalOptions.mode(sdkMode);
        return this;
    }

    public SDKOptions privacyPolicy(boolean isPrivacy) {
        currentGlobalOptions.privacyPolicy(isPrivacy);
        return this;
    }

    /**
     * 设置全局配置，对SDKOptions内设置的所有拷贝
     */
    public SDKOptions setGlobalOptions(GlobalOptions options) {
        if (options != null) {
            // Copies from the argument into currentGlobalOptions. The current settings receive
            // the argument's values.
            currentGlobalOptions.data().copyFrom(options.data());
        }
        return this;
    }

    /**
     * Writes to the static shared map, not to currentGlobalOptions; setGlobalOptions is the method
     * that updates the latter.
     */
    public void shareOptions(IKVOptions options) {
        if (options != null) {
            sGlobalOptions.copyFrom(options.data());
        }
    }

    /**
     * 每个业务的配置管理对象
     */
    public static class BizOptionsBuilder {

        /**
         * Public and mutable; OpenSDK and SDKBizObject read it directly to look up options and the
         * delegate.
         */
        public int bizId;

        private final KVMap.KeyValues mKeyValues = new KVMap.KeyValues();

        private BizOptionsBuilder(int bizId) {
            this.bizId = bizId;
        }

        public BizOptionsBuilder cacheOptions(Cache.Options cacheOptions) {
            // Each *Options method copies the option object's key-value data into this builder; a
            // null argument throws NullPointerException.
            mKeyValues.copyFrom(cacheOptions.data());
            return this;
        }

        public BizOptionsBuilder factory(Class<? extends SDKFactory> sdkFactoryClass) {
            // Stored under BIZ_FACTORY as a Class value.
            mKeyValues.addValue(BizOptions.Attribute.BIZ_FACTORY, Class.class, sdkFactoryClass);
            return this;
        }

        public BizOptionsBuilder fileOptions(FileFinder.Options fileOptions) {
            mKeyValues.copyFrom(fileOptions.data());
            return this;
        }

        public BizOptionsBuilder infoOptions(SDKInfo.Options infoOptions) {
            mKeyValues.copyFrom(infoOptions.data());
            return this;
        }

        public BizOptionsBuilder loggerOptions(Logger.Options loggerOptions) {
            mKeyValues.copyFrom(loggerOptions.data());
            return this;
        }

        /**
         * 当前业务的一个业务SDK所需要的最小SDK版本
         */
        public BizOptionsBuilder minSdkVersion(String minSdkVersion) {
            mKeyValues.addValue(BizOptions.Attribute.MIN_SDK_VERSION, String.class, minSdkVersion);
            return this;
        }

        public BizOptionsBuilder protocolOptions(Protocol.Options protocolOptions) {
            mKeyValues.copyFrom(protocolOptions.data());
            return this;
        }

        public BizOptionsBuilder tokenStore(String encryptToken, String encryptStoreName) {
            mKeyValues.addValue(CryptFunc.Attribute.ENCRYPT_TOKEN, String.class, encryptToken);
            mKeyValues.addValue(CryptFunc.Attribute.ENCRYPT_STORE_NAME, String.class, encryptStoreName);
            return this;
        }

        public BizOptions build() {
            // Builds from this builder's values only; the shared globals are merged later by
            // SDKOptions.getBizOptions.
            return com.tencent.gaya.foundation.internal.BizOptionsBuilder.of(bizId).build(mKeyValues);
        }

        /**
         * 根据业务的Id创建 {@link BizOptionsBuilder}
         *
         * @see BizOptionsBuilder
         */
        public static BizOptionsBuilder create(int bizId) {
            return new BizOptionsBuilder(bizId);
        }
    }

    public static class GlobalOptions implements IKVOptions {

        private final KVMap.KeyValues mKeyValues = new KVMap.KeyValues();

        public GlobalOptions apiKey(String apiKey) {
            mKeyValues.addValue(Attribute.API_KEY, String.class,
                    TextUtils.isEmpty(apiKey) ? "" : apiKey);
            return this;
        }

        public GlobalOptions crashMonitorOptions(SDKCrashMonitor.Options crashConfig) {
            mKeyValues.copyFrom(crashConfig.data());
            return this;
        }

        public GlobalOptions customRootDir(String customRootDir) {
            if (!FileUtil.exists(customRootDir)) {
                return this;
            }
            this.mKeyValues.addValue(Attribute.CUSTOM_ROOT_DIR, String.class, customRootDir);
            return this;
        }

        @Override
        public KVMap.KeyValues data() {
            return mKeyValues;
        }

        public GlobalOptions mode(SDKMode sdkMode) {
            mKeyValues.addValue(Attribute.SDK_MODE, SDKMode.class, sdkMode);
            return this;
        }

        public GlobalOptions netOptions(NetConfig.Options netConfig) {
            mKeyValues.copyFrom(netConfig.data());
            return this;
        }

        public GlobalOptions privacyPolicy(boolean isPrivacy) {
            mKeyValues.addValue(Attribute.PRIVACY_POLICY, boolean.class, isPrivacy);
            return this;
        }

        public GlobalOptions reportOptions(SDKReport.Options reportStrategy) {
            mKeyValues.copyFrom(reportStrategy.data());
            return this;
        }

        public static GlobalOptions create() {
            return new GlobalOptions();
        }

        public enum Attribute implements KVMap.KVAttributes {
            SDK_MODE, PRIVACY_POLICY, API_KEY, CUSTOM_ROOT_DIR;

            @Override
            public String keyName() {
                // The class-name prefix keeps keys distinct from same-named constants of other
                // enums; e.g. API_KEY becomes
                // com.tencent.gaya.framework.SDKOptions$GlobalOptions$Attribute#API_KEY.
                return Attribute.class.getName() + "#" + name();
            }
        }

    }

    /**
     * Stored under GlobalOptions.Attribute.SDK_MODE; MODE_RELEASE is the default set in the static
     * block.
     */
    public enum SDKMode {
        MODE_RELEASE,
        MODE_DEBUG,
        MODE_TRACE,
        MODE_TEST
    }

}
