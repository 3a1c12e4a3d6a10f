/*
 * Declares an analytics event with a code, string parameters, a real-time flag and an
 * event-or-error type. Companion returns the Builder that OpenSDK supplies for the report
 * component.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.framework.interfaces.IBuilder;

import com.tencent.gaya.framework.OpenSDK;

import java.util.Map;

/**
 * An analytics event: a code and string parameters.
 */
public interface ReportData {

    String code();

    Map<String, String> params();

    boolean isRealtime();

    Type type();

    enum Type {
        Event, Error
    }

    interface Builder extends IBuilder<ReportData> {

        Builder code(String code);

        Builder type(Type type);

        Builder realtime(boolean realtime);

        /**
         * Takes one key and value at a time.
         */
        Builder params(String key, String value);
    }

    final class Companion {

        private Companion() {
        }

        /**
         * The builder class the report component declares for this interface.
         */
        public static Builder newBuilder() {
            // The builder is looked up under the COMMON business SDK's id, using SDKReport as the
            // component.
            return OpenSDK.newBuilder(OpenSDK.BizSDK.COMMON.id(), SDKReport.class, Builder.class);
        }
    }
}
