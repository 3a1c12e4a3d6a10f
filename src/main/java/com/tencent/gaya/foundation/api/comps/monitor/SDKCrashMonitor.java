/*
 * Declares the crash monitor component for the monitor_bugly module. Handlers are added and
 * removed here. Caught exceptions and crashes are reported here. Extra data, scenes, device facts
 * and per-product details are attached to later reports here. Options.Attribute chooses which
 * monitor back ends are used.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.annotation.SDKComp;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.List;

/**
 * The crash monitor component: crashes go to the registered handlers and the report component,
 * together with the extra data, scenes and product details set here.
 */
@SDKComp(module = "monitor_bugly", referClsPrefix = "foundation.internal")
public interface SDKCrashMonitor extends Component {

    void registerCrashHandler(CrashHandler handler);

    void unregisterCrashHandler(CrashHandler handler);

    /**
     * Takes the thread, the throwable, a message, raw source bytes and whether to report
     * synchronously.
     */
    void reportCaughtException(Thread t, Throwable e, String message, byte[] source, boolean sync);

    void reportCrash(CrashInfo crash);

    void addFilterRules(List<String> rules);

    void putExtraData(String tag, String content);

    void updateUserSceneTag(int sceneTag);

    /**
     * Scenes are entered and exited by id, separately from the integer scene tag.
     */
    void enterUserScene(String sceneId);

    void exitUserScene(String sceneId);

    void setDeviceId(String deviceId);

    void setDeviceModel(String model);

    void log(String tag, String message);

    /**
     * Version, user id and key are each set per product id.
     */
    void setProductVersion(String productId, String version);

    void setProductUserId(String productId, String userId);

    void setProductKey(String productId, String key);

    interface Options extends IKVOptions {

        enum Attribute implements KVMap.KVAttributes {
            USE_GAYA_MONITOR, USE_QQ_MONITOR;

            @Override
            public String keyName() {
                // The key is the nested class name plus # and the constant, for example ending in
                // SDKCrashMonitor$Options$Attribute#USE_GAYA_MONITOR.
                return Attribute.class.getName() + "#" + name();
            }
        }
    }
}
