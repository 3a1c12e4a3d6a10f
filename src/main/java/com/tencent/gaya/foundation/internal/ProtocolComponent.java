package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.SDKProtocol;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.service.ProtocolService;

/**
 * The protocol component: the services registered for the business, configured by
 * {@link ProtocolConfigApplier}.
 */
@SDKCompRefer(interfaceCls = SDKProtocol.class)
public class ProtocolComponent extends StatelessComponent implements SDKProtocol {

    public ProtocolConfigApplier protocol;

    @Override
    public void onCreated(SDKContext context) {
        super.onCreated(context);
        protocol = new ProtocolConfigApplier(context);
    }

    @Override
    public <S extends ProtocolService<?>> S getService(String serviceName) {
        return protocol.getService(serviceName);
    }

    @Override
    public <T> T getConfValue(String confKey, Class<T> clazz) {
        return protocol.getConfValue(confKey, clazz);
    }
}
