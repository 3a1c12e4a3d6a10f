/*
 * Ties the lifetime of a native object to this Java wrapper.
 */
package com.tencent.navix.core.jni;

import app.engine.CleanupRegistry;
import app.engine.ReleasableObject;

public class NativeClass {
    public long nativePointer = 0;

    public native void nativeCreate();

    public native void nativeDelete();

    public NativeClass() {
        // Must run before registration, which reads nativePointer as nativeCreate leaves it.
        nativeCreate();
        // Frees the native object once this instance is no longer reachable
        CleanupRegistry.register(this.nativePointer, this, new ReleasableObject() {
            @Override
            public void release(long nativePointer) {
                NativeClass.this.nativeDelete();
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        // nativeDelete is in the finally block, so it runs even when super.finalize() throws.
        try {
            super.finalize();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            nativeDelete();
        }
    }
}
