/*
 * Hands out two handlers. The main-looper handler is created with the object. The background
 * handler's thread is started on the first request and reused after that.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * A handler on the main thread and one on a background thread of its own.
 */
public class WorkerThreads {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler workHandler;

    public Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Synchronized so that concurrent first calls start only one thread. The thread is started
     * before getLooper is called, so its looper exists.
     */
    public synchronized Handler getWorkHandler() {
        if (workHandler == null) {
            HandlerThread thread = new HandlerThread("gaya-apollo-worker");
            thread.start();
            workHandler = new Handler(thread.getLooper());
        }
        return workHandler;
    }
}
