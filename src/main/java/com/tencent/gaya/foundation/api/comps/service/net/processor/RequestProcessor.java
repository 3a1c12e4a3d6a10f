/*
 * onRequest returns nothing, so any change has to be made on the request object it receives.
 */
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

/**
 * Sees, and may change, every request before it is sent.
 */
public interface RequestProcessor {

    void onRequest(NetRequest request);
}
