/*
 * Declares the network component in two steps: newBuilder starts a NetRequest.Builder, and the
 * request it builds is passed to doRequest, which returns a NetResponse.
 */
package com.tencent.gaya.foundation.api.comps.service;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;

/**
 * The network component: builds HTTP requests and sends them.
 */
@SDKComp(module = "service_net", referClsPrefix = "foundation.internal")
public interface SDKNetwork extends Component {

    NetRequest.Builder newBuilder();

    NetResponse doRequest(NetRequest request);
}
