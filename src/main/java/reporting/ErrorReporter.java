/*
 * Static logging helpers under one tag. None of them throws, so callers carry on after reporting.
 */
package reporting;

import android.util.Log;

/**
 * Reports a misuse or a swallowed failure to the log and lets the caller go on.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    /** A path that is not supported was taken; the stack trace shows where. */
    public static void report() {
        Log.e(TAG, "unsupported call", new Throwable());
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void report(Throwable error) {
        // error must not be null; String.valueOf turns a missing message into the text "null"
        // rather than passing null to Log.
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }
}
