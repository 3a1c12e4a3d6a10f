/*
 * A singleton created when the class loads and holding no state: each report writes one error-log
 * entry.
 */
package report;

import android.util.Log;

/**
 * Reports an exception caught where native code calls into Java: it is logged with the thread it
 * happened on and the place that caught it, and never rethrown.
 */
public final class ExceptionReporter {

    private static final String TAG = "ExceptionReporter";
    private static final ExceptionReporter INSTANCE = new ExceptionReporter();

    private ExceptionReporter() {
    }

    public static ExceptionReporter getInstance() {
        return INSTANCE;
    }

    public void report(Thread thread, Throwable error, String where) {
        // With where = "poll" on the main thread the message is "poll (thread main)"; passing the
        // throwable as the third argument makes Log print its stack trace.
        Log.e(TAG, where + " (thread " + thread.getName() + ")", error);
    }
}
