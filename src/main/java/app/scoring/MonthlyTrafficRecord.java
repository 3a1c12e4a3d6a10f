/*
 * Counts traffic per day in dailyTraffic, keyed by the epoch millisecond at which each UTC+8 day
 * starts. The last retentionDays days are saved to SharedPreferences as one comma-separated
 * string. The constructor loads that string; addTraffic, dayTraffic and monthTotal work on the
 * map, and only saveTraffic writes it back.
 */
package app.scoring;

import android.content.SharedPreferences;

import java.util.Hashtable;
import java.util.Map;

/**
 * 月流量持久化记录，负责流量数据的落盘与恢复
 */

public class MonthlyTrafficRecord {
    public final SharedPreferences prefs;
    public final String prefKey;

    public MonthlyTrafficRecord(SharedPreferences prefs, String prefKey) {
        this.prefs = prefs;
        this.prefKey = prefKey;

        dailyTraffic = loadTraffic();
    }

    public final Map<Long, Long> dailyTraffic;
    public int retentionDays = 30;

    /**
     * 从 SP 读取流量记录
     */
    public final Map<Long, Long> loadTraffic() {
        // Stored layout is "T,c0,c1,...", where T is the save time and ci is the count for the day
        // i days before T's day; so "T,5,7" maps day(T) to 5 and the day before to 7. Empty text
        // gives an empty map, and on a parse error the entries read so far are kept.
        Map<Long, Long> result = new Hashtable<Long, Long>(40);
        try {
            String traffic = (String) PrefsUtil.get(prefs, prefKey, "");
            if (Logger3.isEnabled()) {
                Logger3.debug("MonthTrafficRecord", "readLastMonthTrafficFromSp: " + traffic);
            }
            String[] arrays = EmptyChecks.isEmptyString(traffic) ? null : traffic.split(",");
            if (!EmptyChecks.isEmptyArray(arrays)) {
                long now = Long.parseLong(arrays[0]);
                long time = dayOffset(now);
                for (int i = 1; i < arrays.length; i++) {
                    long key = now - (i - 1) * 24L * 3600L * 1000L - time;
                    result.put(key, Long.parseLong(arrays[i]));
                }
            }
        } catch (Throwable throwable) {
            if (Logger3.isEnabled()) {
                Logger3.error("MonthTrafficRecord", "readLastMonthTrafficFromSp: error.", throwable);
            }
        }
        return result;
    }

    /**
     * 月累计流量（retentionDays 天之和）
     */
    public long monthTotal(long time) {
        // Sums retentionDays buckets going back from time's day, with missing days counting as 0;
        // with 30 that is this day and the 29 before it.
        long now = dayOffset(time);
        long total = 0;
        for (int i = 0; i < retentionDays; i++) {
            Long value = dailyTraffic.get(time - i * 24L * 3600L * 1000L - now);
            total += value == null ? 0 : value;
        }
        return total;
    }

    /**
     * 指定日期的流量
     */
    public long dayTraffic(long time) {
        long now = time - dayOffset(time);
        Long traffic = dailyTraffic.get(now);
        return traffic == null ? 0 : traffic;
    }

    /**
     * 保存所有数据到 SP（序列化为逗号分隔字符串）
     */
    public void saveTraffic(long time) {
        // Writes time, then one count per day going back from time's day, which is the layout
        // loadTraffic reads; 30 days give 31 fields. With retentionDays at 0 or less, an empty
        // string is stored.
        StringBuilder output = new StringBuilder();
        long now = dayOffset(time);
        for (int i = 0; i < retentionDays; i++) {
            if (i == 0) {
                output.append(time);
            }
            long mTime = time - i * 24L * 3600L * 1000L - now;
            Long mEntry = dailyTraffic.get(mTime);
            output.append(",");
            output.append(mEntry == null ? 0 : mEntry);
        }
        String traffic = output.toString();
        PrefsUtil.put(prefs, prefKey, traffic);
        if (Logger3.isEnabled()) {
            Logger3.debug("MonthTrafficRecord", "UploadLocalDirTask: saveOneMonthTrafficToSp: " + prefKey + ": " + traffic);
        }
    }

    /**
     * 累加指定日期的流量
     */
    public void addTraffic(long time, long traffic) {
        long now = time - dayOffset(time);
        long mEntry = dayTraffic(time);
        dailyTraffic.put(now, mEntry + traffic);
    }

    private static final long DAY_MS = 24L * 3600L * 1000L;
    private static final long CHINA_TZ_OFFSET = 8L * 3600L * 1000L;

    public long dayOffset(long time) {
        // Milliseconds since midnight in UTC+8. For time 0 this is 28,800,000, so the day key time
        // - dayOffset(time) is -28,800,000.
        return (time + CHINA_TZ_OFFSET) % DAY_MS;
    }
}
