/*
 * Static helpers over Android SharedPreferences that use a context stored once by setContext. Each
 * accessor opens the named file in MODE_PRIVATE. Until a context is set, the readers return the
 * caller's default and putLong writes nothing.
 */
package app.scoring;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {
    /**
     * Must be set before any read or write has an effect, and the context stays referenced for the
     * life of the process.
     */
    public static Context appContext;

    public static void setContext(Context context){
        appContext=context;
    }

    public static int getInt2(String fileName, String key, int defaultValue) {
        if(appContext==null) return defaultValue;
        SharedPreferences sp = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    public static void putLong(String fileName, String key, long value) {
        if(appContext==null) return;
        SharedPreferences sp = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putLong(key, value);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this call in the same process sees the new value.
        edit.apply();
    }
    public static long getLong2(String fileName, String key, long defaultValue) {
        if(appContext==null) return defaultValue;
        SharedPreferences sp = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getLong(key, defaultValue);
    }
    public static String getString2(String fileName, String key, String defaultValue) {
        if(appContext==null) return defaultValue;
        SharedPreferences sp = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return sp.getString(key, defaultValue);
    }
}
