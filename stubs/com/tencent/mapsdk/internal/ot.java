// Stands in for the map SDK's file helper (obfuscated name kept): b writes the bytes to the file at the path.
package com.tencent.mapsdk.internal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ot {
    private ot() {
    }

    /**
     * Writes data to the file at path, making its directory first; false when either is missing or
     * the write fails.
     */
    public static boolean b(String path, byte[] data) {
        if (path == null || data == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
