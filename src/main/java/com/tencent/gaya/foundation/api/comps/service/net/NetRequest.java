/*
 * Declares a request's read-only view and the Builder that fills it: url, method, body bytes,
 * headers, timeout, response body type, user agent, retry count and forced https. Once built,
 * doRequest sends it with a given method, and cancel can stop it.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.Map;

/**
 * One HTTP request, sent by {@link #doRequest(NetMethod)}.
 */
public interface NetRequest {

    enum NetMethod {
        GET, POST, PUT, URL
    }

    enum ResponseBodyType {
        RAW, STRING
    }

    enum Attribute implements KVMap.KVAttributes {
        NET_PROXY;

        @Override
        public String keyName() {
            // A key is the binary class name, '#' and the constant, e.g. the package name followed
            // by NetRequest$Attribute#NET_PROXY. Because of this, same-named constants in other
            // attribute enums never give equal keys.
            return Attribute.class.getName() + "#" + name();
        }
    }

    long getRequestId();

    String getUrl();

    NetMethod getMethod();

    byte[] getPostData();

    Map<String, String> getHeaders();

    int getTimeOut();

    ResponseBodyType getRespBodyType();

    boolean isDebuggable();

    Builder getBuilder();

    NetResponse doRequest(NetMethod method);

    /**
     * Stops the request: a connection in progress is closed and later sends give no answer.
     */
    void cancel();

    interface Builder extends IBuilder<NetRequest> {

        Builder url(String url);

        Builder postData(byte[] data);

        Builder header(String key, String value);

        Builder header(Map<String, String> headers);

        Builder timeOut(int timeOutMillis);

        Builder netMethod(NetMethod method);

        Builder responseBody(ResponseBodyType type);

        Builder userAgent(String userAgent);

        /**
         * How many more times a request that got no answer is sent.
         */
        Builder retryNum(int retryNum);

        /**
         * Sends an http:// address as https:// when on.
         */
        Builder forceHttps(boolean forceHttps);
    }
}
