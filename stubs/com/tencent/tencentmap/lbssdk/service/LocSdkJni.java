// Stands in for the native location SDK engine's JNI entry points (its native library is not here): it keeps
// the options the Java side sets and whether the engine was started.
package com.tencent.tencentmap.lbssdk.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LocSdkJni {

    public static final Map<String, String> locationOptions = new ConcurrentHashMap<>();
    public static volatile boolean started;

    public static void setLocationOption(String key, String value) {
        if (key != null && value != null) {
            locationOptions.put(key, value);
        }
    }

    public static void startupLocation() {
        started = true;
    }

    public static void shutdownLocation() {
        started = false;
    }
}
