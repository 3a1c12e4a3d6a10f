/*
 * A mutable bag of named settings that any thread may read or write. Keys are the ConfigKeys
 * strings.
 */
package config;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Navigator config: named values set before the navigator starts.
 */
public final class NavConfig {
    public final Values values = new Values();

    public static final class Values {
        /**
         * ConcurrentHashMap rejects null keys and values, so set with a null throws
         * NullPointerException. get returns null for a key never set.
         */
        public final ConcurrentHashMap<String, Object> map = new ConcurrentHashMap<>();

        public void set(String key, Object value) {
            map.put(key, value);
        }

        public Object get(String key) {
            return map.get(key);
        }
    }
}
