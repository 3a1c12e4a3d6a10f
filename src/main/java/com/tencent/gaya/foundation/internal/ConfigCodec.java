/*
 * Turns configuration values into JSON text that the ApolloConfig string constructor parses back
 * into the same key-value pairs.
 */
package com.tencent.gaya.foundation.internal;

import java.util.Map;

import org.json.JSONObject;

/**
 * Stores a configuration's values as one JSON object text.
 */
public final class ConfigCodec {

    private ConfigCodec() {
    }

    public static String encode(Map<String, String> values) {
        return new JSONObject(values).toString();
    }
}
