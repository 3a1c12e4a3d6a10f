// Stands in for the map SDK's file helper (obfuscated name kept): deletes a file or tree, and moves a file into a
// directory.
package com.tencent.mapsdk.internal;

import java.io.File;

public final class lk {
    public static boolean b(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                b(child);
            }
        }
        return file.delete();
    }

    public static boolean b(File file, File dir) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        return file.renameTo(new File(dir, file.getName()));
    }
}
