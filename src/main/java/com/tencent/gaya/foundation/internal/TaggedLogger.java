/*
 * Logcat writer that prefixes each message with its tags and can mirror it to standard output.
 * print returns at once when disabled. Otherwise the message goes through formatTags, then to the
 * level-specific Log method when a throwable is present, or to Log.println when not. Finally, if
 * printToConsole is set, it goes to System.out with the throwable's message appended.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;

public class TaggedLogger {
    public final boolean enabled;
    public final boolean printToConsole;

    public TaggedLogger(boolean enable, boolean printToConsole) {
        this.enabled = enable;
        this.printToConsole = printToConsole;
    }

    public void print(int level, String tag, String msg, Throwable exception, LogTags... logTags) {
        if (!enabled) return;

        String finalMsg = formatTags(msg, logTags);

        if (exception != null) {
            // Log.println takes no throwable, so when an exception is present the level selects
            // the matching Log method, with ASSERT mapped to wtf.
            switch (level) {
                case Log.VERBOSE:
                    Log.v(tag, finalMsg, exception);
                    break;
                case Log.DEBUG:
                    Log.d(tag, finalMsg, exception);
                    break;
                case Log.INFO:
                    Log.i(tag, finalMsg, exception);
                    break;
                case Log.WARN:
                    Log.w(tag, finalMsg, exception);
                    break;
                case Log.ERROR:
                    Log.e(tag, finalMsg, exception);
                    break;
                case Log.ASSERT:
                    Log.wtf(tag, finalMsg, exception);
                    break;
            }
        } else {
            Log.println(level, tag, finalMsg);
        }

        if (printToConsole) {
            // Only the throwable's message reaches the console, not its stack trace. For example,
            // tag "Net", message "fail" and exception message "timeout" give "[Net]:fail
            // [error]:timeout".
            String line = finalMsg +
                    (
                            exception == null ? "" : (
                                    " [error]:" + exception.getMessage()
                            )
                    );
            System.out.println("[" + tag + "]:" + line);
        }
    }

    /**
     * Each tag with a non-empty name adds "#NAME " before the message; for example, tags NET and
     * DB with message "ok" give "#NET #DB ok".
     */
    public final String formatTags(String msg, LogTags... logTags) {
        StringBuilder sb = new StringBuilder();
        for (LogTags logTag : logTags) {
            if (TextUtils.isEmpty(logTag.name())) continue;
            sb.append("#")
                    .append(logTag.name())
                    .append(" ");
        }
        sb.append(msg);
        String finalMsg = sb.toString();
        return finalMsg;
    }
}
