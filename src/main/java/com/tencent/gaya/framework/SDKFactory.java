/*
 * Abstract per-business factory plus static helpers that create component Builder and KVOptions
 * objects. Subclasses supply their component references, and the delegate comes from the inherited
 * proxy. The new* helpers create by reflection the implementation class registered for a business
 * and component, or fall back to a dynamic proxy of the requested interface. The obtain* helpers
 * first look in a cache keyed by business id, component class and requested type. On a miss they
 * call new* with caching on, so repeated calls share one instance per key.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.internal.BizFactoryBuilder;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.internal.BaseSDKFactory;
import com.tencent.gaya.framework.tools.ReflectTool;

import java.util.List;

/**
 * <p>
 * 将SDK所有的业务框架统一管理
 * <p>
 * 核心功能：由此类提供全局的所有业务使用
 * <p>
 * 区分出不同的业务方，便于管理和配置组件中的Builder和Options，从而实现区分化数据处理
 */
public abstract class SDKFactory extends BaseSDKFactory {

    public SDKFactory(int bizId) {
        super(bizId);
    }

    @Override
    public final SDKDelegate getDelegate() {
        return getDelegateProxy();
    }

    @Override
    public abstract List<ComponentRefer> loadComponentRefers();

    /**
     * OpenSDK uses this entry point, giving the Builder the merged BizOptions and then building it
     * with the attached application context.
     */
    public static Builder create(int bizId) {
        return new Builder(bizId);
    }

    /**
     * <p/>
     * 根据组件的Class对象与Builder接口的Class对象用于创建Builder
     *
     * @param componentClass Builder和Options对应的组件的Class对象
     * @param builderClass   Builder接口或实现类的Class对象
     * @param <B>            Builder接口的泛型
     */
    public static <B extends IBuilder<?>> B newBuilder(int bizId,
                                                       Class<? extends Component> componentClass,
                                                       Class<B> builderClass,
                                                       boolean isNeedCache) {
        // Null when no implementation class is registered for this business and component pair; in
        // that case a proxy of builderClass is returned instead.
        Class implementClass = getCompRefBuildImplementClass(bizId, componentClass, builderClass);
        B builder;
        if (implementClass != null) {
            builder = (B) ReflectTool.newInstance(implementClass);
            // Only instances created by reflection are cached; the proxy branch never is, so
            // obtainBuilder returns a new proxy on each call when no implementation exists.
            if (isNeedCache) {
                saveCacheObj(bizId, componentClass, builderClass, builder);
            }
        } else {
            builder = ReflectTool.newProxyInstance(builderClass);
        }
        return builder;
    }

    /**
     * <p/>
     * 根据组件的Class对象与KVOptions接口的Class对象用于创建KVOptions
     *
     * @param componentClass Builder和Options对应的组件的Class对象
     * @param optionsClass   KVOptions接口或实现类的Class对象
     * @param <O>            KVOptions接口的泛型
     */
    public static <O extends IKVOptions> O newKVOptions(int bizId,
                                                        Class<? extends Component> componentClass,
                                                        Class<O> optionsClass,
                                                        boolean isNeedCache) {
        // Same lookup as newBuilder, made against the options implementation registered for the
        // component.
        Class implementClass = getCompRefOptionImplementClass(bizId, componentClass, optionsClass);
        O options;
        if (implementClass != null) {
            options = (O) ReflectTool.newInstance(implementClass);
            if (isNeedCache) {
                saveCacheObj(bizId, componentClass, optionsClass, options);
            }
        } else {
            options = ReflectTool.newProxyInstance(optionsClass);
        }
        return options;
    }

    /**
     * <p/>
     * 根据组件的Class对象与Builder接口的Class对象用于创建Builder
     * <p/>
     * <b>与 {@link #newBuilder(int, Class, Class, boolean)} 的区别是支持多个业务使用同一个Builder接口情况：</p>
     * <lu>
     * <li> 多个业务中，使用的Builder不同</li>
     * <li> 而只有此方法可以根据{@link IBuilder}构建Builder实现类</li>
     * <li> 而非 {@link #newBuilder(int, Class, Class, boolean)}直接找到IBuilder接口的特定实现类，而造成可能不是配置的同一个业务配置的数据</li>
     * <li> 所以 {@link SDKFactory}通过此方法创建的IBuilder接口的实现类的 通常是配置用于某个业务配置的数据</li>
     * </lu>
     */
    public static <T extends IBuilder<?>> T obtainBuilder(int bizId,
                                                          Class<? extends Component> componentClass,
                                                          Class<T> builderClass) {
        // A hit returns the shared instance, so changes made through it are seen by every later
        // caller for the same business, component and builder type.
        IBuilder builder = getCacheObj(bizId, componentClass, builderClass);
        if (builder == null) {
            return newBuilder(bizId, componentClass, builderClass, true);
        }
        return (T) builder;
    }

    /**
     * <p/>
     * 根据组件的Class对象与KVOptions接口的Class对象用于创建KVOptions
     * <p/>
     * <b>与 {@link #newKVOptions(int, Class, Class, boolean)} 的区分是，多个业务可以使用同一个KVOptions接口的情况：</p>
     * <lu>
     * <li> 多个业务中，使用的KVOptions不同</li>
     * <li> 而只有此方法可以根据{@link IKVOptions}构建KVOptions实现类</li>
     * <li> 而非 {@link #newKVOptions(int, Class, Class, boolean)}直接找到KVOptions接口的特定实现类，而造成可能不是配置的同一个业务配置的数据</li>
     * <li> 所以 {@link SDKFactory}通过此方法创建的KVOptions接口的实现类的 通常是配置用于某个业务配置的数据</li>
     * </lu>
     */
    public static <T extends IKVOptions> T obtainKVOptions(int bizId,
                                                           Class<? extends Component> componentClass,
                                                           Class<T> optionsClass) {
        // Mirrors obtainBuilder for KVOptions, including that a missing implementation yields a
        // fresh, uncached proxy each time.
        IKVOptions options = getCacheObj(bizId, componentClass, optionsClass);
        if (options == null) {
            return newKVOptions(bizId, componentClass, optionsClass, true);
        }
        return (T) options;
    }

    /**
     * <p/>
     * 构建一个{@link ComponentRefer}
     *
     * @param leafClass  最终实现组件的Class对象
     * @param rootClass  最终组件暴露给用户使用的接口Class对象
     * @return ComponentRefer
     */
    public ComponentRefer buildComponentRefer(int bizId,
                                              Class<? extends Component> rootClass,
                                              Class<? extends Component> leafClass) {
        return innerBuildComponentRefer(bizId, rootClass, leafClass);
    }

    public static class Builder extends BizFactoryBuilder {

        public Builder(int bizId) {
            super(bizId);
        }

        @Override
        public SDKFactory build(Context appContext) {
            // Delegates construction to the inherited innerBuild with the given application
            // context.
            return innerBuild(appContext);
        }

    }
}
