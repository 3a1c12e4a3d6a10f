package com.tencent.gaya.foundation.api.comps.service;

import com.tencent.gaya.foundation.api.comps.service.protocol.Protocol;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

/**
 * The protocol component: typed service requests over the network component.
 */
@SDKComp(module = "service_protocol", referClsPrefix = "foundation.internal",
        dependencies = {SDKNetwork.class})
public interface SDKProtocol extends Protocol, Component {
}
