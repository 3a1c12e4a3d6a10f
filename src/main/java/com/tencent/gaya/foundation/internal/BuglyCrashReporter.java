/*
 * Crash monitor built on the base Bugly monitor. It labels its source "reported" and passes crash
 * reports and product, user and device settings to the base class. Log lines, filter rules and
 * caught exceptions are dropped.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.monitor.bugly.BaseBuglyMonitor;

import java.util.List;

public class BuglyCrashReporter extends BaseBuglyMonitor {
    @Override
    public String source() {
        return "reported";
    }

    @Override
    public void log(String tag, String msg) {
        //default empty implement
    }

    @Override
    public void addFilterRules(List<String> rules) {
        //default empty implement
    }

    @Override
    public void reportCrash(CrashInfo info) {
        // Passes the same "reported" label that source() returns, so the base class sees one
        // consistent source.
        super.reportCrash(info, "reported");
    }

    @Override
    public void reportCaughtException(Thread thread, Throwable throwable, String msg, byte[] extraData, boolean isNative) {
        //default empty implement
    }

    @Override
    public void setProductKey(String sdkId, String productKey) {
        super.setProductKey(sdkId, productKey);
    }

    @Override
    public void setProductVersion(String sdkId, String version) {
        super.setProductVersion(sdkId, version);
    }

    @Override
    public void setProductUserId(String sdkId, String userId) {
        super.setProductUserId(sdkId, userId);
    }

    @Override
    public void putExtraData(String key, String value) {
        super.putExtraData(key, value);
    }

    @Override
    public void setDeviceModel(String model) {
        super.setDeviceModel(model);
    }

    @Override
    public void setDeviceId(String deviceId) {
        super.setDeviceId(deviceId);
    }

    @Override
    public void updateUserSceneTag(int tagId) {
        super.updateUserSceneTag(tagId);
    }
}
