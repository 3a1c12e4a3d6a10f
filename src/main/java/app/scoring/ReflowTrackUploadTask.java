/*
 * Configures the GT track upload: it builds a header and trailer around each file, encrypts the
 * payload in transform and picks the endpoint. isGnssReflowEnabled switches the endpoint path and
 * puts a tag in front of both header and trailer, and isUploadable checks the track flag, run
 * state and report mode on each call. Each formatter is a single SimpleDateFormat per task, which
 * is not thread-safe, so getPrefix and getSuffix on one task must not run at the same time.
 */
package app.scoring;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Upload task for the "GT" track; most members defer to UploadTask, and the overrides below fix
 * its endpoint, limits and payload format.
 */
public class ReflowTrackUploadTask extends UploadTask {
    /**
     * Clock time used in the time field of both header and trailer.
     */
    public SimpleDateFormat timeFormat = DateUtil.createFormat("HHmmss");
    public SimpleDateFormat dateTimeFormat = DateUtil.createFormat("yyyyMMdd-HHmmss");

    @Override
    public boolean accept(String str) {
        // This and the other overrides that only call super keep UploadTask's behaviour; only the
        // overrides that return their own values change it.
        return super.accept(str);
    }

    @Override
    public String getCacheKey() {
        return super.getCacheKey();
    }

    @Override
    public String getDirPath() {
        return super.getDirPath();
    }

    @Override
    public String getFileName() {
        return super.getFileName();
    }

    @Override
    public List<String> getPendingFiles() {
        return super.getPendingFiles();
    }

    @Override
    public int getPriority() {
        return super.getPriority();
    }

    public String getPrefix2() {
        return "wecar\t";
    }

    @Override
    public String getPrefix() {
        // When the new reflow endpoint is active, both prefix and suffix start with the same
        // tab-terminated tag, so header and trailer stay paired.
        String prefix2 = isGnssReflowEnabled() ? getPrefix2() : "";
        BaseInfo baseInfo = LogFileWriter.getInstance().getBaseInfo();
        // One Date feeds both formats so the date-time field and the baseInfo time field always
        // agree.
        Date date = new Date();
        String format = this.dateTimeFormat.format(date);
        String header = FileCleaner.formatHeader(baseInfo.getHeaderKey(), baseInfo.getHeaderValue());
        String fileName = getFileName();
        // This is the fixed getUrl, not getReportUrl, so the header never carries the endpoint.
        String url = getUrl();
        StringBuilder sb = new StringBuilder();
        // Nothing separates the url from this time, so with url "&#" at 09:05:07 the text reads
        // a&#090507,baseInfo,...
        sb.append((Object) this.timeFormat.format(date));
        sb.append(",baseInfo,");
        sb.append(FileCleaner.formatBaseInfo(baseInfo, getFileName()));
        // Field order is dateTime,header,gnss,fileName,a+url then time,baseInfo,...; with getUrl()
        // fixed at "&#" the fifth field is always "a&#".
        return prefix2 + format + "," + header + ",gnss," + fileName + ",a" + url + sb.toString();
    }

    @Override
    public String getSuffix() {
        // Read as prefix, trailer: time,trackid,fileName,primaryId,secondaryId, taking the same
        // optional tag as getPrefix().
        return (isGnssReflowEnabled() ? getPrefix2() : "") + this.timeFormat.format(new Date()) + ",trackid," + getFileName() + "," + DeviceInfo.getQimei() + "," + DeviceInfo.getHashedOaid();
    }

    @Override
    public String getName() {
        return "GT";
    }

    @Override
    public NetworkType getNetworkType() {
        // Uploads may run over either Wi-Fi or mobile data.
        return NetworkType.MobileAndWifi;
    }

    @Override
    public String getReportUrl() {
        // The endpoint path follows isGnssReflowEnabled(), so the URL and the prefix tag switch
        // together.
        String url = TextHelper.TextJoiner.join(new StringBuilder(), UrlConfig.BASE_URL, isGnssReflowEnabled() ? "/backflow/trajectory_uni" : "/backflow/trajectory");
        // The log line is built only when Logger3 is enabled.
        if (Logger3.isEnabled()) {
            Logger3.debug("REPLACE_URL", "ReflowGnssTrack cur_url: " + url);
        }
        return url;
    }

    @Override
    public long getTimeout() {
        // The same constant as the upper size limit below.
        return 52428800L;
    }

    @Override
    public UploadState getState() {
        return UploadState.OnLine;
    }

    @Override
    public UploadPolicy getStrategy() {
        return super.getStrategy();
    }

    @Override
    public int getBatchSize() {
        return super.getBatchSize();
    }

    @Override
    public byte[] transform(byte[] data) {
        // An empty encryption result becomes the shared empty array, so callers never get null
        // from here.
        byte[] encrypted = Encryptor.getInstance().encrypt(data, true);
        return EmptyChecks.isEmptyBytes(encrypted) ? Constants.EMPTY_BYTES : encrypted;
    }

    @Override
    public long[] getTimeLimits() {
        // Each limits getter allocates a new two-element array, so a caller may change it without
        // affecting later calls.
        return new long[]{10485760, 104857600};
    }

    @Override
    public long[] getSizeLimits() {
        return new long[]{102400, 52428800};
    }

    @Override
    public long getInterval() {
        return 102400;
    }

    @Override
    public long getMaxBytes() {
        return 10000;
    }

    @Override
    public long getMaxSpace() {
        return super.getMaxSpace();
    }

    @Override
    public long getMinBytes() {
        return 259200000;
    }

    @Override
    public long getMinSpace() {
        return super.getMinSpace();
    }

    @Override
    public String getUrl() {
        // Appended directly after the literal "a" in the header.
        return "&#";
    }

    public boolean isGnssReflowEnabled() {
        // Both the active state and the config flag must hold; either one false keeps the old
        // endpoint and no tag.
        return EngineRunState.getInstance().isActive() && ConfigManager.getInstance().getBoolean("enable_reflow_gnss_new_url");
    }

    @Override
    public int getBlockSize() {
        return 51200;
    }

    @Override
    public void logEvent(UploadTask.TrafficStats trafficStats) {
        super.logEvent(trafficStats);
    }

    @Override
    public void onReset() {
        super.onReset();
    }

    @Override
    public boolean isIgnored() {
        return super.isIgnored();
    }

    @Override
    public boolean needsUpload() {
        // Unconditionally true, unlike isUploadable, which checks config and state on every call.
        return true;
    }

    @Override
    public boolean isUploadable() {
        // Upload is allowed only when the track flag is on, the manager is active and report mode
        // is 1.
        return ConfigManager.getInstance().getBoolean("enable_reflow_gnss_track") && EngineRunState.getInstance().isActive() && LocationReporter.getInstance().getReflowMode() == 1;
    }
}
