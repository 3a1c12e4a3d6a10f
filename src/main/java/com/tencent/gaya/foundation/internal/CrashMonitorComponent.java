/*
 * Crash-reporting component that picks one BuglyMonitor backend at creation and forwards every
 * SDKCrashMonitor call to it. onCreated first initialises MonitorConfig, then probes the class
 * loader for optional monitor classes. It chooses among a reflected Gaya monitor, two QQ variants
 * and the default BuglyCrashReporter, based on the MonitorConfig flags and on which classes were
 * found. Every forwarding method checks monitor for null, so calls made before onCreated, or after
 * the chosen class could not be instantiated, are silently dropped.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.monitor.CrashHandler;
import com.tencent.gaya.foundation.api.comps.monitor.CrashInfo;
import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.gaya.foundation.monitor.bugly.BuglyMonitor;
import com.tencent.gaya.foundation.monitor.bugly.BuglyQQMonitor;
import com.tencent.gaya.foundation.monitor.bugly.BuglyQQProCrashMonitor;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.ReflectTool;

import java.util.List;

@SDKCompRefer(interfaceCls = SDKCrashMonitor.class, optionsClasses = {
        CrashMonitorOptionsImpl.class
})
public class CrashMonitorComponent extends StatelessComponent implements SDKCrashMonitor {
    // Set in onCreated; stays null if the chosen class cannot be instantiated.
    public BuglyMonitor monitor;

    @Override
    public void onCreated(SDKContext context) {
        // Must run before the selection below, which reads useGaya and useQq.
        MonitorConfig.init(context);

        Class<?> gayaMonitor = null;
        Class<?> gayaBugly = null;
        Class<?> gayaBuglyPro = null;

        try {
            // Passing false loads the class without running its static initialisers. A class that
            // is not found is caught and leaves the variable null.
            gayaMonitor = Class.forName(
                    "com.tencent.gaya.foundation.monitor.bugly.GayaBuglyMonitor",
                    false,
                    getClass().getClassLoader()
            );
        } catch (Exception ignored) {
        }

        // Fall back to the pro variant of the Gaya monitor
        if (gayaMonitor == null) {
            try {
                gayaMonitor = Class.forName(
                        "com.tencent.gaya.foundation.monitor.bugly.GayaBuglyProMonitor",
                        false,
                        getClass().getClassLoader()
                );
            } catch (Exception ignored) {
            }
        }

        // Each later probe runs only when the earlier ones found nothing, so at most one of the
        // three class variables ends up non-null.
        if (gayaMonitor == null) {
            try {
                gayaBugly = Class.forName(
                        "com.tencent.bugly.crashreport.CrashReport",
                        false,
                        getClass().getClassLoader()
                );
            } catch (Exception ignored) {
            }
        }

        if (gayaMonitor == null && gayaBugly == null) {
            try {
                gayaBuglyPro = Class.forName(
                        "com.tencent.bugly.library.Bugly",
                        false,
                        getClass().getClassLoader()
                );
            } catch (Exception ignored) {
            }
        }

        try {
            // Choice order: the reflected Gaya monitor when useGaya is set, then the QQ monitor
            // for CrashReport, then the QQ pro monitor for the Bugly library class, and otherwise
            // BuglyCrashReporter. For example, useQq true with only the Bugly library class
            // present gives BuglyQQProCrashMonitor.
            if (MonitorConfig.useGaya && gayaMonitor != null) {
                monitor = (BuglyMonitor) ReflectTool.newInstance(gayaMonitor);
            } else if (MonitorConfig.useQq && gayaBugly != null) {
                monitor = new BuglyQQMonitor();
            } else if (MonitorConfig.useQq && gayaBuglyPro != null) {
                monitor = new BuglyQQProCrashMonitor();
            } else {
                monitor = new BuglyCrashReporter();
            }
            // This is inside the same try, so if onCreated throws, the exception is printed and
            // the already assigned monitor stays in place.
            monitor.onCreated(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerCrashHandler(CrashHandler handler) {
        if (monitor != null) monitor.registerCrashHandler(handler);
    }

    @Override
    public void unregisterCrashHandler(CrashHandler handler) {
        if (monitor != null) monitor.unregisterCrashHandler(handler);
    }

    @Override
    public void reportCaughtException(Thread t, Throwable e, String message, byte[] source, boolean sync) {
        if (monitor != null) monitor.reportCaughtException(t, e, message, source, sync);
    }

    @Override
    public void reportCrash(CrashInfo crash) {
        if (monitor != null) monitor.reportCrash(crash);
    }

    @Override
    public void onBizContextChange(SDKContext sdkContext) {
        if (monitor != null) monitor.onBizContextChange(sdkContext);
    }

    @Override
    public void addFilterRules(List<String> rules) {
        if (monitor != null) monitor.addFilterRules(rules);
    }

    @Override
    public void putExtraData(String tag, String content) {
        if (monitor != null) monitor.putExtraData(tag, content);
    }

    @Override
    public void updateUserSceneTag(int sceneTag) {
        if (monitor != null) monitor.updateUserSceneTag(sceneTag);
    }

    @Override
    public void enterUserScene(String sceneId) {
        if (monitor != null) monitor.enterUserScene(sceneId);
    }

    @Override
    public void exitUserScene(String sceneId) {
        if (monitor != null) monitor.exitUserScene(sceneId);
    }

    @Override
    public void setDeviceId(String deviceId) {
        if (monitor != null) monitor.setDeviceId(deviceId);
    }

    @Override
    public void setDeviceModel(String model) {
        if (monitor != null) monitor.setDeviceModel(model);
    }

    @Override
    public void log(String tag, String message) {
        if (monitor != null) monitor.log(tag, message);
    }

    @Override
    public void setProductVersion(String productId, String version) {
        if (monitor != null) monitor.setProductVersion(productId, version);
    }

    @Override
    public void setProductUserId(String productId, String userId) {
        if (monitor != null) monitor.setProductUserId(productId, userId);
    }

    @Override
    public void setProductKey(String productId, String key) {
        if (monitor != null) monitor.setProductKey(productId, key);
    }
}
