/*
 * Request hook with an on/off flag fixed at construction. When on, it rewrites each request's url
 * on the request's builder.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;

/**
 * Rewrites http:// request urls to https:// when enabled.
 */
public class HttpsRewriteProcessor implements RequestProcessor {

    public final boolean useHttps;

    public HttpsRewriteProcessor(boolean useHttps) {
        this.useHttps = useHttps;
    }

    public static HttpsRewriteProcessor create(boolean useHttps) {
        return new HttpsRewriteProcessor(useHttps);
    }

    @Override
    public void onRequest(NetRequest request) {
        if (!useHttps) {
            return;
        }
        String url = request.getUrl();
        if (url.startsWith("http://")) {
            url = url.replaceFirst("http://", "https://");
        }
        // The url is written back to the builder even when nothing changed.
        request.getBuilder().url(url);
    }
}
