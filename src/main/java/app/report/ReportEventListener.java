package app.report;

import com.tencent.talvitec.core.common.jce.navcore.JCReportEvent;

/**
 * Listener for core report events, added to the a_2 interface.
 */
public interface ReportEventListener extends com.tencent.navix.core.jni.a_2 {
    void onReportEvent(JCReportEvent event);
}
