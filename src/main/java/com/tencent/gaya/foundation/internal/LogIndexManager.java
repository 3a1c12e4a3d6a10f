/*
 * Keeps a JSON index of log and trace files in log_index.json under the SDK log directory. It
 * records each file's name and size plus a running total for each kind. The constructor writes a
 * fresh brief if the file is missing and loads the existing file otherwise. Each add or remove
 * edits the in-memory LogBrief under the instance lock, marks it dirty and calls release, which
 * rewrites the index file, so every change is saved as soon as it is made.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogBrief;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.JsonUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.util.Iterator;

public class LogIndexManager implements LogStorage {

    /**
     * The path is the SDK log directory plus an optional cache subdirectory. Example: cache
     * dirname "a" gives a/log_index.json inside the log directory.
     */
    public final File indexFile;

    /**
     * Set by each add or remove and cleared once release has written the index.
     */
    public volatile boolean dirty = false;
    public LogBrief logBrief;

    /**
     * 日志文件管理
     */
    public LogIndexManager(SDKContext context) {
        SDKFileFinder component = context.getComponent(SDKFileFinder.class);
        String cacheDirname = context.getOptions().getStringValue(Logger.Options.Attribute.CACHE_DIRNAME);
        String logIndexName = "log_index.json";
        if (!TextUtils.isEmpty(cacheDirname)) {
            logIndexName = cacheDirname + File.separator + logIndexName;
        }
        indexFile = new File(component.getSdkDirLog().toPath(), logIndexName);

        // Starts from a default brief, which load keeps when the file is empty.
        logBrief = LogBrief.create();
        if (!indexFile.exists()) {
            FileUtil.createFile(indexFile);
            save();
        } else {
            load();
        }
    }

    /**
     * Subtracts the file's current length, not the size recorded when it was added, so the total
     * can drift; a negative result is clamped to 0. If the file is already deleted, length()
     * returns 0 and the total is not reduced. Every entry with the same name is dropped.
     */
    @Override
    public synchronized void removeTraceFile(File item) {
        dirty = true;
        LogBrief.TraceFileModel traceFileModel = logBrief.traceFileModel;
        Iterator<LogBrief.Item> iterator = traceFileModel.traceItems.iterator();
        while (iterator.hasNext()) {
            LogBrief.Item next = iterator.next();
            if (next.fileName.equals(item.getName())) {
                traceFileModel.totalSize -= item.length();
                if (traceFileModel.totalSize < 0) {
                    traceFileModel.totalSize = 0;
                }
                iterator.remove();
            }
        }
        release();
    }

    @Override
    public synchronized void removeLogFile(File item) {
        dirty = true;
        LogBrief.LogFileModel logFileModel = logBrief.logFileModel;
        Iterator<LogBrief.Item> iterator = logFileModel.logItems.iterator();
        while (iterator.hasNext()) {
            LogBrief.Item next = iterator.next();
            if (next.fileName.equals(item.getName())) {
                logFileModel.totalSize -= item.length();
                if (logFileModel.totalSize < 0) {
                    logFileModel.totalSize = 0;
                }
                iterator.remove();
            }
        }
        release();
    }

    @Override
    public synchronized void addLogFile(File item) {
        dirty = true;
        LogBrief.LogFileModel logFileModel = logBrief.logFileModel;
        LogBrief.Item logItem = new LogBrief.Item();
        logItem.fileName = item.getName();
        logItem.fileSize = item.length();
        Iterator<LogBrief.Item> iterator = logFileModel.logItems.iterator();
        while (iterator.hasNext()) {
            LogBrief.Item next = iterator.next();
            if (next.fileName.equals(item.getName())) {
                //item already exist, delete it!!!
                iterator.remove();
            }
        }
        logFileModel.logItems.add(logItem);
        logFileModel.totalSize = 0;
        for (LogBrief.Item next : logFileModel.logItems) {
            logFileModel.totalSize += next.fileSize;
        }
        release();
    }

    @Override
    public synchronized void addTraceFile(File item) {
        dirty = true;
        LogBrief.TraceFileModel traceFileModel = logBrief.traceFileModel;
        LogBrief.Item traceItem = new LogBrief.Item();
        traceItem.fileName = item.getName();
        traceItem.fileSize = item.length();
        Iterator<LogBrief.Item> iterator = traceFileModel.traceItems.iterator();
        while (iterator.hasNext()) {
            LogBrief.Item next = iterator.next();
            if (next.fileName.equals(item.getName())) {
                //item already exist, delete it!!!
                iterator.remove();
            }
        }
        traceFileModel.traceItems.add(traceItem);
        traceFileModel.totalSize = 0;
        for (LogBrief.Item next : traceFileModel.traceItems) {
            traceFileModel.totalSize += next.fileSize;
        }
        release();
    }

    @Override
    public synchronized void release() {
        if (logBrief != null && dirty) {
            if (indexFile.exists()) {
                indexFile.delete();
            }
            FileUtil.createFile(indexFile);
            save();
            dirty = false;
        }
    }

    @Override
    public LogBrief getLogBrief() {
        return logBrief;
    }

    /**
     * A missing or empty file keeps the current brief. Content that cannot be parsed resets it to
     * a fresh brief.
     */
    public final void load() {
        byte[] bytes = FileUtil.toBytes(indexFile);
        if (null != bytes && bytes.length > 0) {
            // Decodes with the platform default charset, the same one save uses through
            // getBytes().
            LogBrief brief = JsonUtils.parseToModel(new String(bytes), LogBrief.class);
            if (null == brief) {
                logBrief = LogBrief.create();
            } else {
                logBrief = brief;
            }
        }
    }

    /**
     * If serialization gives an empty string, the file is left untouched.
     */
    public final void save() {
        String s = JsonUtils.modelToJsonString(logBrief);
        if (TextUtils.isEmpty(s)) {
            return;
        }
        FileUtil.write(indexFile, s.getBytes());
    }

}
