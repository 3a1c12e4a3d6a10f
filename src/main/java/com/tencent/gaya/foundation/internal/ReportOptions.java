/*
 * Fluent builder for report options. Each setter writes one attribute into the underlying bundle
 * and returns this, so calls can be chained.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ReportOptions extends OptionsModel implements SDKReport.Options {

    /**
     * Collects every extra param across calls; the same map object is handed to the bundle on each
     * call.
     */
    public final Map<String, String> extraParams = new HashMap<>();

    @Override
    public SDKReport.Options extraParams(String key, String value) {
        extraParams.put(key, value);
        // The attribute is set again on every put, so the bundle always gets the map after each
        // addition.
        asBundle().set(SDKReport.Options.Attribute.EXTRA_PARAM, extraParams);
        return this;
    }

    @Override
    public SDKReport.Options intervalDuration(long duration, TimeUnit unit) {
        // Stored in milliseconds. Example: 2 MINUTES becomes 120000.
        asBundle().set(SDKReport.Options.Attribute.INTERVAL_DURATION_MILLIS, unit.toMillis(duration));
        return this;
    }

    @Override
    public SDKReport.Options kernel(SDKReport.Kernel kernel) {
        // A single kernel is wrapped in a one-element array so KERNEL always holds an array.
        // kernel and kernels overwrite each other's value.
        asBundle().set(SDKReport.Options.Attribute.KERNEL, new SDKReport.Kernel[]{kernel});
        return this;
    }

    @Override
    public SDKReport.Options kernels(SDKReport.Kernel... kernels) {
        asBundle().set(SDKReport.Options.Attribute.KERNEL, kernels);
        return this;
    }

    @Override
    public SDKReport.Options looper(Looper looper) {
        asBundle().set(SDKReport.Options.Attribute.LOOPER, looper);
        return this;
    }

    @Override
    public SDKReport.Options openLog(boolean open) {
        asBundle().set(SDKReport.Options.Attribute.OPEN_LOG, open);
        return this;
    }

    @Override
    public SDKReport.Options productKey(String key) {
        asBundle().set(SDKReport.Options.Attribute.PRODUCT_KEY, key);
        return this;
    }

    @Override
    public SDKReport.Options type(SDKReport.Type type) {
        asBundle().set(SDKReport.Options.Attribute.TYPE, type);
        return this;
    }
}
