/*
 * A singleton made on the first call to getInstance. Every report is written to the error log
 * under the MapHost tag, with the caller's tag as the message and the throwable's stack trace.
 */
package reporting;

import android.content.Context;
import android.util.Log;

/**
 * The location engine's crash reporter: exceptions the engine catches and keeps running past are
 * handed here with a tag and written to the log.
 */
public final class EngineCrashReporter {
    private static volatile EngineCrashReporter instance;

    private final Context context;

    private EngineCrashReporter(Context context) {
        this.context = context;
    }

    public static EngineCrashReporter getInstance(Context context) {
        // Double-checked locking: the volatile field lets other threads see the instance only once
        // it is fully built, and the lock stops two instances being made.
        if (instance == null) {
            synchronized (EngineCrashReporter.class) {
                if (instance == null) {
                    // Only the first caller's context is kept; later calls return the same
                    // instance whatever context they pass. A null context is allowed and stored as
                    // null.
                    instance = new EngineCrashReporter(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void reportException(String tag, Throwable error) {
        Log.e("MapHost", tag, error);
    }
}
