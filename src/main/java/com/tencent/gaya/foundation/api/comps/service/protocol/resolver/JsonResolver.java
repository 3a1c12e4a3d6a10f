/*
 * A resolver for JSON answers. Arguments pass through unchanged, and performResult wraps the
 * response in a JsonNetResponse, checks it with NetResponse.available and returns the parsed
 * model. JsonNetResponse copies the original's four fields, so it keeps the same status and body,
 * and it parses the body into the model class on first request.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.resolver;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.tools.JsonUtils;

/**
 * Reads JSON answers into models of the out class.
 */
public class JsonResolver<T> implements NetResolver<T> {

    public final Class<T> modelClass;

    public JsonResolver(Class<T> modelClass) {
        this.modelClass = modelClass;
    }

    @Override
    public Object[] performArgs(int[] queryRange, Object[] values) {
        return values;
    }

    @Override
    public T performResult(NetResponse response, Logger log) {
        // A null response is accepted: the copy gets status 0 and no body, so available() fails
        // and null is returned after the warning.
        JsonNetResponse<T> jsonResponse = new JsonNetResponse<>(response, modelClass);
        if (!jsonResponse.available()) {
            if (log != null) {
                log.w(CommonLogTags.NET, "json response unavailable: " + modelClass.getName(), CommonLogTags.NET_SERVICE);
            }
            return null;
        }
        return jsonResponse.getModel();
    }

    /**
     * A response whose body is parsed into a model of the given class.
     */
    public static class JsonNetResponse<T> extends NetResponse {

        public final Class<T> modelClass;
        private T model;

        public JsonNetResponse(NetResponse response, Class<T> modelClass) {
            // Each argument falls back to null or 0 inline because super must come first and
            // cannot sit behind an if.
            super(response == null ? null : response.getRequest(),
                    response == null ? 0 : response.getStatusCode(),
                    response == null ? null : response.getHeaders(),
                    response == null ? null : response.getDataBody());
            this.modelClass = modelClass;
        }

        public String getJson() {
            return getDataBody() == null ? null : getDataBody().dataString();
        }

        /**
         * The parsed model, or null when the body is not a JSON object.
         */
        public T getModel() {
            // A parse that yields null is not kept, so the next call parses again.
            if (model == null) {
                model = JsonUtils.parseToModel(getJson(), modelClass);
            }
            return model;
        }
    }
}
