/*
 * Binds an Android context and a business id to the delegate that owns the business's components.
 * Options and components are not stored here. Each call forwards to the delegate, so results
 * reflect its current state.
 */
package com.tencent.gaya.framework;

import android.content.Context;

/**
 * The business context of one business id; components are looked up through its delegate.
 */
public class SDKContext implements BizContext {

    public final Context context;
    public final int bizId;
    public final SDKDelegate delegate;

    public SDKContext(Context context, int bizId, SDKDelegate delegate) {
        this.context = context;
        this.bizId = bizId;
        this.delegate = delegate;
    }

    @Override
    public int getBizId() {
        return bizId;
    }

    @Override
    public BizOptions getOptions() {
        // Needs a non-null delegate. With null, this call and getComponent throw
        // NullPointerException.
        return delegate.getBizOptions();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public <C extends Component> C getComponent(Class<C> componentClass) {
        return delegate.getComponent(componentClass);
    }
}
