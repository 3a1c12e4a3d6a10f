/*
 * An abstract per-business container: it exposes the business options and lifecycle owner,
 * registers child businesses, registers and removes lifecycle components under a component class,
 * and looks components up by class.
 */
package com.tencent.gaya.framework;

/**
 * Holds the components of one business and dispatches their lifecycle.
 */
public abstract class SDKDelegate {

    public abstract BizOptions getBizOptions();

    public abstract <Comp extends Component> Comp getComponent(Class<Comp> target);

    public abstract void registerBiz(BizContainer child);

    public abstract void registerComponent(Class<? extends Component> cls, LifecycleComponent component);

    public abstract void unregisterComponent(LifecycleComponent component);

    public abstract LifecycleOwner getLifecycle();
}
