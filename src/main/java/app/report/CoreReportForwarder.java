/*
 * Forwards the native core's report events and log lines to the SDKReport component of the
 * navigator's business context. onReportEvent builds one event on each call from the event's code,
 * its type, its own params, the shared globalParams and a send timestamp. It reports that event
 * and then logs the code and params it sent. The two static builders make fixed-shape events
 * wrapped in ReportItem, which other code sends. One shared instance holds the global params and
 * the component cached by logCore.
 */
package app.report;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.monitor.NaiveEventData;
import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.framework.BizContext;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import navi.NavLog;
import t3.ReportItem;

/**
 * Turns core report events into SDKReport data. It also sends core log lines to the same
 * component.
 */
public final class CoreReportForwarder implements ReportEventListener {
    public static final CoreReportForwarder instance = new CoreReportForwarder();
    /**
     * Pairs added to every event that onReportEvent builds; keys and values are cast to String
     * there, so other types throw ClassCastException.
     */
    public final HashMap globalParams = new HashMap();
    /**
     * Cached only by logCore; onReportEvent looks the component up again on every call.
     */
    public SDKReport sdkReport;

    @Override
    public final void onReportEvent(JCReportEvent event) {
        BizContext bizContext = NavigatorContext.share().getBizContext();
        // Events that arrive before a BizContext exists are dropped.
        if (bizContext == null) {
            return;
        }
        // getComponent is not null-checked, so a missing SDKReport makes report() throw here.
        SDKReport report = bizContext.getComponent(SDKReport.class);
        ReportData.Builder builder = ReportData.Companion.newBuilder()
            .code(event.code_)
            .type(ReportData.Type.Event)
            .realtime(event.event_type_ == 1);
        // A null params map is skipped, so an event may carry only the global params and the
        // timestamp.
        if (event.params_ != null) {
            for (Map.Entry entry : event.params_.entrySet()) {
                builder.params((String) entry.getKey(), (String) entry.getValue());
            }
        }
        // Global params are added after the event's own params, so a shared key can be overridden
        // by the global value, depending on how the builder handles duplicates.
        for (Map.Entry entry : (Set<Map.Entry>) this.globalParams.entrySet()) {
            builder.params((String) entry.getKey(), (String) entry.getValue());
        }
        // timestamp is set last, after both param sets.
        builder.params("timestamp", "" + System.currentTimeMillis());
        ReportData data = builder.build();
        report.report(data);
        LogEvent logEvent = LogEvent.Reporter;
        StringBuilder logMessage = new StringBuilder("Send to Beacon success : [");
        logMessage.append(data.code()).append("]").append(data.params());
        LogTags logTag = new LogTags(28, false);
        logTag.event = logEvent;
        // This line is reached only after report() returns, so a report that throws is never
        // logged as sent.
        NavLog.sdkLog.i(logTag, NavLog.prependEvent(logEvent, logMessage.toString(), new LogEvent[0]));
    }

    /**
     * Parameter names differ from report keys: reason goes to statusCode, hasKey to car,
     * dataSource to truck. timeOut and ext are always fixed values.
     */
    public static ReportItem buildKeyCheckEvent(int success, int errCode, int reason, long timeCost, int hasKey, int dataSource) {
        // For example, buildKeyCheckEvent(1, 0, 200, 35, 1, 2) gives success "1", errorCode "0",
        // statusCode "200", timeCost "35", car "1" and truck "2".
        return new ReportItem(
            ReportData.Companion.newBuilder()
                .code("naviKeyChecking")
                .params("success", "" + success)
                .params("errorCode", "" + errCode)
                .params("timeOut", "0")
                .params("statusCode", "" + reason)
                .params("timeCost", "" + timeCost)
                .params("ext", "")
                .params("car", "" + hasKey)
                .params("truck", "" + dataSource)
                .build()
        );
    }

    /**
     * sessionID is always sent empty.
     */
    public static ReportItem buildUserActionEvent(String clsUserActionType, String ext) {
        // action and ext are passed on without any null check.
        return new ReportItem(
            ReportData.Companion.newBuilder()
                .code("naviUserAction")
                .params("action", clsUserActionType)
                .params("sessionID", "")
                .params("ext", ext)
                .build()
        );
    }

    /**
     * The SDKReport component is looked up once and cached. Any exception from the lookup or from
     * sending is swallowed, and the line is still written to logcat.
     */
    public final void logCore(String tag, String msg) {
        // Every line is sent at level D whatever its content, as event nav_core_log with biz type
        // nav.
        NaiveEventData.Builder builder = NaiveEventData.logEventBuilder("nav_core_log")
            .bizType("nav")
            .withData("level", "D")
            .withData("tag", tag)
            .withData("msg", msg);
        try {
            // A lookup that throws or returns null leaves sdkReport null, so the next call looks
            // the component up again.
            if (sdkReport == null) {
                sdkReport = NavigatorContext.share().getBizContext().getComponent(SDKReport.class);
            }
            sdkReport.report(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("navdev", "clsCoreLog: level=D, tag=" + tag + ", msg=" + msg);
    }
}
