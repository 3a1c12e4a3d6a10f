/*
 * Keeps a string map of settings, seeded from ConfigDefaults on creation and refreshed key by key
 * through update. The typed getters all go through getString and parse its result, so a missing
 * key and an unparsable value read alike. b, getBool and isEnabled are plain aliases of
 * getBoolean, and b() is an alias of getInstance.
 */
package app.scoring;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The location engine's switches and settings, as strings by key. It starts from
 * ConfigDefaults.defaultConfig() and takes over a key whenever ConfigPreferences reports that the
 * key changed in its preferences. A missing or unreadable value reads as "", false or 0.
 */
public class ConfigManager implements Observer {
    public static volatile ConfigManager instance;
    /**
     * Concurrent, so the getters need no lock while update writes from another thread.
     */
    public final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public ConfigManager() {
        for (Map.Entry<String, String> entry : ConfigDefaults.defaultConfig().entrySet()) {
            // Null defaults are skipped because ConcurrentHashMap refuses null values; such keys
            // read as "".
            if (entry.getValue() != null) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    public static ConfigManager b() {
        return getInstance();
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, gives true; "1", "yes" and "" give false.
        return Boolean.parseBoolean(getString(key));
    }

    public boolean getBool(String key) {
        return getBoolean(key);
    }

    public boolean isEnabled(String key) {
        return getBoolean(key);
    }

    public boolean b(String key) {
        return getBoolean(key);
    }

    public int getInt(String key) {
        try {
            // Trimmed first, so " 42 " reads 42, while "4.5" or "" read 0.
            return Integer.parseInt(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            // "NaN" and "Infinity" parse to those values rather than to 0.
            return Double.parseDouble(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Called by ConfigPreferences with the changed key: the key takes the stored value, or goes
     * back to its default when the value was removed.
     */
    @Override
    public void update(Observable observable, Object data) {
        // Notifications whose data is not a String key are ignored.
        if (!(data instanceof String)) {
            return;
        }
        String key = (String) data;
        SharedPreferences preferences = ConfigPreferences.getInstance().getPreferences();
        // Stored values of any type become strings, e.g. a Boolean true becomes "true" and an
        // Integer 5 becomes "5", which the typed getters parse back.
        Object stored = preferences == null ? null : preferences.getAll().get(key);
        if (stored != null) {
            values.put(key, stored.toString());
        } else {
            String defaultValue = ConfigDefaults.defaultConfig().get(key);
            if (defaultValue != null) {
                values.put(key, defaultValue);
            } else {
                // With neither a stored nor a default value the key is removed, so it reads as "".
                values.remove(key);
            }
        }
        // Checked first so the debug text is only built when logging is on.
        if (Logger3.isEnabled()) {
            Logger3.debug("ConfigManager", "update " + key + "=" + values.get(key));
        }
    }
}
