/*
 * Holds one report event together with its JSON text. The JSON is either passed in ready-made or,
 * when that string is null or empty, built at construction from the name, time, event type,
 * business-type name and the params and data maps. toString and getJson both return it.
 * ClsReportEventBuilder collects params and data in HashMaps and always builds with an empty JSON
 * string, so its events get generated JSON and type and bizType of 0.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ClsReportEvent {
    public final String name;
    public final long time;
    public final String eventType;
    public final String bizTypeName;
    /**
     * Fixed at construction; later changes to the maps used to build it do not alter it.
     */
    public final String json;

    public final int type;

    public final int bizType;

    public ClsReportEvent(String name, long time, String eventType, String bizTypeName, Map<String, String> params, Map<String, String> data, int type, int bizType, String json) {
        this.type = type;
        this.bizType = bizType;
        this.name = name;
        this.time = time;
        this.eventType = eventType;
        this.bizTypeName = bizTypeName;
        // TextUtils.isEmpty treats null and the empty string alike, so either one leads to
        // buildJson.
        if (!TextUtils.isEmpty(json)) {
            this.json = json;
        } else {
            this.json = buildJson(params, data);
        }
    }

    public static ClsReportEvent create(String name, long time, String eventType, String bizTypeName, int type, int bizType, String json) {
        // Passes null maps; the event's JSON is the given string whenever that string is
        // non-empty.
        return new ClsReportEvent(name, time, eventType, bizTypeName, null, null, type, bizType, json);
    }

    /**
     * Output shape:
     * {"name":..,"time":..,"type":eventType,"biz_type":bizTypeName,"params":{..},"data":{..}}; the
     * JSON "type" key holds the eventType string, not the int type field.
     */
    public final String buildJson(Map<String, String> params, Map<String, String> data) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("time", time);
            object.put("type", eventType);
            object.put("biz_type", bizTypeName);

            JSONObject paramJo = new JSONObject();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                paramJo.put(entry.getKey(), entry.getValue());
            }
            object.put("params", paramJo);

            JSONObject dataJo = new JSONObject();
            for (Map.Entry<String, String> entry : data.entrySet()) {
                dataJo.put(entry.getKey(), entry.getValue());
            }
            object.put("data", dataJo);

        } catch (Exception e) {
            // ignore
        }
        // Exceptions are swallowed, and the string holds whatever fields were put before one
        // occurred.
        return object.toString();
    }

    public String getName() {
        return name;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public long getTime() {
        return time;
    }

    public String getEventType() {
        return eventType;
    }

    public int getType() {
        return type;
    }

    public int getBizType() {
        return bizType;
    }

    @Override
    public String toString() {
        return json;
    }

    public String getJson() {
        return json;
    }

    /**
     * for creation
     */
    public static ClsReportEventBuilder builder(String name, long time, String eventType, String bizType) {
        return new ClsReportEventBuilder(name, time, eventType, bizType);
    }

    public static class ClsReportEventBuilder {
        public final String name;
        public final String bizTypeName;
        public final long time;
        public final String eventType;
        public Map<String, String> params;
        public Map<String, String> data;

        /**
         * Both maps start empty, so an event built without param or data calls still gets empty
         * params and data objects.
         */
        public ClsReportEventBuilder(String name, long time, String eventType, String bizTypeName) {
            this.name = name;
            this.time = time;
            this.eventType = eventType;
            this.bizTypeName = bizTypeName;
            this.params = new HashMap<>();
            this.data = new HashMap<>();
        }

        /**
         * Values go into a HashMap, so repeating a key keeps the last value; the map overloads
         * merge by the same rule.
         */
        public ClsReportEventBuilder data(String key, String value) {
            this.data.put(key, value);
            return this;
        }
        public ClsReportEventBuilder data(Map<String, String> data) {
            this.data.putAll(data);
            return this;
        }
        public ClsReportEventBuilder param(String key, String value) {
            this.params.put(key, value);
            return this;
        }

        public ClsReportEventBuilder param(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public ClsReportEvent build() {
            // The empty json forces buildJson, and type and bizType are always 0 for events made
            // by the builder.
            return new ClsReportEvent(name, time, eventType, bizTypeName, params, data, 0, 0, "");
        }
    }
}
