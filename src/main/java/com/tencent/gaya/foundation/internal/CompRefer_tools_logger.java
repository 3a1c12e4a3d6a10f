/*
 * Registers LogComponent as the SDKLog implementation through the framework's addRefers, with 0 as
 * the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_tools_logger extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKLog.class, 0, LogComponent.class);
    }
}
