/*
 * Typed read access over one business's key-values. Each getter takes either a plain string key or
 * a KVAttributes constant, and some take a default. append merges in more key-values, and the
 * nested Attribute enum supplies the framework's own keys.
 */
package com.tencent.gaya.framework;

import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

/**
 * Read access to the key-values configured for one business.
 */
public interface BizOptions extends IKVOptions {

    int getBizId();

    String getStringValue(String attrKey);

    String getStringValue(String attrKey, String defaultValue);

    String getStringValue(KVMap.KVAttributes attributes);

    String getStringValue(KVMap.KVAttributes attributes, String defaultValue);

    Object getObj(String objKey, Object defaultValue);

    Object getObj(KVMap.KVAttributes objKey, Object defaultValue);

    <T> T getValue(String attrKey, Class<T> clazz);

    <T> T getValue(String attrKey, Class<T> clazz, T defaultValue);

    <T> T getValue(KVMap.KVAttributes attributes, Class<T> clazz);

    <T> T getValue(KVMap.KVAttributes attributes, Class<T> clazz, T defaultValue);

    boolean getBoolValue(String boolKey);

    boolean getBoolValue(KVMap.KVAttributes attributes);

    int getIntValue(String intKey);

    int getIntValue(KVMap.KVAttributes intKey);

    float getFloatValue(String floatKey);

    float getFloatValue(KVMap.KVAttributes floatKey);

    long getLongValue(String longKey);

    long getLongValue(KVMap.KVAttributes longKey);

    double getDoubleValue(String doubleKey);

    double getDoubleValue(KVMap.KVAttributes doubleKey);

    boolean isDebug();

    <T> boolean isEquals(String attrKey, Class<T> clazz, T value);

    <T> boolean isEquals(KVMap.KVAttributes attributes, Class<T> clazz, T value);

    void append(KVMap.KeyValues appendValues);

    /**
     * Framework keys, namespaced by the enum's class name so that they stay apart from plain
     * string keys.
     */
    enum Attribute implements KVMap.KVAttributes {
        BIZ_FACTORY, MIN_SDK_VERSION;

        @Override
        public String keyName() {
            // BIZ_FACTORY gives "com.tencent.gaya.framework.BizOptions$Attribute#BIZ_FACTORY",
            // because getName writes a nested class with "$".
            return Attribute.class.getName() + "#" + name();
        }
    }
}
