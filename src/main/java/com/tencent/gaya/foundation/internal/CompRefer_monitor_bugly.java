/*
 * Registers CrashMonitorComponent as the SDKCrashMonitor implementation through addRefers, with 0
 * as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_monitor_bugly extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKCrashMonitor.class, 0, CrashMonitorComponent.class);
    }
}
