/*
 * A component that hears its business's lifecycle through its observer and is moved to another
 * business through onBizContextChange.
 */
package com.tencent.gaya.framework;

/**
 * A component that follows the lifecycle of its business container.
 */
public interface LifecycleComponent extends Component {

    LifecycleOwner.LifecycleObserver getLifecycleObserver();

    LifecycleOwner newLifecycleOwner();

    void onBizContextChange(BizContext bizContext);
}
