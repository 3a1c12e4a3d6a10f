package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogBrief;

import java.io.File;

/**
 * Bookkeeping of the log files. An index adds and removes files by kind; a storage that only
 * follows file events hears about created, opened, closed and deleted files. Each
 * implementation overrides what it keeps track of; the rest does nothing.
 */
public interface LogStorage {

    default void addLogFile(File file) {
    }

    default void addTraceFile(File file) {
    }

    default void removeLogFile(File file) {
    }

    default void removeTraceFile(File file) {
    }

    default void onFileCreated(File file) {
    }

    default void onFileOpened(File file) {
    }

    default void onFileClosed(File file) {
    }

    default void onFileDeleted(File file) {
    }

    /**
     * Writes out what changed.
     */
    void release();

    default LogBrief getLogBrief() {
        return getBrief();
    }

    default LogBrief getBrief() {
        return LogBrief.create();
    }
}
