// Stands in for the map SDK's directory helper (obfuscated name kept): makes a directory with its parents.
package com.tencent.mapsdk.internal;

import java.io.File;

public final class ll {
    public static boolean a(String dir) {
        File file = new File(dir);
        return file.isDirectory() || file.mkdirs();
    }
}
