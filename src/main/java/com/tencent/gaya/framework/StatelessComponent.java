/*
 * Base class for components that react only to creation and to business changes. Its single
 * observer ignores resume, pause, start, stop and destroy. It runs onCreate and then onCreated
 * once, on the first create event. It keeps the SDKContext and Android context, and later business
 * changes update them. Subclasses that override onCreated or the SDKContext overload of
 * onBizContextChange must call super so the stored contexts stay current.
 */
package com.tencent.gaya.framework;

import android.content.Context;

import com.tencent.gaya.foundation.internal.BaseComponent;

/**
 * A component without a lifecycle state of its own: it is told when it is created, attached and
 * moved to another business.
 */
public abstract class StatelessComponent extends BaseComponent {

    public SDKContext mSDKContext;
    public Context mContext;
    /**
     * Volatile so that a create handled on one thread is seen by dispatches on others.
     */
    public volatile boolean created;

    public final LifecycleOwner.LifecycleObserver mObserver = new LifecycleOwner.LifecycleObserver() {
        @Override
        public void performAttached(LifecycleOwner owner) {
            onAttached();
        }

        @Override
        public void performCreate(LifecycleOwner owner, BizContext ctx) {
            // Created once, however many dispatchers send the event.
            if (!created) {
                created = true;
                onCreate(ctx);
                // The cast requires ctx to be an SDKContext. onCreate runs first, so mSDKContext
                // is not yet set while it runs.
                onCreated((SDKContext) ctx);
            }
        }

        @Override
        public void performResume(LifecycleOwner owner) {
        }

        @Override
        public void performPause(LifecycleOwner owner) {
        }

        @Override
        public void performStart(LifecycleOwner owner) {
        }

        @Override
        public void performStop(LifecycleOwner owner) {
        }

        @Override
        public void performDestroy(LifecycleOwner owner) {
        }
    };

    @Override
    public LifecycleOwner.LifecycleObserver getLifecycleObserver() {
        return mObserver;
    }

    public void onCreated(SDKContext context) {
        this.mSDKContext = context;
        this.mContext = context.getContext();
    }

    @Override
    public final void onBizContextChange(BizContext bizContext) {
        // The BaseComponent handling runs first, and then the typed overload refreshes the stored
        // contexts. Final, so subclasses hook the SDKContext overload instead.
        super.onBizContextChange(bizContext);
        onBizContextChange((SDKContext) bizContext);
    }

    public void onBizContextChange(SDKContext sdkContext) {
        this.mSDKContext = sdkContext;
        this.mContext = sdkContext.getContext();
    }
}
