/*
 * Forwards create, call and delete requests to MapBizNative and routes incoming callbacks to the
 * Java handler registered for each native handle.
 */
package com.tencent.navix.core.jni;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class NativeChannel {
    /**
     * Static, so every NativeChannel instance shares one registry keyed by native handle;
     * registering the same handle again replaces the earlier callback.
     */
    private static final Map<Long, Callback> callbacks = new HashMap<>();

    public interface Callback {
        Object invoke(int classId, int methodId, Object[] args);
    }

    public Object call(int classId, long nativeHandle, int methodId, Object[] args) {
        return MapBizNative.call(classId, nativeHandle, methodId, args);
    }

    public long nativeCreate(int classId) {
        return MapBizNative.create(classId);
    }

    public void nativeDelete(int classId, long nativeHandle) {
        MapBizNative.delete(classId, nativeHandle);
    }

    /**
     * Looks up the handler by nativeHandle and returns its result; if no handler is registered, or
     * after unregister, the callback is dropped and null is returned.
     */
    public static Object callback(int classId, long nativeHandle, int methodId, Object[] args) {
        Log.d("NativeChannel", "callback: classId=" + classId + ", nativeHandle=" + nativeHandle + ", callbackId=" + methodId + ", params=" + args);
        Callback callback = callbacks.get(Long.valueOf(nativeHandle));
        if (callback != null) {
            return callback.invoke(classId, methodId, args);
        }
        return null;
    }

    public void register(long nativePointer, Callback callback) {
        callbacks.put(Long.valueOf(nativePointer), callback);
    }

    public void unregister(long nativePointer) {
        callbacks.remove(Long.valueOf(nativePointer));
    }
}
