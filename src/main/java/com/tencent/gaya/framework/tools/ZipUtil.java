/*
 * Unpacks a zip file entry by entry into a directory. It creates folders as needed and refuses any
 * entry whose path resolves outside that directory.
 */
package com.tencent.gaya.framework.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipUtil {

    private ZipUtil() {
    }

    /**
     * Unpacks the archive into the directory.
     */
    public static void upZipFile(File archive, String targetDir) throws IOException {
        // Uses the canonical form so the check below compares resolved paths, with .. and links
        // already resolved.
        File root = new File(targetDir).getCanonicalFile();
        FileUtil.createDir(root);
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File target = new File(root, entry.getName()).getCanonicalFile();
                // An entry such as ../x resolves above root and stops the unpack with an
                // IOException. Files written before it remain.
                if (!target.toPath().startsWith(root.toPath())) {
                    throw new IOException("Entry outside target directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    FileUtil.createDir(target);
                    continue;
                }
                // Parent folders are made here because an archive may hold file entries without
                // separate directory entries.
                FileUtil.createDir(target.getParentFile());
                try (OutputStream out = new FileOutputStream(target)) {
                    int read;
                    // Reads only the current entry's data and stops at its end.
                    while ((read = zip.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
