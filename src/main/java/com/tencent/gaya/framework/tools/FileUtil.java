/*
 * File helpers over java.io.File that turn null input, missing paths and IOExceptions into false,
 * empty arrays or no-ops instead of exceptions. Creating a file also creates missing parent
 * directories. Deletion recurses through directories, and listing walks the tree depth first. The
 * byte helpers read a whole file, or write or append one buffer after making sure the file exists.
 */
package com.tencent.gaya.framework.tools;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers that report failure as false/null instead of throwing.
 */
public final class FileUtil {

    private FileUtil() {
    }

    public static boolean exists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean exists(File file) {
        return file != null && file.exists();
    }

    public static boolean createFile(String path) {
        return !TextUtils.isEmpty(path) && createFile(new File(path));
    }

    /**
     * Creates the file and its parent directories when missing.
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing directory at the path counts as failure. An existing file counts as
            // success and is left untouched.
            return file.isFile();
        }
        File parent = file.getParentFile();
        // If the missing parent directories cannot be made, the file is not attempted.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // createNewFile returns false if the file appeared after the existence check.
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean createDir(File dir) {
        if (dir == null) {
            return false;
        }
        // True when the directory already exists. A plain file at that path makes mkdirs fail.
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes a file, or a directory with everything below it.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // The children's results are ignored. If any child remains, deleting the
                    // non-empty directory below returns false.
                    delete(child);
                }
            }
        }
        return file.delete();
    }

    public static File[] findFiles(File dir, FileFilter filter) {
        if (dir == null || !dir.isDirectory()) {
            // Returns an empty array rather than null, so callers can loop without a check.
            return new File[0];
        }
        File[] files = filter == null ? dir.listFiles() : dir.listFiles(filter);
        return files == null ? new File[0] : files;
    }

    /**
     * Walks the tree below dir, handing every accepted file and directory to the callback.
     */
    public static void list(File dir, FileFilter filter, Streams.Callback<File> callback) {
        // Lists without the filter so the walk still descends into directories the filter rejects.
        // The filter decides only what the callback sees, and a directory is reported before its
        // contents.
        for (File file : findFiles(dir, null)) {
            if (filter == null || filter.accept(file)) {
                callback.callback(file);
            }
            if (file.isDirectory()) {
                list(file, filter, callback);
            }
        }
    }

    public static boolean rename(File from, File to) {
        return from != null && to != null && from.exists() && from.renameTo(to);
    }

    /**
     * The whole content, or an empty array when the file cannot be read.
     */
    public static byte[] toBytes(File file) {
        if (file == null || !file.isFile()) {
            return new byte[0];
        }
        // The buffer is sized from the length when the read starts.
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int offset = 0;
            // read may return fewer bytes than asked, so the loop continues until the buffer is
            // full or the stream ends.
            while (offset < bytes.length) {
                int read = in.read(bytes, offset, bytes.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return bytes;
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public static boolean write(File file, byte[] bytes) {
        return write(file, bytes, false);
    }

    public static boolean writeContinue(File file, byte[] bytes) {
        return write(file, bytes, true);
    }

    private static boolean write(File file, byte[] bytes, boolean append) {
        if (file == null || bytes == null) {
            return false;
        }
        // The result is ignored. If the file still cannot be opened, FileOutputStream throws and
        // false is returned.
        createFile(file);
        // With append false the file is truncated, and with append true the bytes go after the
        // existing content.
        try (FileOutputStream out = new FileOutputStream(file, append)) {
            out.write(bytes);
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
