/*
 * Registers FileFinderComponent as the SDKFileFinder implementation through the framework's
 * addRefers, with 0 as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_tools_fs extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKFileFinder.class, 0, FileFinderComponent.class);
    }
}
