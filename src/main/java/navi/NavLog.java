/*
 * Static logging front end for navigation code. It builds messages that start with "#Java"
 * followed by bracketed event tags, then sends them through a shared SDKLog at debug, info, warn
 * or error level. sdkLog must be assigned before any method other than logNative is called, since
 * only logNative checks it for null. logNative also writes native-channel messages to logcat and
 * to the log file.
 */
package navi;

import app.navlog.NavLogForwarder;

import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;


import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class NavLog {
    public static SDKLog sdkLog;
    public static final NavLogForwarder logConfig;
    public static final ConcurrentHashMap traceStarts;

    static {
        NavLogForwarder forwarder = new NavLogForwarder();
        forwarder.locationSignalCount = 0;
        logConfig = forwarder;
        traceStarts = new ConcurrentHashMap();
    }

    /**
     * Inserts eventLevel ahead of the other events, so it becomes the first bracketed tag in the
     * built message.
     */
    public static String prependEvent(LogEvent eventLevel, String message, LogEvent... args) {
        List list = Streams.asList(args);
        list.add(0, eventLevel);
        return NavLog.buildMessage(message, (LogEvent[]) list.toArray(new LogEvent[0]));
    }

    public static String buildMessage(String message, LogEvent... args) {
        // With events A and B and message "x", the result is "#Java[A][B]:x"; with no events it is
        // "#Java:x".
        StringBuilder logBuilder = new StringBuilder("#Java");
        for (LogEvent arg : args) {
            logBuilder.append("[");
            logBuilder.append(arg);
            logBuilder.append("]");
        }
        return logBuilder + ":" + message;
    }

    public static void logNative(EventLevel level, String message) {
        SDKLog log = NavLog.sdkLog;
        if (log == null) return;
        
        // Values 0 to 3 map to logcat debug, info, warn and error, and the file priorities 3 to 6
        // match Android's Log constants for those levels; any other value logs nothing.
        int ord = level.value();
        if (ord == 0) {
            android.util.Log.d("NativeChannel::MapBiz", message);
            log.recordToFile(3, "NativeChannel::MapBiz", message, "");
        } else if (ord == 1) {
            android.util.Log.i("NativeChannel::MapBiz", message);
            log.recordToFile(4, "NativeChannel::MapBiz", message, "");
        } else if (ord == 2) {
            android.util.Log.w("NativeChannel::MapBiz", message);
            log.recordToFile(5, "NativeChannel::MapBiz", message, "");
        } else if (ord == 3) {
            android.util.Log.e("NativeChannel::MapBiz", message);
            log.recordToFile(6, "NativeChannel::MapBiz", message, "");
        }
    }

    public static void debugEvent(LogEvent eventLevel, String message, LogEvent... args) {
        Logger log = NavLog.sdkLog;
        // Event-tagged variants carry the event both in LogTags and as the leading tag in the
        // message text.
        LogTags displayOpt = new LogTags(28, false);
        displayOpt.event = eventLevel;
        log.d(displayOpt, NavLog.prependEvent(eventLevel, message, args));
    }

    public static void error(String message, Exception errException, LogEvent... args) {
        NavLog.sdkLog.e(NavLog.buildMessage(message, args), errException);
    }

    public static void infoWithTag(String tag, String message, LogEvent... args) {
        Logger log = NavLog.sdkLog;
        LogTags displayOpt = new LogTags(28, false);
        // The tag goes into LogTags rather than into the message text.
        displayOpt.tag = tag;
        log.i(displayOpt, NavLog.buildMessage(message, args));
    }

    public static void info(String message, LogEvent... args) {
        NavLog.sdkLog.i(NavLog.buildMessage(message, args));
    }

    public static void warnEvent(LogEvent eventLevel, String message, LogEvent... args) {
        Logger log = NavLog.sdkLog;
        LogTags displayOpt = new LogTags(28, false);
        displayOpt.event = eventLevel;
        log.w(displayOpt, NavLog.prependEvent(eventLevel, message, args));
    }

    public static void warn(String message, LogEvent... args) {
        NavLog.sdkLog.w(NavLog.buildMessage(message, args));
    }
}
