package com.tencent.gaya.foundation.internal;

import android.os.SystemClock;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.foundation.api.comps.tools.logger.Trace;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The log component: lines go through a {@link LogDispatcher} that filters them by the logger
 * options; with the file cache on, lines of the cached tags are also appended to a file under the
 * SDK log directory.
 */
@SDKCompRefer(interfaceCls = SDKLog.class, optionsClasses = LoggerOptionsImpl.class)
public class LogComponent extends StatelessComponent implements SDKLog {

    public static final String CACHE_FILE_NAME = "sdk.log";

    public LogDispatcher dispatcher;
    public FileDesc cacheFile;

    @Override
    public void onCreated(SDKContext context) {
        super.onCreated(context);
        BizOptions options = context.getOptions();
        dispatcher = new LogDispatcher(options,
                new TaggedLogger(true, options.getBoolValue(Logger.Options.Attribute.CONSOLE_ENABLE)), null);
        if (options.getBoolValue(Logger.Options.Attribute.CACHE_ENABLE)) {
            SDKFileFinder finder = context.getComponent(SDKFileFinder.class);
            String cacheDir = options.getStringValue(Logger.Options.Attribute.CACHE_DIRNAME);
            FileDesc dir = TextUtils.isEmpty(cacheDir) ? finder.getSdkDirLog() : finder.getSdkDirLog().addPath(cacheDir);
            cacheFile = dir.addFile(CACHE_FILE_NAME);
            final String[] cacheTags = options.getValue(Logger.Options.Attribute.CACHE_TAGS, String[].class);
            dispatcher.addSink(new LogListener() {
                @Override
                public void write(int level, String tag, String msg, Throwable e) {
                    if (cacheTags == null || Streams.contains(Streams.asList(cacheTags), tag)) {
                        cacheFile.writeTo(new LogEntry(level, tag, msg, e).format().getBytes(StandardCharsets.UTF_8), true);
                    }
                }
            });
        }
    }

    @Override
    public Trace trace() {
        return tracer;
    }

    /**
     * Keeps when each span began, by tag name; the end logs the span and its length.
     */
    public final Trace tracer = new Trace() {
        private final Map<String, Long> begins = new ConcurrentHashMap<>();

        @Override
        public void traceBegin(LogTags tag) {
            begins.put(tag.name(), SystemClock.elapsedRealtime());
        }

        @Override
        public void traceEnd(LogTags tag) {
            Long begin = begins.remove(tag.name());
            if (begin != null) {
                d(tag, "trace " + tag.name() + " took " + (SystemClock.elapsedRealtime() - begin) + "ms");
            }
        }
    };

    @Override
    public void recordToFile(int level, String tag, String message, String extra) {
        if (dispatcher != null && dispatcher.sinks != null) {
            synchronized (dispatcher) {
                for (LogListener sink : dispatcher.sinks) {
                    sink.write(level, tag, TextUtils.isEmpty(extra) ? message : message + " " + extra, null);
                }
            }
        }
    }

    @Override
    public void v(LogTags tags, String message, Throwable t, LogTags... sideTags) {
        dispatcher.v(tags, message, t, sideTags);
    }

    @Override
    public void d(LogTags tags, String message, Throwable t, LogTags... sideTags) {
        dispatcher.d(tags, message, t, sideTags);
    }

    @Override
    public void i(LogTags tags, String message, Throwable t, LogTags... sideTags) {
        dispatcher.i(tags, message, t, sideTags);
    }

    @Override
    public void w(LogTags tags, String message, Throwable t, LogTags... sideTags) {
        dispatcher.w(tags, message, t, sideTags);
    }

    @Override
    public void e(LogTags tags, String message, Throwable t, LogTags... sideTags) {
        dispatcher.e(tags, message, t, sideTags);
    }

    @Override
    public void v(LogTags tags, String message, LogTags... sideTags) {
        dispatcher.v(tags, message, sideTags);
    }

    @Override
    public void d(LogTags tags, String message, LogTags... sideTags) {
        dispatcher.d(tags, message, sideTags);
    }

    @Override
    public void i(LogTags tags, String message, LogTags... sideTags) {
        dispatcher.i(tags, message, sideTags);
    }

    @Override
    public void w(LogTags tags, String message, LogTags... sideTags) {
        dispatcher.w(tags, message, sideTags);
    }

    @Override
    public void e(LogTags tags, String message, LogTags... sideTags) {
        dispatcher.e(tags, message, sideTags);
    }

    @Override
    public void v(String message, Throwable t, LogTags... sideTags) {
        dispatcher.v(message, t, sideTags);
    }

    @Override
    public void d(String message, Throwable t, LogTags... sideTags) {
        dispatcher.d(message, t, sideTags);
    }

    @Override
    public void i(String message, Throwable t, LogTags... sideTags) {
        dispatcher.i(message, t, sideTags);
    }

    @Override
    public void w(String message, Throwable t, LogTags... sideTags) {
        dispatcher.w(message, t, sideTags);
    }

    @Override
    public void e(String message, Throwable t, LogTags... sideTags) {
        dispatcher.e(message, t, sideTags);
    }

    @Override
    public void v(String message, LogTags... sideTags) {
        dispatcher.v(message, sideTags);
    }

    @Override
    public void d(String message, LogTags... sideTags) {
        dispatcher.d(message, sideTags);
    }

    @Override
    public void i(String message, LogTags... sideTags) {
        dispatcher.i(message, sideTags);
    }

    @Override
    public void w(String message, LogTags... sideTags) {
        dispatcher.w(message, sideTags);
    }

    @Override
    public void e(String message, LogTags... sideTags) {
        dispatcher.e(message, sideTags);
    }
}
