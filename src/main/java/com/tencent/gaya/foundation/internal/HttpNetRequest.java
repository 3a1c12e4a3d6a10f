package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A request built by the network component and sent through it.
 */
public class HttpNetRequest implements NetRequest {

    public static final int DEFAULT_TIMEOUT_MS = 10000;
    public static final AtomicLong idCounter = new AtomicLong();

    public final NetworkComponent network;
    public final long requestId = idCounter.incrementAndGet();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String url;
    public byte[] postData;
    public int timeOut = DEFAULT_TIMEOUT_MS;
    public NetMethod method = NetMethod.GET;
    public ResponseBodyType respBodyType = ResponseBodyType.STRING;
    public boolean debuggable;
    public int retryNum;
    public boolean forceHttps;
    public volatile boolean cancelled;
    public final RequestBuilder builder = new RequestBuilder();

    public HttpNetRequest(NetworkComponent network, boolean debuggable) {
        this.network = network;
        this.debuggable = debuggable;
    }

    @Override
    public long getRequestId() {
        return requestId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public NetMethod getMethod() {
        return method;
    }

    @Override
    public byte[] getPostData() {
        return postData;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public int getTimeOut() {
        return timeOut;
    }

    @Override
    public ResponseBodyType getRespBodyType() {
        return respBodyType;
    }

    @Override
    public boolean isDebuggable() {
        return debuggable;
    }

    @Override
    public Builder getBuilder() {
        return builder;
    }

    @Override
    public NetResponse doRequest(NetMethod method) {
        this.method = method;
        return network.execute(this);
    }

    @Override
    public void cancel() {
        cancelled = true;
        network.cancel(this);
    }

    /**
     * Sets the fields of its request; build hands the request back.
     */
    public class RequestBuilder implements NetRequest.Builder {

        @Override
        public Builder url(String url) {
            HttpNetRequest.this.url = url;
            return this;
        }

        @Override
        public Builder postData(byte[] data) {
            HttpNetRequest.this.postData = data;
            return this;
        }

        @Override
        public Builder header(String key, String value) {
            headers.put(key, value);
            return this;
        }

        @Override
        public Builder header(Map<String, String> headers) {
            if (headers != null) {
                HttpNetRequest.this.headers.putAll(headers);
            }
            return this;
        }

        @Override
        public Builder timeOut(int timeOutMillis) {
            HttpNetRequest.this.timeOut = timeOutMillis;
            return this;
        }

        @Override
        public Builder netMethod(NetMethod method) {
            HttpNetRequest.this.method = method;
            return this;
        }

        @Override
        public Builder responseBody(ResponseBodyType type) {
            HttpNetRequest.this.respBodyType = type;
            return this;
        }

        @Override
        public Builder userAgent(String userAgent) {
            if (userAgent != null && !userAgent.isEmpty()) {
                headers.put("User-Agent", userAgent);
            }
            return this;
        }

        @Override
        public Builder retryNum(int retryNum) {
            HttpNetRequest.this.retryNum = retryNum;
            return this;
        }

        @Override
        public Builder forceHttps(boolean forceHttps) {
            HttpNetRequest.this.forceHttps = forceHttps;
            return this;
        }

        @Override
        public NetRequest build() {
            return HttpNetRequest.this;
        }
    }
}
