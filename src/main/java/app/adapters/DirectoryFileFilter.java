/*
 * Adapts a mode number into a java.io.FileFilter. Mode 0 hands each file to FileIndex.acceptAll,
 * and every other value keeps only directories.
 */
package app.adapters;

import com.tencent.gaya.foundation.internal.FileIndex;

import java.io.File;
import java.io.FileFilter;

public final class DirectoryFileFilter implements FileFilter {
    // 0 delegates to the external check, anything else accepts directories only
    public final int kind;

    public DirectoryFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file) {
        switch (kind) {
            case 0:
                return FileIndex.acceptAll(file);
            default:
                // File.isDirectory is false for a path that doesn't exist, so missing entries are
                // rejected.
                return file.isDirectory();
        }
    }
}
