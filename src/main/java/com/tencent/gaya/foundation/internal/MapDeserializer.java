/*
 * Turns a JSON object into a HashMap from each of its keys to json.getString of that key, failing
 * with JSONException for any other kind of value.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.tools.JsonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MapDeserializer implements JsonUtils.Deserializer<Map<String, String>> {

    @Override
    public Map<String, String> deserialize(Object parent, String key, Object value)throws JSONException {
        if (!(value instanceof JSONObject)) {
            // A null value reaches getClass and throws NullPointerException instead.
            throw new JSONException("Expected a JSONObject, but was " + value.getClass().getName());
        }

        JSONObject json = (JSONObject) value;
        HashMap<String, String> result = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String name = keys.next();
            result.put(name, json.getString(name));
        }
        return result;
    }

}
