/*
 * Implements the crash monitor contract shared by the concrete monitors. It keeps the data
 * attached to reports in concurrent collections: extra data, scenes, the scene tag, and device and
 * per-SDK product details. Every crash, whether it arrives through reportCrash or
 * reportCaughtException, goes first to each registered CrashHandler. It then becomes a
 * "crash_report" event, but only if the current SDKContext yields an SDKReport component. The
 * context comes from onCreated and is replaced on onBizContextChange. Subclasses supply only
 * source(), the name each crash is attributed to.
 */
package com.tencent.gaya.foundation.monitor.bugly;

import android.util.Log;

import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.NaiveEventData;
import com.tencent.gaya.foundation.api.comps.monitor.SDKReport;
import com.tencent.gaya.framework.SDKContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The common part of the crash monitors: it keeps the extra data, scenes and product details, and
 * hands every reported crash to the registered handlers and, as a "crash_report" event, to the
 * report component.
 */
public abstract class BaseBuglyMonitor implements BuglyMonitor {

    public static final String TAG = "CrashMonitor";

    /**
     * Null until onCreated runs. While it is null, reportCrash notifies only the handlers and
     * sends no event.
     */
    public SDKContext context;
    /**
     * Copy-on-write, so a handler can be added or removed while a crash is being dispatched
     * without disturbing the loop.
     */
    public final Set<CrashHandler> handlers = new CopyOnWriteArraySet<>();
    public final List<String> filterRules = new ArrayList<>();
    /**
     * Sent as params of every crash_report event. Null keys and values never get in because
     * putExtraData drops them.
     */
    public final Map<String, String> extraData = new ConcurrentHashMap<>();
    /**
     * Per-SDK details keyed by sdk id. The setters ignore a null id or a null value.
     */
    public final Map<String, String> productVersions = new ConcurrentHashMap<>();
    public final Map<String, String> productUserIds = new ConcurrentHashMap<>();
    public final Map<String, String> productKeys = new ConcurrentHashMap<>();
    /**
     * The scenes currently entered. Its toString is sent as the "scenes" field, for example
     * "[home, map]".
     */
    public final Set<String> scenes = new CopyOnWriteArraySet<>();
    /**
     * Volatile because it can be written from any thread and is read when a crash is reported. The
     * latest value is sent as "scene_tag", and it is 0 until set.
     */
    public volatile int sceneTag;
    /**
     * Copied into the CrashReportInfo that reportCaughtException builds.
     */
    public volatile String deviceId;
    public volatile String deviceModel;

    /**
     * The name this monitor reports its crashes under.
     */
    public abstract String source();

    public static void logD(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void onCreated(SDKContext context) {
        this.context = context;
    }

    @Override
    public void onBizContextChange(SDKContext context) {
        this.context = context;
    }

    @Override
    public void registerCrashHandler(CrashHandler handler) {
        if (handler != null) {
            handlers.add(handler);
        }
    }

    @Override
    public void unregisterCrashHandler(CrashHandler handler) {
        handlers.remove(handler);
    }

    @Override
    public void reportCaughtException(Thread thread, Throwable throwable, String msg, byte[] extraData, boolean isNative) {
        // The crash type is the throwable's class name, or "caught" when there is no throwable.
        // The message fills the crash address, the si code is -1, the time is now, and the thread
        // name is passed in the user id position.
        reportCrash(new CrashReportInfo(isNative, throwable == null ? "caught" : throwable.getClass().getName(),
                msg, Log.getStackTraceString(throwable), -1, System.currentTimeMillis(),
                thread == null ? null : thread.getName(), deviceId, null, null), source());
    }

    @Override
    public void reportCrash(CrashInfo info) {
        // Attributes the crash to this monitor's own source name.
        reportCrash(info, source());
    }

    /**
     * Lets a caller attribute the crash to another source name. Null info is dropped before any
     * handler sees it.
     */
    public void reportCrash(CrashInfo info, String source) {
        if (info == null) {
            return;
        }
        // Handlers run on the reporting thread before the event is built. An exception thrown by
        // one of them ends the call, so the remaining handlers and the event are skipped.
        for (CrashHandler handler : handlers) {
            handler.onCrash(source, info);
        }
        // Looked up again for every crash, so a context swapped by onBizContextChange takes effect
        // at once.
        SDKReport report = context == null ? null : context.getComponent(SDKReport.class);
        if (report != null) {
            // Every field goes through String.valueOf, so a null type or stack is sent as "null".
            // A Java crash sends native "false".
            NaiveEventData.Builder builder = new NaiveEventData.Builder("crash_report", "crash_info")
                    .bizType(source)
                    .time(info.getCrashTime())
                    .withData("native", String.valueOf(info.isNativeCrash()))
                    .withData("type", String.valueOf(info.getCrashType()))
                    .withData("stack", String.valueOf(info.getCrashStack()))
                    .withData("scene_tag", String.valueOf(sceneTag))
                    .withData("scenes", scenes.toString());
            // Extra data are added as params, separate from the crash fields added with withData.
            for (Map.Entry<String, String> extra : extraData.entrySet()) {
                builder.withParam(extra.getKey(), extra.getValue());
            }
            report.report(builder.build());
        }
    }

    @Override
    public void addFilterRules(List<String> rules) {
        if (rules != null) {
            // Rules are appended and duplicates are kept. A null list is ignored.
            filterRules.addAll(rules);
        }
    }

    @Override
    public void putExtraData(String key, String value) {
        if (key != null && value != null) {
            extraData.put(key, value);
        }
    }

    @Override
    public void updateUserSceneTag(int tagId) {
        this.sceneTag = tagId;
    }

    @Override
    public void enterUserScene(String sceneId) {
        if (sceneId != null) {
            // Entering the same scene twice keeps one entry, since scenes is a set. A null id is
            // ignored.
            scenes.add(sceneId);
        }
    }

    @Override
    public void exitUserScene(String sceneId) {
        // Exiting a scene that was never entered changes nothing.
        scenes.remove(sceneId);
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void setDeviceModel(String model) {
        this.deviceModel = model;
    }

    @Override
    public void log(String tag, String msg) {
        logD(tag, msg);
    }

    @Override
    public void setProductVersion(String sdkId, String version) {
        if (sdkId != null && version != null) {
            productVersions.put(sdkId, version);
        }
    }

    @Override
    public void setProductUserId(String sdkId, String userId) {
        if (sdkId != null && userId != null) {
            productUserIds.put(sdkId, userId);
        }
    }

    @Override
    public void setProductKey(String sdkId, String productKey) {
        if (sdkId != null && productKey != null) {
            productKeys.put(sdkId, productKey);
        }
    }

    /**
     * A crash as a crash reporter's callback describes it.
     */
    public static class CrashReportInfo implements CrashInfo {
        public final boolean nativeCrash;
        public final String crashType;
        public final String crashAddress;
        public final String crashStack;
        /**
         * -1 when the info is built by reportCaughtException.
         */
        public final int nativeSiCode;
        public final long crashTime;
        public final String userId;
        public final String deviceId;
        public final String crashUuid;
        public final String processName;

        public CrashReportInfo(boolean nativeCrash, String crashType, String crashAddress, String crashStack,
                               int nativeSiCode, long crashTime, String userId, String deviceId,
                               String crashUuid, String processName) {
            this.nativeCrash = nativeCrash;
            this.crashType = crashType;
            this.crashAddress = crashAddress;
            this.crashStack = crashStack;
            this.nativeSiCode = nativeSiCode;
            this.crashTime = crashTime;
            this.userId = userId;
            this.deviceId = deviceId;
            this.crashUuid = crashUuid;
            this.processName = processName;
        }

        @Override
        public boolean isNativeCrash() {
            return nativeCrash;
        }

        @Override
        public String getCrashType() {
            return crashType;
        }

        @Override
        public String getCrashStack() {
            return crashStack;
        }

        @Override
        public long getCrashTime() {
            return crashTime;
        }
    }
}
