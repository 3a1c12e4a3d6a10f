/*
 * Implementations add their interface-to-implementation bindings to the shared registry when
 * installRefers is called.
 */
package com.tencent.gaya.framework;

/**
 * A set of interface-to-implementation bindings installed into the registry.
 */
public interface ComponentRefer {

    void installRefers();
}
