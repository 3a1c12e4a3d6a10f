/*
 * Each method maps to the matching Log priority; exception also passes the throwable, so its stack
 * trace is logged.
 */
package logging;

import android.util.Log;

/**
 * A logger that writes every line to logcat under the one tag it was made with.
 */
public final class TagLogger {

    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void error(String message) {
        Log.e(tag, message);
    }

    public void exception(String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
