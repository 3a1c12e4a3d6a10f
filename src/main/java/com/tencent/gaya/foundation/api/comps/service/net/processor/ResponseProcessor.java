/*
 * A single hook called with each NetResponse; because it returns void, it cannot swap the response
 * for another.
 */
package com.tencent.gaya.foundation.api.comps.service.net.processor;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

/**
 * Sees every response after it is received.
 */
public interface ResponseProcessor {

    void onResponse(NetResponse response);
}
