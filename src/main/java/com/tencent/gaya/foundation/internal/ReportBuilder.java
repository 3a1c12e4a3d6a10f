/*
 * Builds a monitoring record by storing attributes in the OptionsModel bundle: a realtime flag and
 * a map of named JSON models. errorReport packages an error into one such model under "report".
 * build wraps the builder itself in a ReportRecord.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.comps.monitor.RecordData;
import com.tencent.gaya.framework.annotation.Json;

import java.util.HashMap;
import java.util.Map;

public class ReportBuilder extends OptionsModel<RecordData.Attribute, ReportBuilder> implements RecordData.Builder {

    /**
     * Holds the builder rather than a snapshot, so each getter reads the bundle at call time; a
     * missing flag defaults to false and missing data to an empty map.
     */
    public static class ReportRecord implements RecordData {
        public final ReportBuilder builder;

        public ReportRecord(ReportBuilder builder) {
            this.builder = builder;
        }

        @Override
        public boolean isRealtime() {
            return builder.asBundle().get(Attribute.REAL_TIME, false);
        }

        @Override
        public Map<String, JsonModel> toJsonModelMap() {
            return builder.asBundle().get(Attribute.EXTRA_OBJ_DATA, new HashMap<String, JsonModel>());
        }
    }

    public static class ErrorReportModel extends JsonModel {

        @Json(name = "type")
        public String type;
        @Json(name = "err")
        public int errorCode;
        @Json(name = "msg")
        public String message;
        @Json(name = "rt")
        public int responseTime;

    }

    @Override
    public RecordData build() {
        return new ReportRecord(this);
    }

    @Override
    public RecordData.Builder realtime(boolean isRealTime) {
        asBundle().set(RecordData.Attribute.REAL_TIME, isRealTime);
        return this;
    }

    /**
     * 添加一条错误上报数据，存入 "report" 项
     *
     * @param type         业务类型
     * @param errorCode    错误码
     * @param message      提示信息
     * @param responseTime 响应耗时
     * @return Builder
     */
    @Override
    public RecordData.Builder errorReport(
            RecordData.BizType type,
            int errorCode,
            String message,
            int responseTime) {
        ErrorReportModel r = new ErrorReportModel();
        // The business type is recorded by its typeName.
        r.type = type.typeName;
        r.errorCode = errorCode;
        r.message = message;
        r.responseTime = responseTime;
        extra("report", r);
        return this;
    }

    @Override
    public RecordData.Builder extra(String key, JsonModel value) {
        // On first use a new map is stored under EXTRA_OBJ_DATA and then filled; later calls fetch
        // the stored map and add to it, so reusing a key such as "report" replaces the earlier
        // entry.
        Map<String, JsonModel> map = new HashMap<>();
        if (!asBundle().has(RecordData.Attribute.EXTRA_OBJ_DATA)) {
            asBundle().set(RecordData.Attribute.EXTRA_OBJ_DATA, map);
        } else {
            map = asBundle().get(RecordData.Attribute.EXTRA_OBJ_DATA, new HashMap<String, JsonModel>());
        }
        map.put(key, value);
        return this;
    }
}
