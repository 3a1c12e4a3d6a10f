/*
 * A business container that exposes its context and is called back when a delegate registers it.
 */
package com.tencent.gaya.framework;

/**
 * Receives the business context once it is registered with a delegate.
 */
public interface BizContainer {

    BizContext getBizContext();

    void onContextRegistered(BizContext bizContext);
}
