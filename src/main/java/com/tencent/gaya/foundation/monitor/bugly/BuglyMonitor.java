/*
 * Declares what the crash monitor offers. It has lifecycle hooks that hand it an SDKContext and
 * registration of crash handlers. It also allows manual crash reporting and setters for the data
 * attached to reports: extra data, scenes, device details and per-SDK product details.
 */
package com.tencent.gaya.foundation.monitor.bugly;

import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.framework.SDKContext;

import java.util.List;

/**
 * The crash monitor behind the crash monitor component.
 */
public interface BuglyMonitor {

    void onCreated(SDKContext context);

    void onBizContextChange(SDKContext context);

    void registerCrashHandler(CrashHandler handler);

    void unregisterCrashHandler(CrashHandler handler);

    /**
     * isNative sets whether the caught error is reported as a native crash.
     */
    void reportCaughtException(Thread thread, Throwable throwable, String msg, byte[] extraData, boolean isNative);

    void reportCrash(CrashInfo info);

    void addFilterRules(List<String> rules);

    void putExtraData(String key, String value);

    void updateUserSceneTag(int tagId);

    void enterUserScene(String sceneId);

    /**
     * Undoes enterUserScene for the same id.
     */
    void exitUserScene(String sceneId);

    void setDeviceId(String deviceId);

    void setDeviceModel(String model);

    void log(String tag, String msg);

    void setProductVersion(String sdkId, String version);

    /**
     * Per-SDK values are keyed by sdkId.
     */
    void setProductUserId(String sdkId, String userId);

    void setProductKey(String sdkId, String productKey);
}
