/*
 * Holds one lazily started background HandlerThread, shared process-wide, and hands out its
 * Looper; nothing in this class quits it.
 */
package com.tencent.gaya.foundation.api.comps.tools;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * Android helpers shared by the components.
 */
public final class SDKAndroidTools {

    private static volatile HandlerThread sBackgroundThread;

    private SDKAndroidTools() {
    }

    /**
     * The looper of one shared background thread, started on first use.
     */
    public static Looper getDefBackgroundLooper() {
        if (sBackgroundThread == null) {
            synchronized (SDKAndroidTools.class) {
                // Checked again under the lock so that two first callers cannot start two threads.
                // The field is volatile and set only after start, so the unlocked check never sees
                // an unstarted thread.
                if (sBackgroundThread == null) {
                    HandlerThread thread = new HandlerThread("gaya-background");
                    thread.start();
                    sBackgroundThread = thread;
                }
            }
        }
        return sBackgroundThread.getLooper();
    }
}
