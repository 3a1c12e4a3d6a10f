/*
 * A JSON model of the log index, with a "log" section and a "trace" section. Each section holds an
 * "items" list of name and size pairs and a "total" size. Both sections and their lists start
 * non-null and empty, so callers can add items right away.
 */
package com.tencent.gaya.foundation.api.comps.tools.logger;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.annotation.Json;

import java.util.ArrayList;

/**
 * The index of the log and trace files: each file's name and size, and the total per kind.
 */
public class LogBrief extends JsonModel {

    @Json(name = "log")
    public LogFileModel logFileModel = new LogFileModel();

    @Json(name = "trace")
    public TraceFileModel traceFileModel = new TraceFileModel();

    public static LogBrief create() {
        return new LogBrief();
    }

    public static class Item extends JsonModel {
        @Json(name = "name")
        public String fileName;
        @Json(name = "size")
        public long fileSize;
    }

    public static class LogFileModel extends JsonModel {
        @Json(name = "items")
        public ArrayList<Item> logItems = new ArrayList<>();
        /**
         * totalSize is its own field and is not computed from the items here, so whoever fills the
         * items must also set it.
         */
        @Json(name = "total")
        public long totalSize;
    }

    public static class TraceFileModel extends JsonModel {
        @Json(name = "items")
        public ArrayList<Item> traceItems = new ArrayList<>();
        @Json(name = "total")
        public long totalSize;
    }
}
