/*
 * Registers ReportComponent as the SDKReport implementation through the framework's addRefers,
 * with 0 as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_monitor_beacon extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKReport.class, 0, ReportComponent.class);
    }
}
