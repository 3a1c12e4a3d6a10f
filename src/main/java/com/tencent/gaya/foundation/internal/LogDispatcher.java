/*
 * Sends every log call through one method: sinks added with addSink receive every message, while
 * the backend TaggedLogger and the optional LogCallback get it only when an options-based filter
 * allows. The filter reads BizOptions on each call, so option changes take effect at once. Debug
 * mode, set by the ENABLE flag or an SDK mode at or after MODE_DEBUG, lets through everything not
 * blacklisted; otherwise the priority must reach LEVEL and the tag must be whitelisted. A null tag
 * falls back to LogTags.SDK, and the v/d/i/w/e overloads only choose an android.util.Log priority
 * and fill in a null tag or throwable.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.tools.Streams;

import java.util.ArrayList;
import java.util.List;

public class LogDispatcher implements Logger {
    public final TaggedLogger backend;
    public final BizOptions options;

    /**
     * Created on the first addSink; while it stays null, log skips sink dispatch.
     */
    public List<LogListener> sinks;

    /**
     * May be null; when set it gets a formatted line for each message that passes the filter.
     */
    public final Options.LogCallback callback;

    /**
     * Empties the list but keeps it, so later log calls iterate an empty list and still reach the
     * backend.
     */
    public void release() {
        if (sinks != null) {
            sinks.clear();
        }
    }

    public LogDispatcher(
            final BizOptions options,
            final TaggedLogger backend,
            Options.LogCallback callback
    ) {
        this.options = options;
        this.backend = backend;
        this.callback = callback;
    }

    public void addSink(LogListener sink) {
        if (sinks == null) {
            sinks = new ArrayList<LogListener>();
        }
        // Adding and dispatching both lock this instance, so a sink added from another thread
        // waits for a running dispatch to end.
        synchronized (this) {
            sinks.add(sink);
        }
    }

    public final void log(final int priority, final LogTags tags, final String message, final Throwable t, LogTags... sideTags) {
        // A null tag is logged as LogTags.SDK both for the filter and for output.
        final LogTags realTag = tags == null ? LogTags.SDK : tags;
        // Sinks are fed before filtering, so they see every message regardless of level, tags or
        // debug mode.
        if (sinks != null) {
            dispatchToSinks(priority, realTag, message, t);
        }
        if (!isLoggable(priority, realTag)) {
            return;
        }
        this.backend.print(priority, realTag.name(), message, t, sideTags);
        if (callback != null) {
            // The callback is reached only after the backend has printed, and only for messages
            // that passed isLoggable.
            LogEntry logEntry = new LogEntry(priority, realTag.name(), message, t);
            callback.onLog(logEntry.format());
        }
    }

    public final void dispatchToSinks(int priority, LogTags realTag, String message, Throwable t) {
        synchronized (this) {
            // Sinks write while the lock is held, so a slow sink delays every other thread that
            // logs.
            for (LogListener item : sinks) {
                item.write(priority, realTag.name(), message, t);
            }
        }
    }

    /**
     * Unlike isLoggable, this check ignores the level and also applies the black list outside
     * debug mode; with no white list every tag is rejected unless debug mode is on.
     */
    public boolean isTagLoggable(final LogTags sdk) {
        // 如果是debug模式最高优先级
        if (isDebugMode()) {
            return true;
        }
        boolean loggableWhite = isWhiteListed(sdk);
        if (!loggableWhite) {
            return false;
        }
        boolean loggableBlack = isBlackListed(sdk);
        if (loggableBlack) {
            return false;
        }
        return true;
    }

    public final boolean isWhiteListed(LogTags sdk) {
        if (getWhiteTags() == null) {
            return false;
        }
        // Matches by enum name, so whitelist entries must be spelled exactly as the LogTags
        // constants.
        return Streams.contains(Streams.asList(getWhiteTags()), sdk.name());
    }

    public boolean isDebugMode() {
        final boolean isDebug = options.getBoolValue(Options.Attribute.ENABLE);
        final SDKOptions.SDKMode sdkMode = options.getValue(SDKOptions.GlobalOptions.Attribute.SDK_MODE, SDKOptions.SDKMode.class,
                SDKOptions.SDKMode.MODE_RELEASE);
        // SDK_MODE defaults to MODE_RELEASE when unset; any mode declared at or after MODE_DEBUG
        // counts as debug.
        return isDebug || sdkMode.ordinal() >= SDKOptions.SDKMode.MODE_DEBUG.ordinal();
    }

    public final boolean isBelowLevel(int target) {
        final int logLevel = getLevel();
        // A configured LEVEL of Log.INFO (4) blocks DEBUG (3) and VERBOSE (2) but passes INFO,
        // WARN and ERROR.
        return logLevel > target;
    }

    public boolean isLoggable(int level, final LogTags tags) {
        // 如果是debug模式最高优先级
        if (isDebugMode()) {
            // In debug mode the level and the white list are ignored; only the black list can drop
            // a message.
            return !isBlackListed(tags);
        }
        if (isBelowLevel(level)) {
            return false;
        }
        // Outside debug mode the black list is not consulted; the white list alone decides, and
        // without one nothing reaches the backend.
        boolean isLoggable = isWhiteListed(tags);
        return isLoggable;
    }

    public final boolean isBlackListed(LogTags sdk) {
        if (getBlackTags() == null) {
            return false;
        }
        return Streams.contains(Streams.asList(getBlackTags()), sdk.name());
    }

    public String[] getWhiteTags() {
        String[] tags = options.getValue(Options.Attribute.WHITE_TAGS, String[].class);
        return tags;
    }

    public String[] getBlackTags() {
        String[] tags = options.getValue(Options.Attribute.BLACK_TAGS, String[].class);
        return tags;
    }

    public int getLevel() {
        final int logLevel = options.getIntValue(Options.Attribute.LEVEL);
        return logLevel;
    }

    @Override
    public void v(final LogTags tags, final String message, final Throwable t, LogTags... sideTags) {
        log(Log.VERBOSE, tags, message, t, sideTags);
    }

    @Override
    public void d(final LogTags tags, final String message, final Throwable t, LogTags... sideTags) {
        log(Log.DEBUG, tags, message, t, sideTags);
    }

    @Override
    public void i(final LogTags tags, final String message, final Throwable t, LogTags... sideTags) {
        log(Log.INFO, tags, message, t, sideTags);
    }

    @Override
    public void w(final LogTags tags, final String message, final Throwable t, LogTags... sideTags) {
        log(Log.WARN, tags, message, t, sideTags);
    }

    @Override
    public void e(final LogTags tags, final String message, final Throwable t, LogTags... sideTags) {
        log(Log.ERROR, tags, message, t, sideTags);
    }

    public final void logWithoutThrowable(final int priority, final LogTags tags, final String message, LogTags... sideTags) {
        // Same path as log with a null throwable.
        log(priority, tags, message, null, sideTags);
    }

    @Override
    public void v(final LogTags tags, final String message, LogTags... sideTags) {
        logWithoutThrowable(Log.VERBOSE, tags, message, sideTags);
    }

    @Override
    public void d(final LogTags tags, final String message, LogTags... sideTags) {
        logWithoutThrowable(Log.DEBUG, tags, message, sideTags);
    }

    @Override
    public void i(final LogTags tags, final String message, LogTags... sideTags) {
        logWithoutThrowable(Log.INFO, tags, message, sideTags);
    }

    @Override
    public void w(final LogTags tags, final String message, LogTags... sideTags) {
        logWithoutThrowable(Log.WARN, tags, message, sideTags);
    }

    @Override
    public void e(final LogTags tags, final String message, LogTags... sideTags) {
        logWithoutThrowable(Log.ERROR, tags, message, sideTags);
    }

    @Override
    public void v(final String message, Throwable t, LogTags... sideTags) {
        log(Log.VERBOSE, null, message, t, sideTags);
    }

    @Override
    public void d(final String message, final Throwable t, LogTags... sideTags) {
        log(Log.DEBUG, null, message, t, sideTags);
    }

    @Override
    public void i(final String message, final Throwable t, LogTags... sideTags) {
        log(Log.INFO, null, message, t, sideTags);
    }

    @Override
    public void w(final String message, final Throwable t, LogTags... sideTags) {
        log(Log.WARN, null, message, t, sideTags);
    }

    @Override
    public void e(final String message, final Throwable t, LogTags... sideTags) {
        log(Log.ERROR, null, message, t, sideTags);
    }

    @Override
    public void v(String str, LogTags... sideTags) {
        logWithoutThrowable(Log.VERBOSE, null, str, sideTags);
    }

    @Override
    public void d(String str, LogTags... sideTags) {
        logWithoutThrowable(Log.DEBUG, null, str, sideTags);
    }

    @Override
    public void i(String str, LogTags... sideTags) {
        logWithoutThrowable(Log.INFO, null, str, sideTags);
    }

    @Override
    public void w(String str, LogTags... sideTags) {
        logWithoutThrowable(Log.WARN, null, str, sideTags);
    }

    @Override
    public void e(String str, LogTags... sideTags) {
        logWithoutThrowable(Log.ERROR, null, str, sideTags);
    }

}
