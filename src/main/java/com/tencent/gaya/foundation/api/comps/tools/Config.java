/*
 * Read-only access to one configuration's values. Each typed getter takes the value to fall back
 * on, and getAll gives every key with its string value.
 */
package com.tencent.gaya.foundation.api.comps.tools;

import java.util.Map;

/**
 * One cloud configuration: string values by key, read as the asked type.
 */
public interface Config {

    boolean getBoolean(String key, boolean defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    Map<String, String> getAll();
}
