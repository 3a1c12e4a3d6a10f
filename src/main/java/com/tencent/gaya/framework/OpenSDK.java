/*
 * Static entry point that attaches the application, merges global and per-business options, and
 * keeps one SDKFactory per business id in a shared concurrent map. init attaches the Application
 * once and then sets up the base business. The initBiz overloads merge options through the
 * SDKOptions singleton, and then either create a factory or append the options to the existing
 * one. withBiz and getBizDelegate read that map, falling back to the COMMON factory, and hand out
 * SDKContainer objects that receive a BizContext on registration. The Builder and KVOptions
 * helpers forward to SDKFactory.
 */
package com.tencent.gaya.framework;

import log.FrameworkLog;

import android.app.Application;
import android.content.Context;

import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;


/**
 * <p>
 * SDK开放入口，使用此类接口进行SDK初始化以及使用SDK提供的相关功能组件
 * 请先阅读{@link BizContainer}与{@link SDKContainer}，这两个类非常重要！！
 * 开放SDK使用时，请遵循以下规则：
 * <p>
 * <b>如果只使用一个业务的功能：</b>
 * <p>1. 首先调用{@link #init(Context, SDKOptions.GlobalOptions)}初始化SDK</p>
 * <p>2. 调用{@link #withBiz(int)}进行业务组件注册功能的集合</p>
 * <p>
 * <b>如果同时使用多个业务的功能：</b>
 * <p>1. 初始化SDK所有业务，调用{@link #initBiz(Context, SDKOptions)}初始化SDK</p>
 * <p>2. 调用{@link #withBiz(int)}进行业务组件注册功能的集合</p>
 *
 * {@link BizContainer}
 */
public final class OpenSDK {

    /**
     * Keyed by business id; it is written only by initBizWithMergedOptions, which adds at most one
     * factory per id, and it is read by getBizDelegate.
     */
    public static final Map<Integer, SDKFactory> sFactories = new ConcurrentHashMap<>();

    /**
     * These deprecated ids hold the same values as the matching BizSDK constants (0, 1, 2, 6).
     */
    @Deprecated
    public static final int BIZ_ID_BASE = 0;

    @Deprecated
    public static final int BIZ_ID_MAP_VECTOR = 1;

    @Deprecated
    public static final int BIZ_ID_NAVI = 2;

    @Deprecated
    public static final int BIZ_ID_SEARCH = 6;

    /**
     * Returns the delegate of the factory registered for bizId, or of the COMMON (id 0) factory
     * when none is registered; e.g. bizId 6 before SEARCH is set up yields the common delegate if
     * id 0 exists, and null when neither exists.
     */
    public static SDKDelegate getBizDelegate(int bizId) {
        SDKFactory factory = sFactories.get(bizId);
        SDKDelegate delegate = null;
        if (factory == null) {
            factory = sFactories.get(BizSDK.COMMON.id());
            if (factory != null) {
                delegate = factory.getDelegate();
            }
        } else {
            delegate = factory.getDelegate();
        }
        return delegate;
    }

    /**
     * 获取SDK git仓库的HEAD的hash sha键值，即当前开放SDK的版本
     */
    public static String gitVersion() {
        return "6875646";
    }

    /**
     * 初始化SDK所有功能核心框架
     *
     * @param context 用作业务中所需的Context上下文对象，建议传入全局的App上下文对象
     */
    public static void init(Context context, SDKOptions.GlobalOptions globalOptions) {
        if (context == null) {
            return;
        }
        Application appContext = (Application) context.getApplicationContext();
        // attach returns true when this Application was already recorded, so only the first init
        // per Application shares options and sets up the base business.
        boolean isAttached = SDKOptions.getInstance().attach(appContext);
        if (isAttached) {
            return;
        }
        // Shared options must be in place before initBiz, because getBizOptions merges the shared
        // global map into each business's options.
        shareOptions(globalOptions);
        // 初始化公共业务模块
        initBiz(context, SDKOptions.BizOptionsBuilder.create(BIZ_ID_BASE));
    }

    /**
     * Logs and returns null when neither bizId nor the COMMON fallback has a factory; otherwise
     * each call returns a new container registered with the delegate.
     */
    public static SDKContainer withBiz(int bizId) {
        SDKDelegate delegate = getBizDelegate(bizId);
        if (delegate != null) {
            SDKContainer container = new SDKContainer();
            delegate.registerBiz(container);
            return container;
        }
        FrameworkLog.log("业务（" + bizId + "）未初始化");
        return null;
    }

    /**
     * 初始化SDK所有功能核心框架
     *
     * @param context 用作业务中所需的Context上下文对象，建议传入全局的App上下文对象
     */
    @Deprecated
    public static void initBiz(Context context, SDKOptions sdkOptions) {
        // create() returns the singleton, so a null argument falls back to the options accumulated
        // so far.
        if (sdkOptions == null) {
            sdkOptions = SDKOptions.create();
        }
        // 合并GlobalOption配置
        SDKOptions.getInstance().shareOptions(sdkOptions.getCurrentGlobalOptions());
        init(context, sdkOptions.getCurrentGlobalOptions());
        // 合并BizOptions配置并初始化SDK
        Set<Integer> bizIds = sdkOptions.getBizIds();
        BizOptions bizOptions;
        for (int bizId : bizIds) {
            bizOptions = sdkOptions.getBizOptions(bizId);
            initBizWithMergedOptions(bizOptions);
        }
    }

    /**
     * The first call for an id builds a factory with the attached app context, and getAppContext
     * throws IllegalStateException if nothing is attached; later calls only append the options to
     * the existing delegate's BizOptions, so a factory is never rebuilt.
     */
    private static void initBizWithMergedOptions(BizOptions bizOptions) {
        int bizId = bizOptions.getBizId();
        SDKFactory factory = sFactories.get(bizId);
        // 初始化SDK并注册到sFactories全局的SDK列表
        if (factory == null) {
            factory = SDKFactory.create(bizId).options(bizOptions)
                    .build(SDKOptions.getInstance().getAppContext());
            sFactories.put(bizId, factory);
        } else {
            factory.getDelegate().getBizOptions().append(bizOptions.data());
        }
    }

    /**
     * <p/>
     * 初始化指定业务Biz的SDK所有功能核心框架{@link BizOptions}
     * 请通过{@link SDKOptions.BizOptionsBuilder#create(int)}创建BizOptions实例
     */
    public static void initBiz(Context context, SDKOptions.BizOptionsBuilder bizOptionsBuilder) {
        if (bizOptionsBuilder == null) {
            return;
        }
        SDKOptions sdkOptions = SDKOptions.getInstance();
        // The builder's values are merged into the stored options for its id, but the returned
        // object holds only the builder's own values, so the merged options are fetched again
        // below.
        BizOptions bizOptions = sdkOptions.addBizOptionsReturn(bizOptionsBuilder);
        int bizId = bizOptions.getBizId();
        // The base business is itself set up from inside init, so it skips this step; for other
        // ids, init with null globals attaches the Application and sets up the base business on a
        // first call.
        if (bizId != BIZ_ID_BASE) {
            init(context, null);
        }
        bizOptions = sdkOptions.getBizOptions(bizId);
        initBizWithMergedOptions(bizOptions);
    }

    /**
     * <p/>
     * <b>完成SDK组件注册、组件功能使用调用等工作</b>
     */
    public static final class SDKContainer implements BizContainer {

        /**
         * Null until onContextRegistered runs, so component() throws NullPointerException before
         * registration.
         */
        private BizContext thisBizContext;

        /**
         * 根据业务数据对象{@link BizContext}获取取组件对象{@link Component}
         *
         * @param componentClass {@link Component}组件接口或实现类的Class对象
         * @return 取到的组件对象，如果该组件已经注册则不为空，否则返回"null"
         */
        public <C extends Component> C component(Class<C> componentClass) {
            return thisBizContext.getComponent(componentClass);
        }

        @Override
        public BizContext getBizContext() {
            return thisBizContext;
        }

        @Override
        public void onContextRegistered(BizContext bizContext) {
            this.thisBizContext = bizContext;
        }


    }

    /**
     * Ids match the deprecated BIZ_ID_* constants; COMMON's id 0 is the fallback key in
     * getBizDelegate.
     */
    public enum BizSDK {

        COMMON(0),
        MAP_VECTOR(1),
        NAVI(2),
        SEARCH(6);

        public final int bizID;

        BizSDK(int bizID) {
            this.bizID = bizID;
        }

        public int id() {
            return bizID;
        }

    }

    /**
     * <b>用于单个业务的Builder</b>
     */
    public static <B extends IBuilder<?>> B newBuilder(int bizId,
                                                       Class<? extends Component> componentClass,
                                                       Class<B> builderClass) {
        // Passing false means each call returns a fresh instance that is never cached.
        return SDKFactory.newBuilder(bizId, componentClass, builderClass, false);
    }

    /**
     * <b>用于单个业务的KVOptions</b>
     */
    public static <O extends IKVOptions> O newKVOptions(int bizId,
                                                        Class<? extends Component> componentClass,
                                                        Class<O> optionsClass) {

        return SDKFactory.newKVOptions(bizId, componentClass, optionsClass, false);
    }

    /**
     * <b>用于多个业务的Builder</b>
     */
    public static <T extends IBuilder<?>> T obtainBuilder(int bizId,
                                                          Class<? extends Component> componentClass,
                                                          Class<T> builderClass) {
        // Reuses the instance cached for this business, component and builder type, creating and
        // caching one on a miss.
        return SDKFactory.obtainBuilder(bizId, componentClass, builderClass);
    }

    /**
     * <b>用于多个业务的KVOptions</b>
     */
    public static <T extends IKVOptions> T obtainKVOptions(int bizId,
                                                           Class<? extends Component> componentClass,
                                                           Class<T> optionsClass) {
        return SDKFactory.obtainKVOptions(bizId, componentClass, optionsClass);
    }

    /**
     * 共享一些外部Options配置，请使用接口包下的一些Options配置类进行构建
     */
    public static void shareOptions(IKVOptions options) {
        if (options == null) {
            return;
        }
        // Copies into the static shared map that getBizOptions merges into every business's
        // options.
        SDKOptions.getInstance().shareOptions(options);
    }

    /**
     * 获取SDK当前版本
     */
    public static String versionName() {
        return "0.9.1";
    }
}
