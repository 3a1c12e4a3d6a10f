/*
 * Collects one report event through chained setters that write public mutable fields, then build
 * turns the current values into a Record. The builder can be reused: each build copies the
 * parameters, so later params calls leave records already built unchanged.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.ReportData;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the analytics events the report component sends: a code, a type, a realtime flag and
 * string parameters.
 */
public class ReportExtraBuilder implements ReportData.Builder {

    public String code;
    /**
     * Defaults to Event, so a record built without calling type reports as an event.
     */
    public ReportData.Type type = ReportData.Type.Event;
    public boolean realtime;
    public final Map<String, String> params = new HashMap<>();

    @Override
    public ReportData.Builder code(String code) {
        this.code = code;
        return this;
    }

    @Override
    public ReportData.Builder type(ReportData.Type type) {
        this.type = type;
        return this;
    }

    @Override
    public ReportData.Builder realtime(boolean realtime) {
        this.realtime = realtime;
        return this;
    }

    @Override
    public ReportData.Builder params(String key, String value) {
        // A repeated key replaces its earlier value; HashMap also accepts a null key or value.
        params.put(key, value);
        return this;
    }

    @Override
    public ReportData build() {
        // Copying params here gives each Record its own map, apart from the builder's, which later
        // calls may still change.
        return new Record(code, type, realtime, new HashMap<>(params));
    }

    /**
     * The fields are final, but params returns the map it was given, so changes made through it
     * show in this record.
     */
    public static class Record implements ReportData {
        public final String code;
        public final Type type;
        public final boolean realtime;
        public final Map<String, String> params;

        public Record(String code, Type type, boolean realtime, Map<String, String> params) {
            this.code = code;
            this.type = type;
            this.realtime = realtime;
            this.params = params;
        }

        @Override
        public String code() {
            return code;
        }

        @Override
        public Map<String, String> params() {
            return params;
        }

        @Override
        public boolean isRealtime() {
            return realtime;
        }

        @Override
        public Type type() {
            return type;
        }
    }
}
