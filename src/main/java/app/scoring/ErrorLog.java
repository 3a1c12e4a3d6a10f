/*
 * Gathers the engine's argument and state checks under one tag. Two entry points throw
 * IllegalArgumentException; the rest pass the text to Logger3 as a warning and return.
 */
package app.scoring;

/**
 * Argument and state checks of the location engine: fail and throwIllegalArgument throw, the other
 * members only write the problem to the log and let the caller carry on.
 */
public class ErrorLog {
    public static final String TAG = "ErrorLog";

    public static void fail(String msg) {
        // fail and throwIllegalArgument behave the same, and neither returns normally.
        throw new IllegalArgumentException(msg);
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    public static void reportInvalidArgument(String msg) {
        // Only logs, so the caller's code after this call still runs with the bad value.
        Logger3.warn(TAG, msg);
    }

    public static void reportNullReference(String msg) {
        Logger3.warn(TAG, msg);
    }

    public static void log(String msg) {
        Logger3.warn(TAG, msg);
    }

    public static void l(String msg) {
        Logger3.warn(TAG, msg);
    }

    public static void warn(String msg) {
        Logger3.warn(TAG, msg);
    }

    public static void report(String tag, String msg, Throwable t) {
        // Unlike the others, it keeps the caller's tag and passes the throwable on.
        Logger3.report(tag, msg, t);
    }
}
