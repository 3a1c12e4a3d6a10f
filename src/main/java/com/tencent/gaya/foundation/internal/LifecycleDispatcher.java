/*
 * Fans out each lifecycle stage to every registered observer in the set's iteration order, passing
 * itself as the owner. Only the create stage also passes the BizContext. Because the set comes
 * from ConcurrentHashMap.newKeySet, registering or unregistering during a dispatch does not throw
 * ConcurrentModificationException.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.LifecycleOwner;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class LifecycleDispatcher implements LifecycleOwner {

    public final BizContext bizContext;
    /**
     * Read-only view of observerSet, used for iteration by every dispatch method.
     */
    public final Iterable<LifecycleObserver> observers;
    public Set<LifecycleOwner.LifecycleObserver> observerSet;
    public Map<LifecycleOwner.LifecycleObserver, Boolean> observerFlags;

    public LifecycleDispatcher(final BizContext bizContext) {
        this.bizContext = bizContext;

        this.observerSet = ConcurrentHashMap.newKeySet();

        this.observers = this.observerSet;
    }

    @Override
    public void dispatchOnCreate() {
        for (LifecycleObserver observer : observers) {
            observer.performCreate(this, this.bizContext);
        }
    }

    @Override
    public void dispatchOnDestroy() {
        for (LifecycleObserver observer : observers) {
            observer.performDestroy(this);
        }
    }

    @Override
    public void dispatchOnPause() {
        for (LifecycleObserver observer : observers) {
            observer.performPause(this);
        }
    }

    @Override
    public void dispatchOnResume() {
        for (LifecycleObserver observer : observers) {
            observer.performResume(this);
            // Resume also reports attached, right after each observer's own resume.
            observer.performAttached(this);
        }
    }

    @Override
    public void dispatchOnStart() {
        for (LifecycleObserver observer : observers) {
            observer.performStart(this);
        }
    }

    @Override
    public void dispatchOnStop() {
        for (LifecycleObserver observer : observers) {
            observer.performStop(this);
        }
    }

    @Override
    public void registerObserver(LifecycleObserver observer) {
        // Duplicates collapse, so an observer registered twice is still called only once per
        // dispatch.
        observerSet.add(observer);
    }

    @Override
    public void unregisterObserver(LifecycleObserver observer) {
        observerSet.remove(observer);
    }
}
