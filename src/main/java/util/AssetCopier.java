/*
 * Copies an asset tree out of the app package into the file system by walking AssetManager
 * listings recursively. A path with listed children is treated as a folder and mirrored as a
 * directory; any other path is opened and streamed as a single file. The first failure stops the
 * walk, and files copied before it stay on disk.
 */
package util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies bundled assets into a directory of the SDK.
 */
public final class AssetCopier {

    private AssetCopier() {
    }

    /**
     * Copies the asset at assetPath (a file, or a folder with everything under it) into destDir,
     * keeping the names below assetPath. False when there is no context, no path, nothing under the
     * path, or a copy fails.
     */
    public static boolean copyAssets(Context context, String assetPath, String destDir) {
        if (context == null || assetPath == null || assetPath.isEmpty() || destDir == null || destDir.isEmpty()) {
            return false;
        }
        try {
            return copy(context.getAssets(), assetPath, new File(destDir));
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean copy(AssetManager assets, String path, File dest) throws IOException {
        // An empty listing is taken to mean a file, so an empty asset folder cannot be told apart
        // from a file.
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            if (!dest.isDirectory() && !dest.mkdirs()) {
                return false;
            }
            for (String child : children) {
                if (!copy(assets, path + "/" + child, new File(dest, child))) {
                    return false;
                }
            }
            return true;
        }
        // When dest is already a directory, the file goes inside it under its own name: copying
        // "fonts/a.ttf" into an existing "/x" writes "/x/a.ttf". Otherwise dest itself is the file
        // path.
        File target = dest.isDirectory() ? new File(dest, new File(path).getName()) : dest;
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return true;
    }
}
