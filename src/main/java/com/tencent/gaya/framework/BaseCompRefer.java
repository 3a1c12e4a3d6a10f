/*
 * Keeps a static registry, shared by every refer instance in the process, that maps each component
 * interface to its implementations per business id. Refers fill the registry through addRefers.
 * Lookups fall back to business 0 as the default.
 */
package com.tencent.gaya.framework;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the process-wide table of component implementations, per interface and business id.
 */
public abstract class BaseCompRefer implements ComponentRefer {

    /**
     * Static, so every subclass writes into the same table.
     */
    private static final Map<Class<? extends Component>, Map<Integer, Class<? extends Component>>> sRefers =
            new ConcurrentHashMap<>();

    public void addRefers(Class interfaceCls, int bizId, Class implCls) {
        Map<Integer, Class<? extends Component>> impls = sRefers.get(interfaceCls);
        if (impls == null) {
            impls = new ConcurrentHashMap<>();
            sRefers.put(interfaceCls, impls);
        }
        // A later registration for the same interface and business id replaces the earlier one.
        impls.put(bizId, implCls);
    }

    public static Set<Class<? extends Component>> getComponents() {
        // A live key view, so later registrations show up in it.
        return sRefers.keySet();
    }

    /**
     * The implementation registered for the business id, else the one registered for business 0.
     */
    public static Class<? extends Component> getComponentImplClass(int bizId, Class<? extends Component> target) {
        Map<Integer, Class<? extends Component>> impls = sRefers.get(target);
        if (impls == null) {
            return null;
        }
        // With impls {0: A, 5: B}, business 5 gets B and business 7 falls back to A. With no entry
        // for 0, business 7 gets null.
        Class<? extends Component> impl = impls.get(bizId);
        if (impl == null) {
            impl = impls.get(0);
        }
        return impl;
    }
}
