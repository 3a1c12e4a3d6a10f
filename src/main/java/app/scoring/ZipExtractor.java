/*
 * Streams a zip archive entry by entry into a target directory and creates directories as needed.
 * It rejects entries whose canonical path falls outside that directory and remembers the first
 * top-level directory name it sees.
 */
package app.scoring;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded data archive into a directory.
 */
public class ZipExtractor {
    /**
     * Extracts every entry (or, with a prefix, only the entries under it) below targetDir and
     * returns the name of the archive's first top-level directory, e.g. the building id of an
     * indoor-data archive; null when the archive holds none. Entries that would leave targetDir are
     * refused.
     */
    public static String extract(File zipFile, String targetDir, String prefix) throws IOException {
        File target = new File(targetDir);
        if (!target.exists()) {
            target.mkdirs();
        }
        // The trailing separator stops a sibling directory such as out2 from passing the prefix
        // test for out.
        String targetPath = target.getCanonicalPath() + File.separator;
        String topDir = null;
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(zipFile); ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                // Filtering comes first, so a skipped entry neither sets the returned directory
                // nor goes through the path check.
                if (prefix != null && !name.startsWith(prefix)) {
                    continue;
                }
                File out = new File(target, name);
                if (!out.getCanonicalPath().startsWith(targetPath)) {
                    // The exception ends the whole run; entries written before it stay on disk.
                    throw new IOException("zip entry outside target: " + name);
                }
                // For "abc/x.bin" the directory is "abc"; a name with no slash, or one starting
                // with a slash, sets nothing.
                int slash = name.indexOf('/');
                if (topDir == null && slash > 0) {
                    topDir = name.substring(0, slash);
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent directories are created here too, because an archive need not list
                // directory entries before their files.
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (FileOutputStream fos = new FileOutputStream(out)) {
                    int n;
                    // zip.read returns data only up to the end of the current entry.
                    while ((n = zip.read(buffer)) > 0) {
                        fos.write(buffer, 0, n);
                    }
                }
            }
        }
        return topDir;
    }
}
