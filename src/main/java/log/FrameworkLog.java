/*
 * A thin logcat wrapper that keeps no buffer.
 */
package log;

import android.util.Log;

/**
 * The SDK framework's own diagnostic lines, written to logcat.
 */
public final class FrameworkLog {

    public static final String TAG = "SDK.FWK";

    private FrameworkLog() {
    }

    /**
     * The one-argument form writes at warn level under SDK.FWK, unlike the two-argument form.
     */
    public static void log(String message) {
        Log.w(TAG, message);
    }

    /**
     * Same as debug: a debug-level line under the given tag.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Lines go to logcat as each call is made and nothing is held back here, so there is nothing
     * left to write out.
     */
    public static void flush() {
    }
}
