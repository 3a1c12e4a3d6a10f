/*
 * Declares the report component for the monitor_beacon module, which depends on SDKCloudControl.
 * Three report overloads take records, analytics events and local events, and the argument's
 * static type picks the overload. Options configure extra parameters, the upload interval, the CLS
 * or Beacon kernels, the looper, logging, the product key and the type.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import android.os.Looper;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The report component: events to the local report store, records and analytics events to their
 * back ends.
 */
@SDKComp(module = "monitor_beacon", referClsPrefix = "foundation.internal",
        dependencies = {com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl.class})
public interface SDKReport extends Component {

    void report(RecordData data);

    void report(ReportData data);

    void report(EventData data);

    // Replaces or adds the parameters sent with every report.
    void updateCommonParams(Map<String, String> params);

    enum Kernel {
        CLS, Beacon
    }

    enum Type {
        Event, Error
    }

    interface Options extends IKVOptions {

        Options extraParams(String key, String value);

        /**
         * The duration is given with its unit, and one attribute key stores it.
         */
        Options intervalDuration(long duration, TimeUnit unit);

        Options kernel(Kernel kernel);

        /**
         * Accepts several kernels at once, where kernel takes a single one.
         */
        Options kernels(Kernel... kernels);

        Options looper(Looper looper);

        Options openLog(boolean open);

        Options productKey(String key);

        Options type(Type type);

        enum Attribute implements KVMap.KVAttributes {
            EXTRA_PARAM, INTERVAL_DURATION_MILLIS, KERNEL, LOOPER, OPEN_LOG, PRODUCT_KEY, TYPE;

            @Override
            public String keyName() {
                // The key is the nested class name plus # and the constant, for example ending in
                // SDKReport$Options$Attribute#KERNEL.
                return Attribute.class.getName() + "#" + name();
            }
        }
    }
}
