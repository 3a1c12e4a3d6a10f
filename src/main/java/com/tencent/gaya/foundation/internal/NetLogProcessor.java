/*
 * Network processor that writes one debug line per request and one per response through the SDK
 * logger under the NET tag, but only for debuggable requests. The logger is looked up from the SDK
 * context on every call, so nothing is logged when no SDKLog component is available.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseProcessor;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.SDKContext;

public class NetLogProcessor implements RequestProcessor, ResponseProcessor {
    public final SDKContext context;

    public NetLogProcessor(SDKContext context) {
        this.context = context;
    }

    public static NetLogProcessor create(SDKContext context) {
        return new NetLogProcessor(context);
    }

    @Override
    public void onRequest(NetRequest req) {
        Logger logger = context.getComponent(SDKLog.class);
        if (req.isDebuggable() && logger != null) {
            // Line format: REQ[id][METHOD]: url.
            logger.d(CommonLogTags.NET, "REQ[" + req.getRequestId() + "][" + req.getMethod().name() + "]: " + req.getUrl());
        }
    }

    @Override
    public void onResponse(NetResponse response) {
        Logger logger = context.getComponent(SDKLog.class);
        if (response.getRequest().isDebuggable() && logger != null) {
            NetRequest.ResponseBodyType respBodyType = response.getRequest().getRespBodyType();
            String typeName = respBodyType.name();
            // For string bodies, the body text itself replaces the type name in the log line;
            // other body types show the enum name.
            if (respBodyType == NetRequest.ResponseBodyType.STRING) {
                typeName = response.getDataBody().dataString();
            } 
            // Line format: RESP[id]: type-or-text - body length.
            logger.d(CommonLogTags.NET, "RESP[" + response.getRequest().getRequestId() + "]: " + typeName + " - " + response.getDataBody().length());
        }
    }
}
