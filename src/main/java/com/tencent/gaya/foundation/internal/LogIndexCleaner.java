/*
 * Implements LogStorage as a do-nothing log store whose only real work is a one-time cleanup:
 * building it schedules a job that deletes a log_index.json file under the SDK log directory,
 * inside the configured cache subdirectory when one is set. Every file callback and release do
 * nothing, and getBrief returns a brief built by LogBrief.create().
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.logger.LogBrief;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;

public class LogIndexCleaner implements LogStorage {

    public LogIndexCleaner(SDKContext context) {
        final SDKFileFinder finder = context.getComponent(SDKFileFinder.class);
        String cacheDirName = context.getOptions().getStringValue(Logger.Options.Attribute.CACHE_DIRNAME);
        String fileIndexName;
        // An empty or null cache dir name puts the index file directly in the log directory; with
        // cache dir "logs" the relative name becomes "logs" + separator + "log_index.json".
        if (TextUtils.isEmpty(cacheDirName)) {
            fileIndexName = "log_index.json";
        } else {
            fileIndexName = cacheDirName + File.separator + "log_index.json";
        }
        // Copied into a final local so the anonymous Runnable can capture it.
        final String fileName = fileIndexName;
        SDKJobs jobs = context.getComponent(SDKJobs.class);
        // Without an SDKJobs component no cleanup job is posted and any existing index file stays.
        if (jobs != null) {
            jobs.newJob(new Runnable() {
                @Override
                public void run() {
                    // The log directory is resolved when the job runs, not when the constructor
                    // runs.
                    File file = new File(finder.getSdkDirLog().toPath(), fileName);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }).postTo(JobWorker.Type.Scheduled);
        }
    }


    @Override
    public void onFileDeleted(File file) {
        // DO NOTHING.
    }

    @Override
    public void onFileCreated(File file) {
        // DO NOTHING.
    }

    @Override
    public void onFileOpened(File file) {
        // DO NOTHING.
    }

    @Override
    public void onFileClosed(File file) {
        // DO NOTHING.
    }

    @Override
    public LogBrief getBrief() {
        return LogBrief.create();
    }

    @Override
    public void release() {
    }

}
