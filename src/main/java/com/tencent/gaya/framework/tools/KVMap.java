/*
 * Keeps one shared KeyValues per name, so code asking for the same name reads and writes the same
 * options. get creates a store on first request. KeyValues holds values by string key, and
 * KVAttributes lets option enums supply those keys. Reads check the stored object against the
 * asked class and fall back to a default instead of throwing.
 */
package com.tencent.gaya.framework.tools;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named, process-wide key-value stores of typed options.
 */
public final class KVMap {

    /**
     * Stores are only ever added, so a name stays bound to its first KeyValues. ConcurrentHashMap
     * rejects a null name with NullPointerException.
     */
    private static final Map<String, KeyValues> sStores = new ConcurrentHashMap<>();

    private KVMap() {
    }

    /**
     * The store of that name, created on first request and shared afterwards.
     */
    public static KeyValues get(String name) {
        KeyValues values = sStores.get(name);
        if (values == null) {
            // The lock and the second lookup make two threads racing on a new name get the same
            // store. Without them, each thread could put its own store, and one caller would keep
            // a store nobody else sees.
            synchronized (sStores) {
                values = sStores.get(name);
                if (values == null) {
                    values = new KeyValues();
                    sStores.put(name, values);
                }
            }
        }
        return values;
    }

    /**
     * An option key; implemented by the Attribute enums of the options interfaces.
     */
    public interface KVAttributes {
        String keyName();
    }

    /**
     * Typed values by key. A null value removes the key.
     */
    public static class KeyValues {

        /**
         * ConcurrentHashMap accepts no null values, which is why addValue turns a null value into
         * a removal.
         */
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        public <T> KeyValues addValue(KVAttributes attributes, Class<T> clazz, T value) {
            return addValue(attributes.keyName(), clazz, value);
        }

        public <T> KeyValues addValue(String key, Class<T> clazz, T value) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
            return this;
        }

        /**
         * Copies every entry of another KeyValues into this one; anything else is ignored.
         */
        public KeyValues copyFrom(Object other) {
            // Entries of other overwrite same-named ones here, and keys found only in this store
            // stay. Copying a store into itself is skipped.
            if (other instanceof KeyValues && other != this) {
                values.putAll(((KeyValues) other).values);
            }
            return this;
        }

        public Object getObjectValue(String key, Object defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : value;
        }

        public <T> T getValue(KVAttributes attributes, Class<T> clazz) {
            return getValue(attributes.keyName(), clazz);
        }

        public <T> T getValue(String key, Class<T> clazz) {
            // Example: with nothing under the key, asking for int.class gives 0 and asking for
            // String.class gives null.
            return getValue(key, clazz, primitiveDefault(clazz));
        }

        /**
         * The stored value when it is of the asked type (boxed types match primitive classes),
         * else the default.
         */
        public <T> T getValue(String key, Class<T> clazz, T defaultValue) {
            Object value = values.get(key);
            if (value == null) {
                return defaultValue;
            }
            // There is no numeric widening: an Integer 5 asked for as long.class fails
            // Long.isInstance and yields the default. A null clazz returns any stored object
            // unchecked, so a wrong T shows up only as a ClassCastException where the caller uses
            // it.
            if (clazz == null || wrap(clazz).isInstance(value)) {
                return (T) value;
            }
            return defaultValue;
        }

        public boolean containsKey(String key) {
            return values.containsKey(key);
        }

        /**
         * Needed because isInstance is never true for a primitive Class. Only void falls through
         * to Void.class.
         */
        private static Class<?> wrap(Class<?> clazz) {
            if (!clazz.isPrimitive()) {
                return clazz;
            }
            if (clazz == boolean.class) return Boolean.class;
            if (clazz == int.class) return Integer.class;
            if (clazz == long.class) return Long.class;
            if (clazz == float.class) return Float.class;
            if (clazz == double.class) return Double.class;
            if (clazz == short.class) return Short.class;
            if (clazz == byte.class) return Byte.class;
            if (clazz == char.class) return Character.class;
            return Void.class;
        }

        /**
         * Gives the Java zero value for a primitive class, so callers that unbox the result never
         * get null. Every other class gets null.
         */
        private static <T> T primitiveDefault(Class<T> clazz) {
            Object value = null;
            if (clazz == boolean.class) value = false;
            else if (clazz == int.class) value = 0;
            else if (clazz == long.class) value = 0L;
            else if (clazz == float.class) value = 0f;
            else if (clazz == double.class) value = 0d;
            else if (clazz == short.class) value = (short) 0;
            else if (clazz == byte.class) value = (byte) 0;
            else if (clazz == char.class) value = (char) 0;
            return (T) value;
        }

        @Override
        public String toString() {
            return values.toString();
        }
    }
}
