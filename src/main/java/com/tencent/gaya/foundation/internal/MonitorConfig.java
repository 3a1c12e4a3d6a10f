package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;

/**
 * Which crash monitors the business allows; both are allowed unless its options say otherwise.
 */
public final class MonitorConfig {

    public static volatile boolean useGaya = true;
    public static volatile boolean useQq = true;

    private MonitorConfig() {
    }

    public static void init(SDKContext context) {
        BizOptions options = context.getOptions();
        useGaya = options.getValue(SDKCrashMonitor.Options.Attribute.USE_GAYA_MONITOR, boolean.class, true);
        useQq = options.getValue(SDKCrashMonitor.Options.Attribute.USE_QQ_MONITOR, boolean.class, true);
    }
}
