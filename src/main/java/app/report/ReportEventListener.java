package app.report;

import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;

/**
 * Listener for core report events, added to the NavCoreObserver interface.
 */
public interface ReportEventListener extends com.tencent.navix.core.jni.NavCoreObserver {
    void onReportEvent(JCReportEvent event);
}
