/*
 * Registers ProtocolComponent as the SDKProtocol implementation through the framework's addRefers,
 * with 0 as the second argument.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKProtocol;
import com.tencent.gaya.framework.BaseCompRefer;

public final class CompRefer_service_protocol extends BaseCompRefer {
    @Override
    public void installRefers() {
        addRefers(SDKProtocol.class, 0, ProtocolComponent.class);
    }
}
