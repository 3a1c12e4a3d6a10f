// Stands in for the map SDK's internal logger (obfuscated name kept): b writes debug lines, c info lines and d error
// lines to the Android log under the module's tag.
package com.tencent.mapsdk.internal;

import android.util.Log;

public final class lo {
    private static final String DEFAULT_TAG = "mapsdk";

    private lo() {
    }

    public static void b(String message) {
        Log.d(DEFAULT_TAG, message);
    }

    public static void b(ln module, String message) {
        Log.d(module.name(), message);
    }

    public static void c(ln module, String message) {
        Log.i(module.name(), message);
    }

    public static void d(ln module, String message) {
        Log.e(module.name(), message);
    }
}
