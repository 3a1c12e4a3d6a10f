/*
 * Implements BizOptions as a thin view over one KVMap.KeyValues tied to a business id. Every typed
 * getter ends in values.getValue or values.getObjectValue. Each KVAttributes overload resolves the
 * attribute to its keyName() and calls the matching String-key overload. Lookup rules, defaults
 * and type conversion are therefore those of KeyValues, and append merges further entries into
 * that same held instance.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.tools.KVMap;

public class BizOptionsImpl implements BizOptions {

    public final int bizId;

    /**
     * Held as passed to the constructor, so whatever append merges into it is visible through any
     * other reference to the same instance.
     */
    public final KVMap.KeyValues values;

    public BizOptionsImpl(int bizId, KVMap.KeyValues values) {
        this.bizId = bizId;
        this.values = values;
    }

    @Override
    public KVMap.KeyValues data() {
        return values;
    }

    @Override
    public int getBizId() {
        return bizId;
    }

    @Override
    public String getStringValue(String attrKey) {
        // No default is supplied, so a missing key yields whatever KeyValues.getValue returns
        // without one.
        return getValue(attrKey, String.class);
    }

    @Override
    public Object getObj(String objKey, Object defaultValue) {
        return values.getObjectValue(objKey, defaultValue);
    }

    @Override
    public <T> T getValue(String attrKey, Class<T> clazz) {
        return values.getValue(attrKey, clazz);
    }

    @Override
    public <T> T getValue(String attrKey, Class<T> clazz, T defaultValue) {
        return values.getValue(attrKey, clazz, defaultValue);
    }

    @Override
    public boolean getBoolValue(String boolKey) {
        // The Boolean from getValue is unboxed into the primitive return type; the int, float,
        // long and double getters below work the same way.
        return getValue(boolKey, boolean.class);
    }

    @Override
    public boolean isDebug() {
        // True only when the SDK_MODE entry is the MODE_DEBUG constant itself, per isEquals.
        return isEquals(SDKOptions.GlobalOptions.Attribute.SDK_MODE, SDKOptions.SDKMode.class,
                SDKOptions.SDKMode.MODE_DEBUG);
    }

    @Override
    public <T> boolean isEquals(String attrKey, Class<T> clazz, T value) {
        // The lookup passes null as the default and == compares references, so a missing key
        // matches only a null value, and equal but distinct objects do not match.
        T value1 = getValue(attrKey, clazz, null);
        return (value == value1);
    }

    @Override
    public <T> T getValue(KVMap.KVAttributes attributes, Class<T> clazz) {
        // This and the KVAttributes overloads after it map the attribute to keyName() and forward
        // to the String-key version with the same arguments.
        return getValue(attributes.keyName(), clazz);
    }

    @Override
    public <T> T getValue(KVMap.KVAttributes attributes, Class<T> clazz, T defaultValue) {
        return getValue(attributes.keyName(), clazz, defaultValue);
    }

    @Override
    public boolean getBoolValue(KVMap.KVAttributes attributes) {
        return getBoolValue(attributes.keyName());
    }

    @Override
    public <T> boolean isEquals(KVMap.KVAttributes attributes, Class<T> clazz, T value) {
        return isEquals(attributes.keyName(), clazz, value);
    }

    @Override
    public String getStringValue(KVMap.KVAttributes attributes, String defaultValue) {
        return getStringValue(attributes.keyName(), defaultValue);
    }
    @Override
    public String getStringValue(KVMap.KVAttributes attributes) {
        return getStringValue(attributes.keyName());
    }

    @Override
    public String getStringValue(String attrKey, String defaultValue) {
        return getValue(attrKey, String.class, defaultValue);
    }

    @Override
    public Object getObj(KVMap.KVAttributes objKey, Object defaultValue) {
        return getObj(objKey.keyName(), defaultValue);
    }

    @Override
    public int getIntValue(KVMap.KVAttributes intKey) {
        return getIntValue(intKey.keyName());
    }

    @Override
    public float getFloatValue(KVMap.KVAttributes floatKey) {
        return getFloatValue(floatKey.keyName());
    }

    @Override
    public long getLongValue(KVMap.KVAttributes longKey) {
        return getLongValue(longKey.keyName());
    }

    @Override
    public double getDoubleValue(KVMap.KVAttributes doubleKey) {
        return getDoubleValue(doubleKey.keyName());
    }

    @Override
    public int getIntValue(String intKey) {
        return getValue(intKey, int.class);
    }

    @Override
    public float getFloatValue(String floatKey) {
        return getValue(floatKey, float.class);
    }

    @Override
    public long getLongValue(String longKey) {
        return getValue(longKey, long.class);
    }

    @Override
    public double getDoubleValue(String doubleKey) {
        return getValue(doubleKey, double.class);
    }

    @Override
    public void append(KVMap.KeyValues appendValues) {
        // Merges into the held instance, so later lookups see the appended keys as copyFrom
        // resolved them.
        values.copyFrom(appendValues);
    }
}
