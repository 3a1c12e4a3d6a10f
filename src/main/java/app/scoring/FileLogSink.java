/*
 * Fills in UploadTask's settings for a channel that stays on the device: no URLs, no upload,
 * offline state, zero interval and byte thresholds, and data stored unchanged. Its only real
 * limits are an 8 KiB block size and a 10 MiB ceiling (10 × 1024 × 1024 = 10485760 bytes), given
 * both by getTimeout and as the upper size limit.
 */
package app.scoring;

/**
 * A log channel kept in local files only, never uploaded; the core log's unless named otherwise.
 */
public class FileLogSink extends UploadTask {
    public final String name;

    public FileLogSink() {
        // The default channel name is "CoreLog".
        this("CoreLog");
    }

    public FileLogSink(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getBlockSize() {
        return 8192;
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getReportUrl() {
        return "";
    }

    @Override
    public long getMinBytes() {
        return 0L;
    }

    @Override
    public long getMaxBytes() {
        return 0L;
    }

    @Override
    public long getInterval() {
        return 0L;
    }

    /**
     * The size limit of the log directory, 10 MiB, like the older "mllc" directory.
     */
    @Override
    public long getTimeout() {
        return 10485760L;
    }

    @Override
    public boolean isUploadable() {
        return false;
    }

    @Override
    public byte[] transform(byte[] data) {
        // Returns the same array, so bytes are stored without encoding or compression.
        return data;
    }

    @Override
    public long[] getTimeLimits() {
        return new long[]{0, 0};
    }

    @Override
    public long[] getSizeLimits() {
        return new long[]{0, 10485760};
    }

    @Override
    public UploadState getState() {
        return UploadState.OffLine;
    }

    @Override
    public NetworkType getNetworkType() {
        return NetworkType.Wifi;
    }
}
