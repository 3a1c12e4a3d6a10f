/*
 * Implements EventData as an immutable holder, built either directly or through Builder. The
 * Builder gathers a name and type fixed at creation, an optional business type and time, and
 * parameter and data entries. build() snapshots the maps, so a builder can keep adding entries
 * without changing events it already produced. logEventBuilder fixes the type to log.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.framework.interfaces.IBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * A plain event with a name, type, business type, parameters and data.
 */
public class NaiveEventData implements EventData {

    public final String name;
    public final long time;
    public final String type;
    public final String bizType;
    public final Map<String, String> params;
    public final Map<String, String> data;

    /**
     * The constructor keeps the maps it is given without copying them. Only build() passes copies.
     */
    public NaiveEventData(String name, long time, String type, String bizType,
                          Map<String, String> params, Map<String, String> data) {
        this.name = name;
        this.time = time;
        this.type = type;
        this.bizType = bizType;
        this.params = params;
        this.data = data;
    }

    /**
     * A builder for an event of type "log" with the given name.
     */
    public static Builder logEventBuilder(String name) {
        return new Builder(name, "log");
    }

    @Override
    public String getEventName() {
        return name;
    }

    @Override
    public long getEventTime() {
        return time;
    }

    @Override
    public String getEventType() {
        return type;
    }

    @Override
    public String getEventBizType() {
        return bizType;
    }

    @Override
    public Map<String, String> getEventParams() {
        return params;
    }

    @Override
    public Map<String, String> getEventData() {
        return data;
    }

    public static class Builder implements IBuilder<NaiveEventData> {
        public final String name;
        public final String type;
        /**
         * bizType stays null unless it is set.
         */
        public String bizType;
        /**
         * time stays 0 unless it is set; build does not fill in the current time.
         */
        public long time;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> data = new HashMap<>();

        public Builder(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public Builder bizType(String bizType) {
            this.bizType = bizType;
            return this;
        }

        public Builder time(long time) {
            this.time = time;
            return this;
        }

        public Builder withParam(String key, String value) {
            // A repeated key overwrites the earlier value.
            params.put(key, value);
            return this;
        }

        public Builder withData(String key, String value) {
            data.put(key, value);
            return this;
        }

        @Override
        public NaiveEventData build() {
            // Fresh HashMaps are made on each build, so two builds from one builder share no maps.
            return new NaiveEventData(name, time, type, bizType, new HashMap<>(params), new HashMap<>(data));
        }
    }
}
