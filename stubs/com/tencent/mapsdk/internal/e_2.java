// Stands in for the map SDK's native crash guard (obfuscated name kept): whether the last run of the map core crashed,
// the context it was set up with, and the folder of the core's crash files.
package com.tencent.mapsdk.internal;

import android.content.Context;

import java.io.File;

public class e_2 {
    public boolean crashed;
    public Context context;
    public File dir;

    public e_2(Context context, File dir) {
        this.context = context;
        this.dir = dir;
    }

    public static boolean a(e_2 guard) {
        return guard.crashed;
    }

    public static Context b(e_2 guard) {
        return guard.context;
    }

    public static File c(e_2 guard) {
        return guard.dir;
    }
}
