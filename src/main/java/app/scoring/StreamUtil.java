/*
 * Closes a Closeable when there is one and swallows any Exception from close, so callers can use
 * it in finally blocks without another try.
 */
package app.scoring;

import java.io.Closeable;

/**
 * Stream helpers of the location engine.
 */
public class StreamUtil {
    /** Closes the stream if there is one; a failure while closing is ignored. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
