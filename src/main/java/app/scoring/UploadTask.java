/*
 * Base for upload jobs: subclasses supply the name, endpoints, limits, network and state choices,
 * and a byte transform through abstract methods. The directory path, file name and cache key are
 * each built from getName() on first read and then cached, so getName must return its final value
 * before any of them is read. Other hooks default to fixed or no-op values, and TrafficStats holds
 * the counters that logEvent prints.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.List;


public abstract class UploadTask {
    public String fileName;
    public String dirPath;
    public volatile String cacheKey;
    public List<String> pendingFiles = new ArrayList<String>();
    public UploadPolicy strategy = null;

    public abstract String getName();

    public abstract int getBlockSize();

    public abstract String getUrl();

    public abstract String getReportUrl();

    public abstract long getMinBytes();

    public abstract long getMaxBytes();

    public abstract long getInterval();

    public abstract long getTimeout();

    public abstract boolean isUploadable();

    public abstract byte[] transform(byte[] data);

    public abstract long[] getTimeLimits();

    public abstract long[] getSizeLimits();

    public abstract UploadState getState();

    public abstract NetworkType getNetworkType();

    /**
     * Built once from FileUtil2's "txCdRf" directory plus getName(), then cached; it is rebuilt
     * only while the cached path is empty.
     */
    public String getDirPath() {
        if (EmptyChecks.isEmptyString(dirPath)) {
            dirPath = FileUtil2.getDir(AppContext.get(), "txCdRf").getAbsolutePath() + "/" + getName();
        }
        return dirPath;
    }

    /**
     * Creates a DefaultStrategy on the first call when none was assigned, and keeps it.
     */
    public UploadPolicy getStrategy() {
        if (strategy == null) {
            strategy = new DefaultStrategy();
        }
        return strategy;
    }

    public boolean isIgnored() {
        return false;
    }

    /**
     * Returns the field's own list, so changes made by callers affect this task.
     */
    public List<String> getPendingFiles() {
        return this.pendingFiles;
    }

    public boolean shouldAppendSuffix() {
        return true;
    }

    public int getBatchSize() {
        return 1000;
    }

    public int getPriority() {
        return 1;
    }

    /**
     * Cached result of FileCleaner.clean(getName()), rebuilt only while the cached value is empty.
     */
    public String getFileName() {
        if (EmptyChecks.isEmptyString(fileName)) {
            fileName = FileCleaner.clean(getName());
        }
        return fileName;
    }

    public String getSuffix() {
        return "";
    }

    public String getPrefix() {
        return "";
    }

    public long getMinSpace() {
        // 50 × 1024 × 1024 = 52,428,800 bytes.
        return 50L * 1024L * 1024L;
    }

    public long getMaxSpace() {
        // Long operands keep 100 × 1024³ = 107,374,182,400 from overflowing int arithmetic.
        return 100L * 1024L * 1024L * 1024L;
    }

    public String getCacheKey() {
        // Builds name_<last 8 characters of the device id>, using default in place of the id when
        // it is null or shorter than 8. It then appends _<package name> if shouldAppendSuffix() is
        // true; for name n, an id ending 1a2b3c4d and package p, the key is n_1a2b3c4d_p. volatile
        // makes the built key visible to other threads.
        if (EmptyChecks.isEmptyString(cacheKey)) {
            String did = DeviceId.getId();
            String result = did != null && did.length() >= 8 ? did.substring(did.length() - 8) : "default";
            String key = getName() + "_" + result;
            if (shouldAppendSuffix()) {
                key = StringUtil.builderOf(key, "_").append(DeviceId.getPackageName()).toString();
            }
            cacheKey = key;
        }
        return cacheKey;
    }

    public boolean needsUpload() {
        return false;
    }

    public void onReset() {

    }

    public boolean accept(String fileName) {
        return true;
    }

    public void onData(byte[] bytes, boolean z, String fileName) {

    }

    public void logEvent(TrafficStats stats) {
        Logger3.info("Reflow", getName() + ", " + stats.toString());
    }

    public enum NetworkType {
        Wifi,
        Mobile,
        MobileAndWifi
    }

    public enum UploadState {
        NONE,
        OnLine,
        OffLine
    }

    /**
     * Counters for files, size, time and extra, each kept four ways by the wifi/nonWifi and Fg/Bg
     * parts of the field names, plus directory file totals and remaining space.
     */
    public static class TrafficStats {
        public long wifiFgFiles = 0;
        public long wifiBgFiles = 0;
        public long nonWifiFgFiles = 0;
        public long nonWifiBgFiles = 0;

        public long wifiFgTime = 0;
        public long wifiBgTime = 0;
        public long nonWifiFgTime = 0;
        public long nonWifiBgTime = 0;

        public long wifiFgSize = 0;
        public long wifiBgSize = 0;
        public long nonWifiFgSize = 0;
        public long nonWifiBgSize = 0;

        public long wifiFgExtra = 0;
        public long wifiBgExtra = 0;
        public long nonWifiFgExtra = 0;
        public long nonWifiBgExtra = 0;

        public long dirFileSize = 0;
        public int dirFileCount = 0;

        public long spaceRemainTotal = 0;
        public long spaceRemainFree = 0;

        @Override
        public String toString() {
            // Order: dirFiles=[count,size], spaceRemain=[free, total], then wf_f, wf_b, nwf_f and
            // nwf_b, each as [files, size, time, extra], with size before time unlike the field
            // order.
            return StringUtil.appendAndBuild(StringUtil.builderOf(StringUtil.appendAndBuild(StringUtil.builderOf(StringUtil.appendAndBuild(StringUtil.builderOf(StringUtil.appendAndBuild(StringUtil.builderOf(StringUtil.appendAndBuild(new StringBuilder("dirFiles=[")
                    .append(dirFileCount).append(",").append(dirFileSize).append("], spaceRemain=[").append(spaceRemainFree).append(", "), spaceRemainTotal, "]"),
                    ", wf_f=[").append(wifiFgFiles).append(", ").append(wifiFgSize).append(", ").append(wifiFgTime).append(", "), wifiFgExtra, "]"),
                    ", wf_b=[").append(wifiBgFiles).append(", ").append(wifiBgSize).append(", ").append(wifiBgTime).append(", "), wifiBgExtra, "]"),
                    ", nwf_f=[").append(nonWifiFgFiles).append(", ").append(nonWifiFgSize).append(", ").append(nonWifiFgTime).append(", "), nonWifiFgExtra, "]"),
                    ", nwf_b=[").append(nonWifiBgFiles).append(", ").append(nonWifiBgSize).append(", ").append(nonWifiBgTime).append(", "), nonWifiBgExtra, "]");
        }
    }
}
