// Stands in for the native navigation core's log API (a JNI library that is not here): it keeps the base
// config and each engine business's log config that the app hands it.
package com.tencent.lbs.lib.jni;

import com.tencent.lbs.lib.jce.qmaplbs.BaseConfig;
import com.tencent.lbs.lib.jce.qmaplbs.LogConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LogApiJNI {

    public volatile BaseConfig baseConfig;
    public final Map<Integer, LogConfig> engineLogConfigs = new ConcurrentHashMap<>();

    public void setBaseConfig(BaseConfig config) {
        this.baseConfig = config;
    }

    public void configEngineLog(int bizType, LogConfig config) {
        engineLogConfigs.put(bizType, config);
    }
}
