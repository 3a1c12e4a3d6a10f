/*
 * Base for lifecycle components. It keeps the current BizContext, which onCreate and
 * onBizContextChange set. It also uses the class's own SDKCompRefer annotation to create builders
 * and key-value options by reflection. newLifecycleOwner builds a LifecycleDispatcher from the
 * stored context, so it relies on onCreate having run first.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.LifecycleComponent;
import com.tencent.gaya.framework.LifecycleOwner;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.ReflectTool;

public abstract class BaseComponent implements LifecycleComponent {
    /**
     * Replaced on every context change and read by newLifecycleOwner.
     */
    public BizContext mBizContext;
    public LifecycleDispatcher mSelfLifecycleOwner;

    public void onCreate(BizContext bizContext) {
        this.mBizContext = bizContext;
    }

    public void onAttached() {
    }

    @Override
    public void onBizContextChange(BizContext bizContext) {
        this.mBizContext = bizContext;
    }

    @Override
    public <B extends IBuilder<?>> B newBuilder(Class<B> cls) {
        SDKCompRefer compRefer = getClass().getAnnotation(SDKCompRefer.class);
        if (compRefer != null) {
            for (Class<?> builderCls : compRefer.builderClasses()) {
                if (cls.isAssignableFrom(builderCls)) {
                    return ReflectTool.newInstance((Class<B>) builderCls);
                }
            }
        }
        return null;
    }

    @Override
    public <O extends IKVOptions> O newKVOptions(Class<O> cls) {
        SDKCompRefer compRefer = getClass().getAnnotation(SDKCompRefer.class);
        if (compRefer != null) {
            for (Class<?> optCls : compRefer.optionsClasses()) {
                if (cls.isAssignableFrom(optCls)) {
                    return ReflectTool.newInstance((Class<O>) optCls);
                }
            }
        }
        return null;
    }


    @Override
    public LifecycleOwner newLifecycleOwner() {
        // Each call replaces the previous dispatcher and registers the observer from
        // getLifecycleObserver on the new one.
        mSelfLifecycleOwner = new LifecycleDispatcher(mBizContext);
        mSelfLifecycleOwner.registerObserver(getLifecycleObserver());
        return mSelfLifecycleOwner;
    }
}
