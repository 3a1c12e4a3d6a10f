/*
 * Registers NetworkComponent as the SDKNetwork implementation through the framework's addRefers,
 * with 0 as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_service_net extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKNetwork.class, 0, NetworkComponent.class);
    }
}
