/*
 * Thin wrapper over android.util.Log that puts "CapabilityBase." in front of every module tag.
 * Only debug output can be switched off, through the static debugEnabled flag. Info, warn and
 * error always log.
 */
package app.scoring;

import android.util.Log;

/**
 * Log class
 *
 */
public final class CapabilityLog {
    /**
     * Mutable and global: turning this off silences debug calls from every module at once.
     */
    public static boolean debugEnabled = true;

    public static void debug(String moduleTag, String content) {
        if (debugEnabled) {
            final String fmTag = "CapabilityBase." + moduleTag;
            Log.d(fmTag, content);
        }
    }

    public static void info(String moduleTag, String content) {
        final String fmTag = "CapabilityBase." + moduleTag;
        Log.i(fmTag, content);
    }

    public static void warn(String moduleTag, String content) {
        final String fmTag = "CapabilityBase." + moduleTag;
        Log.w(fmTag, content);
    }

    public static void error(String moduleTag, String content) {
        final String fmTag = "CapabilityBase." + moduleTag;
        Log.e(fmTag, content);
    }
}
