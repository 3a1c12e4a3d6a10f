/*
 * Log-event model. LogEventBuilder turns a LogHeader plus optional named JsonModel sections into
 * one JSONObject, and LogEvent2 wraps that object and serialises it as a single-entry batch. The
 * header instance belongs to whoever supplied it, so build (which stamps the timestamp) and
 * withNetworkType write directly onto that shared header.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.foundation.api.comps.models.info.AndroidSystem;
import com.tencent.gaya.framework.annotation.Json;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.tools.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogEvent2 {
    public final JSONObject json;

    public LogEvent2(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * 将日志事件转换为字节数组（JSON 格式）。
     *
     * @return 日志数据的字节数组
     */
    public byte[] toBytes() {
        // 创建一个 JSON 对象，用于包含日志数据
        JSONObject data = new JSONObject();
    
        // 创建一个 JSON 数组，用于包含日志事件
        JSONArray logs = new JSONArray();
    
        // 将当前日志事件的 JSON 数据添加到日志数组中
        try {
            logs.put(json);
            data.put("logs", logs);
        } catch (JSONException e) {
            e.printStackTrace(); // 打印异常信息
        }
    
        // 将日志数据转换为字符串
        String logStr = data.toString();
    
        try {
            // 将日志字符串转换为字节数组（UTF-8 编码）
            return logStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace(); // 打印异常信息
            return new byte[0]; // 返回一个空的字节数组
        }
    }

    public static class LogEventBuilder implements IBuilder<LogEvent2> {
        /**
         * Supplied by the caller, for example LogQueue's headerModel, so every change the builder
         * makes stays visible to later events built from the same header.
         */
        public final LogHeader header;
        public Map<String, JsonModel> models;

        public LogEventBuilder(LogHeader header) {
            this.header = header;
        }

        public LogEventBuilder withNetworkType(AndroidSystem.NetworkType networkType) {
            // Stores the enum constant's name, not its ordinal.
            header.networkType = networkType.name();
            return this;
        }

        @Override
        public LogEvent2 build() {
            // The timestamp is taken at build time, not when the builder was created.
            header.timestamp = System.currentTimeMillis();
            JSONObject json = JsonUtils.modelToJson(header);

            if (models != null) {
                // Each model becomes a nested object under its map key. A key equal to a header
                // key such as "time" replaces that header value.
                for (Map.Entry<String, JsonModel> model : models.entrySet()) {
                    JSONObject modelJson = JsonUtils.modelToJson(model.getValue());
                    try {
                        json.put(model.getKey(), modelJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            return new LogEvent2(json);
        }

        public LogEventBuilder withModels(Map<String, JsonModel> models) {
            this.models = models;
            return this;
        }
    }

    /**
     * Fields are serialised under the short keys in their Json annotations; for example, timestamp
     * is written as "time".
     */
    public static class LogHeader extends JsonModel {
        @Json(name = "pid")
        public String productId;
        @Json(name = "pid2")
        public String productId2;
        @Json(name = "ver")
        public String appVersion;
        @Json(name = "nt")
        public String networkType;
        @Json(name = "time")
        public long timestamp;
        @Json(name = "suid")
        public String sdkUid;
        @Json(name = "key")
        public String appKey;
        @Json(name = "key2")
        public String appKey2;
        @Json(name = "os")
        public String osName;
        @Json(name = "hm")
        public String hardwareModel;
        @Json(name = "psv")
        public String sdkVersion;
        @Json(name = "pf")
        public String platform;
    }
}
