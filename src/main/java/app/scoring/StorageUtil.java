/*
 * Resolves the app's private files directory, or a child path under it for the given name; the
 * child directory is not created here.
 */
package app.scoring;

import android.content.Context;

import java.io.File;

/**
 * Where the engine keeps its data: the app's files directory, or a named directory under it.
 */
public class StorageUtil {
    public static File getDataDir(Context context, String name) {
        File dir = context.getFilesDir();
        return name == null ? dir : new File(dir, name);
    }
}
