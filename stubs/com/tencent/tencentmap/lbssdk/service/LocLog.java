// Stands in for the native location engine's logger (its native library is not here): initLogger sets up the
// logger, getLoggerConfig hands its settings back, and log appends lines to the log file, rolling it over at
// the set size into the set number of backups.
package com.tencent.tencentmap.lbssdk.service;

import com.tencent.pangu.plog.LoggerConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LocLog {

    public static volatile LoggerConfig loggerConfig;
    public static volatile String logPath;
    public static volatile int logMaxSize;
    public static volatile int maxBackupIndex;

    public static synchronized void initLogger(int logLevel, byte[] path, int maxSize, int maxBackup) {
        logPath = path == null ? null : new String(path, StandardCharsets.UTF_8);
        logMaxSize = maxSize;
        maxBackupIndex = maxBackup;
        loggerConfig = new LoggerConfig(logLevel);
    }

    /** The settings of the logger set up by initLogger, or null before it is set up. */
    public static LoggerConfig getLoggerConfig(int channel) {
        return loggerConfig;
    }

    public static synchronized void log(int channel, int priority, byte[] line) {
        String path = logPath;
        if (loggerConfig == null || path == null || path.isEmpty() || line == null) {
            return;
        }
        File file = new File(path);
        if (logMaxSize > 0 && file.length() >= logMaxSize) {
            roll(file);
        }
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(line);
            out.write('\n');
        } catch (IOException ignored) {
        }
    }

    /** Shifts path.1 .. path.(n-1) up by one, moves the full file to path.1 and drops what falls off. */
    private static void roll(File file) {
        if (maxBackupIndex <= 0) {
            file.delete();
            return;
        }
        new File(file.getPath() + "." + maxBackupIndex).delete();
        for (int i = maxBackupIndex - 1; i >= 1; i--) {
            File backup = new File(file.getPath() + "." + i);
            if (backup.exists()) {
                backup.renameTo(new File(file.getPath() + "." + (i + 1)));
            }
        }
        file.renameTo(new File(file.getPath() + ".1"));
    }
}
