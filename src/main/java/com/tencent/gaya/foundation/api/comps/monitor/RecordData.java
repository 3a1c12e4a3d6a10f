/*
 * Declares a record for the log back end, exposed as named JSON models. Builder sets the real-time
 * flag, an error report for a business type, and extra models by key. Attribute supplies the
 * option keys.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;
import com.tencent.gaya.framework.interfaces.IBuilder;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.Map;

/**
 * A record sent to the log back end: JSON models under names.
 */
public interface RecordData {

    boolean isRealtime();

    Map<String, JsonModel> toJsonModelMap();

    enum BizType {
        NET("net"), LOCATION("location"), NAVIGATION("navigation");

        /**
         * typeName is the lower-case name used for each business type.
         */
        public final String typeName;

        BizType(String typeName) {
            this.typeName = typeName;
        }
    }

    enum Attribute implements KVMap.KVAttributes {
        REAL_TIME, EXTRA_OBJ_DATA;

        @Override
        public String keyName() {
            // The key is the nested class name plus # and the constant, for example ending in
            // RecordData$Attribute#REAL_TIME.
            return Attribute.class.getName() + "#" + name();
        }
    }

    interface Builder extends IBuilder<RecordData> {

        Builder realtime(boolean isRealTime);

        Builder errorReport(BizType type, int errorCode, String message, int responseTime);

        Builder extra(String key, JsonModel value);
    }
}
