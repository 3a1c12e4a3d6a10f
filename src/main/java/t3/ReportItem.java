/*
 * Wraps one ReportData and, when submit is called, sends it through the SDKReport component of the
 * shared navigator context.
 */
package t3;

import com.tencent.gaya.foundation.api.comps.monitor.ReportData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.framework.BizContext;
import com.tencent.navix.core.NavigatorContext;

/**
 * One built report event, waiting to be handed to the navigator's report component.
 */
public final class ReportItem {
    public final ReportData data;

    public ReportItem(ReportData data) {
        this.data = data;
    }

    /**
     * Events submitted before the navigator has a BizContext are dropped.
     */
    public final void submit() {
        // The context is looked up when submit runs, not at construction, so an item built early
        // is still sent if the navigator is ready by then.
        BizContext bizContext = NavigatorContext.share().getBizContext();
        if (bizContext == null) {
            return;
        }
        bizContext.getComponent(SDKReport.class).report(this.data);
    }
}
