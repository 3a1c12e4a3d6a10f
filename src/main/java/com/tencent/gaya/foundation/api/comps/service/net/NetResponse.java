/*
 * Holds one request's outcome as final public fields and derives three summaries from them.
 * getNetworkStatus tells whether any answer came, available tells whether it is a usable 2xx
 * answer, and getErrorCode folds both into one number. A status code of 0 stands for no answer at
 * all. RawDataBody carries the bytes read together with any exception raised while getting them.
 */
package com.tencent.gaya.foundation.api.comps.service.net;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The outcome of a request: status, headers and body, or the exception that ended it.
 */
public class NetResponse {

    public final NetRequest request;
    public final int statusCode;
    public final Map<String, String> headers;
    public final RawDataBody dataBody;

    public NetResponse(NetRequest request, int statusCode, Map<String, String> headers, RawDataBody dataBody) {
        this.request = request;
        this.statusCode = statusCode;
        this.headers = headers;
        this.dataBody = dataBody;
    }

    public NetRequest getRequest() {
        return request;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public RawDataBody getDataBody() {
        return dataBody;
    }

    /** 0 when the server answered, -1 when the request ended before any answer came. */
    public int getNetworkStatus() {
        return statusCode == 0 ? -1 : 0;
    }

    /** 0 for an available answer, else the HTTP status, or -1 when no answer came. */
    public int getErrorCode() {
        // Worked cases: 204 with a clean body gives 0, 404 gives 404 and 0 gives -1. A 200 whose
        // body is null or carries an exception gives 200.
        return available() ? 0 : statusCode == 0 ? -1 : statusCode;
    }

    /**
     * A 2xx answer whose body was read without error.
     */
    public boolean available() {
        return statusCode >= 200 && statusCode < 300 && dataBody != null && dataBody.exception() == null;
    }

    public static class RawDataBody {
        public final byte[] data;
        public final Exception exception;

        public RawDataBody(byte[] data, Exception exception) {
            this.data = data;
            this.exception = exception;
        }

        public byte[] data() {
            return data;
        }

        /**
         * The body as a stream over the bytes read; null when there is no body.
         */
        public InputStream streamData() {
            // Each call wraps the same array in a fresh stream, so readers never share a read
            // position.
            return data == null ? null : new ByteArrayInputStream(data);
        }

        public String dataString() {
            // Always decoded as UTF-8, whatever the response headers say.
            return data == null ? null : new String(data, StandardCharsets.UTF_8);
        }

        public int length() {
            return data == null ? 0 : data.length;
        }

        public Exception exception() {
            return exception;
        }
    }
}
