/*
 * Every level method checks enabled, then emit sends the record to the Android log when
 * defaultEnabled is set and to the current appender. The native methods skip both defaultEnabled
 * and the appender, and record and report skip every switch. The many aliases add no behaviour;
 * log without a throwable logs at debug level, but log with one logs at error level.
 */
package app.scoring;

import android.util.Log;

/**
 * The location engine's logger. While logging is enabled every level goes to the Android log (unless
 * switched off) and to the appender set by LogSetup; the
 * one-letter names are the engine's short forms of the same levels (d = debug, i = info, w = warn,
 * e = error).
 */
public class Logger3 {
    /**
     * Off by default, so nothing but record and report is logged until setEnabled(true).
     */
    public static volatile boolean enabled = false;
    /** Whether records also go to the Android log; a file appender may take them instead. */
    public static volatile boolean defaultEnabled = true;
    public static volatile LogAppender appender;

    public static void setDefaultEnabled(boolean on) {
        defaultEnabled = on;
    }

    public static void setAppender(LogAppender logAppender) {
        appender = logAppender;
    }

    /** One record at an android.util.Log priority: to the Android log unless switched off, and to the appender. */
    public static void emit(int priority, String tag, String msg, Throwable t) {
        if (defaultEnabled) {
            // With a throwable, its stack trace follows the message after a line break; the
            // appender gets the message and throwable separately.
            Log.println(priority, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
        }
        // Read once, so a concurrent setAppender cannot change it between the check and the call.
        LogAppender logAppender = appender;
        if (logAppender != null) {
            logAppender.write(priority, tag, msg, t);
        }
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            emit(Log.VERBOSE, tag, msg, null);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            emit(Log.DEBUG, tag, msg, null);
        }
    }

    public static void debug(String tag, String msg, Throwable t) {
        if (enabled) {
            emit(Log.DEBUG, tag, msg, t);
        }
    }

    public static void debugException(String tag, String msg, Throwable t) {
        debug(tag, msg, t);
    }

    public static void trace(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            emit(Log.INFO, tag, msg, null);
        }
    }

    public static void info(String tag, String msg, Throwable t) {
        if (enabled) {
            emit(Log.INFO, tag, msg, t);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled) {
            emit(Log.WARN, tag, msg, null);
        }
    }

    public static void warn(String tag, String msg, Throwable t) {
        if (enabled) {
            emit(Log.WARN, tag, msg, t);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            emit(Log.ERROR, tag, msg, null);
        }
    }

    public static void error(String tag, String msg, Throwable t) {
        if (enabled) {
            emit(Log.ERROR, tag, msg, t);
        }
    }

    public static void log(String tag, String msg) {
        // Without a throwable this is debug level; the overload with one logs at error.
        debug(tag, msg);
    }

    public static void log(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    public static void logVerbose(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        debug(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        info(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }

    /** Native log records: level is an android.util.Log priority. */
    public static void logNative(int level, String tag, String msg) {
        if (enabled) {
            // Goes only to the Android log: defaultEnabled is not checked and the appender never
            // sees native records.
            Log.println(level, tag, msg);
        }
    }

    public static void logNativeWithError(int level, String tag, String msg, Throwable t) {
        if (enabled) {
            // Formats a throwable as emit does, still bypassing the appender.
            Log.println(level, tag, t == null ? msg : msg + '\n' + Log.getStackTraceString(t));
        }
    }

    /** Records are written even with debug logging off. */
    public static void record(String tag, String msg) {
        // Written at info level to the Android log with no switch checked, and never to the
        // appender.
        Log.i(tag, msg);
    }

    public static void report(String tag, String msg) {
        // Warning level, with the same bypass as record.
        Log.w(tag, msg);
    }

    public static void report(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void d(String tag, String msg, Throwable t) {
        debug(tag, msg, t);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        error(tag, msg, t);
    }
}
