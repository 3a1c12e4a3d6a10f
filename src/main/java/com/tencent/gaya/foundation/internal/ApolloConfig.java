/*
 * Parses a flat JSON object into string values and answers typed lookups from them. It falls back
 * to the caller's default when a key is missing or its text does not fit the type.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.Config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A configuration read from its stored JSON text; an empty one answers every default.
 */
public class ApolloConfig implements Config {

    public final Map<String, String> values = new HashMap<>();

    public ApolloConfig() {
    }

    public ApolloConfig(String json) {
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // optString keeps every value as text, so the number 5 becomes "5" and a nested
                // object becomes its JSON text; the typed getters parse that text later.
                values.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            // Unparsable JSON leaves the map empty, so every lookup gives its default.
            android.util.Log.w(ApolloManager.TAG, "bad config data: " + json);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = values.get(key);
        // Only "true" and "false" (in any case) and "1" and "0" count. For example, "yes" or a
        // missing key gives the default.
        if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
            return false;
        }
        return defaultValue;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        try {
            // A missing key passes null, which parseInt also rejects with NumberFormatException,
            // so it gives the default just as "12.5" does.
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public long getLong(String key, long defaultValue) {
        try {
            return Long.parseLong(values.get(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value == null ? defaultValue : value;
    }

    @Override
    public Map<String, String> getAll() {
        return new HashMap<>(values);
    }
}
