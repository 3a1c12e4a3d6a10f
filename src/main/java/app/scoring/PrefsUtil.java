/*
 * Resolves SharedPreferences through the app context and reads or writes single values by their
 * runtime type. getPrefs, getDefault and getPreferences all return the same named file, and
 * getValue and putValue only forward to get and put. Without a context every accessor returns
 * null, reads fall back to their defaults and writes are dropped.
 */
package app.scoring;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences of the location engine. Values are read and written by the type of the value
 * or default given: String, Boolean, Integer, Long or Float.
 */
public class PrefsUtil {
    public static final String DEFAULT_NAME = "location_engine";

    public static SharedPreferences getSharedPreferences(String name) {
        Context context = AppContext.get();
        if (context == null) {
            return null;
        }
        // MODE_PRIVATE opens the file for this app's own uid only.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs() {
        return getSharedPreferences(DEFAULT_NAME);
    }

    public static SharedPreferences getDefault() {
        return getPrefs();
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    /** The stored value under key, or defaultValue when there is none or no preferences. */
    public static Object get(SharedPreferences prefs, String key, Object defaultValue) {
        // Checking contains first returns the default for an absent key; for a present key the
        // default's type picks the getter, so it must match the type that was stored or the
        // platform throws ClassCastException.
        if (prefs == null || !prefs.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        }
        // Any other default, including null or a Double, reads as a string; a non-String default
        // is passed along as its toString.
        return prefs.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Object getValue(SharedPreferences prefs, String key, Object defaultValue) {
        return get(prefs, key, defaultValue);
    }

    public static void put(SharedPreferences prefs, String key, Object value) {
        if (prefs == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types other than the four boxed ones are stored as text, e.g. a Double 1.5 becomes
            // the string "1.5", which get returns only when given a String or other non-matching
            // default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply commits to memory at once and writes to disk in the background, so a get right
        // after put already sees the value.
        editor.apply();
    }

    public static void putValue(SharedPreferences prefs, String key, Object value) {
        put(prefs, key, value);
    }
}
