/*
 * Resolves named folders under the app's private files folder and creates them on demand. Several
 * aliases all go through getDir. Also deletes single files or whole folder trees.
 */
package app.scoring;

import android.content.Context;

import java.io.File;

/**
 * Folders of the location engine under the app's files folder, created on first use.
 */
public class FileUtil2 {

    /** The folder of that name under the files folder, or the files folder itself for null. */
    public static File getDir(Context context, String name) {
        File base = context.getFilesDir();
        File dir = name == null ? base : new File(base, name);
        if (!dir.exists()) {
            // The mkdirs result is not checked, so the returned folder may still be missing.
            dir.mkdirs();
        }
        return dir;
    }

    public static File getSubDir(Context context, String name) {
        return getDir(context, name);
    }

    public static File getDataDir(Context context, String name) {
        return getDir(context, name);
    }

    public static File b(Context context, String name) {
        return getDir(context, name);
    }

    public static String getDirPath(Context context, String name) {
        return getDir(context, name).getAbsolutePath();
    }

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            // A null or missing file counts as already deleted.
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete fails on a non-empty folder. A child that
                // could not be removed makes the final delete, and so the result, false.
                delete(child);
            }
        }
        return file.delete();
    }
}
