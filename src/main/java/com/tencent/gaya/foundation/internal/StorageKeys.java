/*
 * Joins the business, module and config names with "#" into one string, the key a configuration is
 * stored and cached under. For example, ("a", "b", "c") gives "a#b#c".
 */
package com.tencent.gaya.foundation.internal;

/**
 * The key a configuration is stored and cached under: its business, module and config names.
 */
public final class StorageKeys {

    private StorageKeys() {
    }

    public static String buildKey(String business, String module, String config) {
        return business + "#" + module + "#" + config;
    }

    public static String keyOf(DiffConfigResponse.ConfigItem item) {
        // Config items get the same key, built from their own three names.
        return buildKey(item.businessKey, item.moduleKey, item.configKey);
    }
}
