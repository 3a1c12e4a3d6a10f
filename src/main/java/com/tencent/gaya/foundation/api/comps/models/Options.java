/*
 * Wraps one KeyValues store and reads and writes it by key string or by attribute. Each attribute
 * overload forwards through the attribute's keyName(), so both forms reach the same entry. getObj
 * and setObj are untyped forms of get and set.
 */
package com.tencent.gaya.foundation.api.comps.models;

import com.tencent.gaya.framework.tools.KVMap;

/**
 * The values of an options model, read and written by key name or attribute.
 */
public final class Options {

    public final KVMap.KeyValues values;

    public Options(KVMap.KeyValues values) {
        this.values = values;
    }

    public boolean has(String key) {
        return values.containsKey(key);
    }

    public boolean has(KVMap.KVAttributes attribute) {
        return has(attribute.keyName());
    }

    /**
     * A null value removes the key.
     */
    public void set(String key, Object value) {
        // Values are stored with the type Object.class whatever their runtime type.
        values.addValue(key, Object.class, value);
    }

    public void set(KVMap.KVAttributes attribute, Object value) {
        set(attribute.keyName(), value);
    }

    public <T> T get(String key, T defaultValue) {
        // The cast is unchecked, so a stored value of another type fails only where the caller
        // uses it.
        return (T) values.getObjectValue(key, defaultValue);
    }

    public <T> T get(KVMap.KVAttributes attribute, T defaultValue) {
        return get(attribute.keyName(), defaultValue);
    }

    public void setObj(String key, Object value) {
        set(key, value);
    }

    public void setObj(KVMap.KVAttributes attribute, Object value) {
        set(attribute.keyName(), value);
    }

    public Object getObj(String key) {
        // A missing key reads as null.
        return values.getObjectValue(key, null);
    }

    public Object getObj(KVMap.KVAttributes attribute) {
        return getObj(attribute.keyName());
    }
}
