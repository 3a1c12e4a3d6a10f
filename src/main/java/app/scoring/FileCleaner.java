/*
 * Manages the engine's log file names and keeps a log folder within age and size bounds. cleanDir
 * first removes expired files, then deletes the oldest survivors until the total size fits. Both
 * passes rely on the array being sorted oldest first, and they only count or delete plain files,
 * so subfolders are left alone. The format helpers build comma- and colon-joined header text from
 * BaseInfo.
 */
package app.scoring;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * File names and folder cleanup of the location engine's log files.
 */
public class FileCleaner {
    public static final String TAG = "FileCleaner";

    /**
     * The name with every character that is not a letter, digit, '_', '-' or '.' replaced by '_',
     * so it can stand as a file name.
     */
    public static String clean(String name) {
        // Example: "log 01/a.txt" becomes "log_01_a.txt".
        return name.replaceAll("[^A-Za-z0-9_.\\-]", "_");
    }

    /**
     * Deletes the files of the folder last modified expireWindow ms ago or earlier (a window of 0
     * deletes them all), then the oldest of the rest until together they take at most maxBytes.
     */
    public static void cleanDir(String dirPath, long expireWindow, long maxBytes) {
        File[] files = new File(dirPath).listFiles();
        // A missing path, a plain file or an unreadable folder gives null, and nothing is done.
        if (files == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                return Long.compare(first.lastModified(), second.lastModified());
            }
        });
        long totalBytes = 0;
        for (File file : files) {
            // With a window of one day, a file last modified 25 hours ago is deleted, while one
            // from an hour ago is kept and its size counted.
            if (file.isFile() && now - file.lastModified() >= expireWindow) {
                if (Logger3.isEnabled()) {
                    Logger3.debug(TAG, "delete expired " + file.getName());
                }
                file.delete();
            } else if (file.isFile()) {
                // Only kept files are counted, so the size pass starts from what is left after
                // expiry.
                totalBytes += file.length();
            }
        }
        // Oldest first, since the array is sorted by modification time.
        for (File file : files) {
            // With a 10 MiB limit and three kept files of 4 MiB each, the total starts at 12 MiB;
            // the oldest file goes and the loop stops at 8 MiB.
            if (totalBytes <= maxBytes) {
                break;
            }
            // exists() skips files the first pass already deleted, whose sizes were never added.
            if (file.isFile() && file.exists()) {
                totalBytes -= file.length();
                if (Logger3.isEnabled()) {
                    Logger3.debug(TAG, "delete over size " + file.getName());
                }
                file.delete();
            }
        }
    }

    /** "key:value", the header field of a log line. */
    public static String formatHeader(String key, String value) {
        return key + ":" + value;
    }

    /** The log header's fields and the log file's name, comma-separated. */
    public static String formatBaseInfo(BaseInfo baseInfo, String fileName) {
        BaseInfo.Detail detail = baseInfo.getDetail();
        // The field order is fixed: app key, SDK version, package name, app version, device id,
        // then the file name.
        return detail.getAppKey() + "," + detail.getSdkVersion() + "," + detail.getPackageName() + ","
                + detail.getAppVersion() + "," + baseInfo.getSummary().getDeviceId() + "," + fileName;
    }
}
