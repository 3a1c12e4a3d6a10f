/*
 * Receives log and trace callbacks from the navigation core and forwards them to the shared SDK
 * logger in NavLog.sdkLog. Nothing is written to that logger while it is null. onLog maps the four
 * event levels to file log levels. For Location events whose tag contains "LocationSignal", it
 * also reports one of every ten such tags through the SDKReport component. onTrace turns BEGIN and
 * END marks into traceBegin and traceEnd calls on the logger's trace.
 */
package app.navlog;

import com.tencent.gaya.foundation.api.comps.monitor.NaiveEventData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.tools.logger.Trace;
import com.tencent.gaya.framework.BizContext;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.core.common.jce.navcore.TraceMark;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;

import navi.NavLog;

/**
 * <p>
 * 日志转发器
 *
 */
public final class NavLogForwarder implements NavLogCallback {

    @Override
    public void onLog(int level, int eventId, String tag, String msg) {
        EventLevel level1 = EventLevel.convert(level);
        LogEvent logEvent = LogEvent.convert(eventId);

        // 按级别写入日志文件（3=debug, 4=info, 5=warn, 6=error）
        if (NavLog.sdkLog != null) {
            // Level values 0 to 3 map to file levels 3 to 6, and any other value writes nothing.
            switch (level1.value()) {
                case 0:
                    NavLog.sdkLog.recordToFile(3, logEvent.toString(), tag, msg);
                    break;
                case 1:
                    NavLog.sdkLog.recordToFile(4, logEvent.toString(), tag, msg);
                    break;
                case 2:
                    NavLog.sdkLog.recordToFile(5, logEvent.toString(), tag, msg);
                    break;
                case 3:
                    NavLog.sdkLog.recordToFile(6, logEvent.toString(), tag, msg);
                    break;
            }
        }

        //实现数据上报
        if (eventId == LogEvent.Location.value()) {
            if (!TextUtils.isEmpty(tag) && tag.contains("LocationSignal")) {
                // The counter is checked before it is incremented, so the 1st, 11th and 21st
                // matching tags (counts 0, 10 and 20) are reported.
                if (locationSignalCount % 10 == 0) {
                    try {
                        int startIdx = tag.indexOf("LocationSignal");
                        // Keeps the tag from the first "LocationSignal" onward, so
                        // "gps|LocationSignal=3" becomes "LocationSignal=3".
                        String locationSingal = tag.substring(startIdx);

                        BizContext _bizContext = NavigatorContext.share().getBizContext();
                        if (_bizContext != null) {
                            _bizContext.getComponent(SDKReport.class).report(NaiveEventData.logEventBuilder("nav_core_log").withData("LocationSignal", locationSingal).build());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Incremented for every matching tag, whether it was reported or not, and also
                // when reporting throws.
                locationSignalCount++;
            }
        }

    }

    /**
     * Counts matching LocationSignal tags seen by this instance across onLog calls, and drives the
     * one-in-ten sampling.
     */
    public int locationSignalCount = 0;

    @Override
    public void onTrace(int level, int eventId, int mark) {
        EventLevel.convert(level);
        LogEvent logEvent = LogEvent.convert(eventId);
        TraceMark traceMark = TraceMark.convert(mark);

        if (NavLog.sdkLog != null) {
            // Marks other than BEGIN and END are ignored.
            if (traceMark == TraceMark.BEGIN) {
                Trace trace = NavLog.sdkLog.trace();
                LogTags traceEvent = new LogTags(28, false);
                traceEvent.event = logEvent;
                trace.traceBegin(traceEvent);
            } else if (traceMark == TraceMark.END) {
                Trace trace = NavLog.sdkLog.trace();
                LogTags traceEvent = new LogTags(28, false);
                traceEvent.event = logEvent;
                trace.traceEnd(traceEvent);
            }
        }

    }
}
