/*
 * Fans one log call out to the shared logcat sink and then to each registered LogCallback,
 * applying the same enabled flag and minimum-level filter to every sink. A throw from any sink is
 * swallowed, so it cannot stop delivery to the rest or reach the caller.
 */
package logging;

import app.callback.LogCallback;

import java.util.ArrayList;

import support.EnumOrdinals;

public final class CompositeLogger implements LogCallback {

    // Shared logcat sink
    public static final LogcatLogger LOGCAT = new LogcatLogger();

    public LogConfig2 config;
    public ArrayList loggers;

    @Override
    public final void onLog(int logLevel, String tag, String message) {
        LogcatLogger logcat = CompositeLogger.LOGCAT;
        // config must be set before logging: this first check runs outside any try, so a null
        // config throws to the caller.
        if (this.isLoggable(logLevel)) {
            try {
                logcat.onLog(logLevel, tag, message);
            } catch (Throwable throwable) {

            }
        }

        try {
            ArrayList list = this.loggers;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                LogCallback logCallback = (LogCallback) list.get(i);
                if (this.isLoggable(logLevel)) {
                    try {
                        logCallback.onLog(logLevel, tag, message);
                    } catch (Throwable throwable1) {

                    }
                }
            }
        } catch (Throwable throwable) {

        }
    }

    public final boolean isLoggable(int level) {
        LogConfig2 config = this.config;
        // A level passes when its ordinal is at least minLevel's, e.g. ordinal 3 against a minimum
        // of 2 passes while 1 does not.
        return config.enabled && EnumOrdinals.ordinal(level) >= EnumOrdinals.ordinal(config.minLevel);
    }
}
