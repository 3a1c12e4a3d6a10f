/*
 * Formats one log record as a line of process id, thread id, level, tag and message, followed by
 * the throwable's stack trace when there is one, and wraps that text in a LogOutputItem bound for
 * the LOG destination.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

public class LogEntry implements LogItem {

    /**
     * Read once when the class loads.
     */
    public static final int PID = android.os.Process.myPid();

    public final String levelName;

    public final String tag;

    public final String message;

    public final Throwable throwable;

    public LogEntry(int level, String tag, String message, Throwable throwable) {
        this.levelName = levelToName(level);
        this.tag = tag;
        this.message = message;
        this.throwable = throwable;
    }

    /**
     * Maps android.util.Log priorities to names; any other value gives an empty name.
     */
    public final String levelToName(int level) {
        switch (level) {
            case Log.VERBOSE:
                return "VERBOSE";
            case Log.DEBUG:
                return "DEBUG";
            case Log.INFO:
                return "INFO";
            case Log.WARN:
                return "WARN";
            case Log.ERROR:
                return "ERROR";
            case Log.ASSERT:
                return "ASSERT";
        }
        return "";
    }

    @Override
    public String format() {
        StringBuilder builder = new StringBuilder();
        // Example: PID 1234, thread 7, INFO, tag net, message ok gives 1234-7|INFO|net|ok and a
        // newline; the thread id is that of the thread calling format, not the one that created
        // the entry.
        builder.append(PID)
                .append('-')
                .append(Thread.currentThread().getId())
                .append('|')
                .append(levelName)
                .append('|')
                .append(tag)
                .append('|')
                .append(message)
                .append('\n');

        if (throwable != null) {
            builder.append(Log.getStackTraceString(throwable));
            builder.append('\n');
        }

        return builder.toString();
    }

    @Override
    public LogOutput.LogOutputItem toLogItem() {
        LogOutput.LogOutputItem logOutputItem = new LogOutput.LogOutputItem();
        logOutputItem.content = format();
        logOutputItem.destination = LogOutput.LogOutputItem.Destination.LOG;
        return logOutputItem;
    }
}
