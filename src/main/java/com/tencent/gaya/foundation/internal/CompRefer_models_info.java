/*
 * Registers SDKInfoComponent as the SDKInfo implementation through addRefers, with 0 as the second
 * argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.SDKInfo;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_models_info extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKInfo.class, 0, SDKInfoComponent.class);
    }
}
