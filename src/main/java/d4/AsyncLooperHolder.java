/*
 * A static, process-wide slot for the shared async looper.
 */
package d4;

import android.os.Looper;

/**
 * Holds the looper of the navigator's shared background thread ("nav_async"), made by the first
 * user that finds none.
 */
public final class AsyncLooperHolder {
    /**
     * Volatile, so a looper stored by one thread is seen by the others; it stays null until first
     * stored.
     */
    public static volatile Looper asyncLooper;
}
