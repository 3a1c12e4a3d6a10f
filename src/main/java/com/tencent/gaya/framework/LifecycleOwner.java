/*
 * The owner side of the component lifecycle: each dispatch call is passed on to the registered
 * observers. Observers get the business context with the create event and only the owner with the
 * others.
 */
package com.tencent.gaya.framework;

/**
 * Sends lifecycle events to its registered observers.
 */
public interface LifecycleOwner {

    void dispatchOnCreate();

    void dispatchOnDestroy();

    void dispatchOnPause();

    void dispatchOnResume();

    void dispatchOnStart();

    void dispatchOnStop();

    void registerObserver(LifecycleObserver observer);

    void unregisterObserver(LifecycleObserver observer);

    interface LifecycleObserver {

        void performAttached(LifecycleOwner owner);

        /**
         * Create is the only event that carries the business context, so observers that need it
         * must keep it from this call.
         */
        void performCreate(LifecycleOwner owner, BizContext ctx);

        void performResume(LifecycleOwner owner);

        void performPause(LifecycleOwner owner);

        void performStart(LifecycleOwner owner);

        void performStop(LifecycleOwner owner);

        void performDestroy(LifecycleOwner owner);
    }
}
