/*
 * JSON model of a diff-config server reply: `status` and `msg` at the top level, and under `data`
 * a list of `ConfigItem` entries plus an `extend` string. Each `@Json` annotation ties a field to
 * its JSON key. A `ConfigItem`'s `content` object is decoded by `MapDeserializer` into a string
 * map. The two-argument constructor builds a status-only reply whose payload stays null.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.annotation.Json;

import java.util.ArrayList;
import java.util.Map;

public class DiffConfigResponse extends JsonModel {

    public static class BasicInfo extends JsonModel {
        public String key;
        public String value;
    }

    public static class ConfigPayload extends JsonModel {
        @Json(name = "configList")
        public ArrayList<ConfigItem> configList;

        @Json(name = "extend")
        public String extend;
    }

    public static class ConfigItem extends JsonModel {
        @Json(name = "businessId")
        public String businessId;

        @Json(name = "businessKey")
        public String businessKey;

        @Json(name = "moduleId")
        public String moduleId;

        @Json(name = "moduleKey")
        public String moduleKey;

        @Json(name = "configId")
        public String configId;

        @Json(name = "configKey")
        public String configKey;

        /**
         * The `UPDATE_TYPE_*` constants below define the values 0, 1 and 2 for this field.
         */
        @Json(name = "updateType")
        public int updateType;
        public static final int UPDATE_TYPE_FIRST = 0;
        public static final int UPDATE_TYPE_SECOND = 1;
        public static final int UPDATE_TYPE_THIRD = 2;

        @Json(name = "updateTime")
        public long updateTime;

        /**
         * Decoded by `MapDeserializer` instead of the default mapping, giving a flat key-to-string
         * map.
         */
        @Json(name = "content", deserializer = MapDeserializer.class)
        public Map<String, String> content;
    }

    @Json(name = "status")
    public int status;

    @Json(name = "msg")
    public String message;

    @Json(name = "data")
    public ConfigPayload payload;

    /**
     * Leaves `payload` null, so readers must null-check it before touching `configList`.
     */
    public DiffConfigResponse(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public DiffConfigResponse() {

    }
}
