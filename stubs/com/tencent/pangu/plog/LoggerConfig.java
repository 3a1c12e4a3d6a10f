// Stand-in for the native plog logger's configuration object, as LocLog.getLoggerConfig returns it.
package com.tencent.pangu.plog;

/**
 * The settings of one logger channel; callers read its level (lower is more verbose).
 */
public class LoggerConfig {
    private final int logLevel;

    public LoggerConfig(int logLevel) {
        this.logLevel = logLevel;
    }

    public int getLogLevel() {
        return logLevel;
    }
}
