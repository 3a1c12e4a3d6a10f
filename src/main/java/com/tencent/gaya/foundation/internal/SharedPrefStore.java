/*
 * FileSharePrefer backed by a private Android SharedPreferences file named after the store.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;

public class SharedPrefStore implements FileSharePrefer {
    public final SharedPreferences prefs;
    public final String name;

    public SharedPrefStore(Context context, String name) {
        this.name = name;
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public void saveShareValue(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // apply updates memory at once and writes to disk asynchronously, without reporting write
        // failures.
        editor.apply();
    }

    @Override
    public String getShareValue(String key) {
        // A missing key yields an empty string rather than null.
        return prefs.getString(key, "");
    }

    @Override
    public void deleteShare(Context context) {
        // Deletes the file by the stored name using the context passed in here, not the one used
        // at construction.
        context.deleteSharedPreferences(name);
    }
}
