package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;

/**
 * Crash monitor options kept as key-values.
 */
public class CrashMonitorOptionsImpl extends OptionsModel implements SDKCrashMonitor.Options {
}
