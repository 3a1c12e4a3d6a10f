/*
 * Returns a named subfolder, creating it and any missing parents.
 */
package app.scoring;

import java.io.File;

/**
 * File helpers of the engine.
 */
public class FileUtil {
    /** The named child of a directory, made as a directory when missing. */
    public static File getChild(File parent, String name) {
        File child = new File(parent, name);
        if (!child.exists() && !child.mkdirs()) {
            // A failed mkdirs is only logged. The File is still returned, so callers may receive a
            // folder that does not exist.
            Logger3.warn("FileUtil", "mkdirs failed: " + child);
        }
        return child;
    }
}
