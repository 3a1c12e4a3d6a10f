/*
 * Smooths a stream of GPS fixes using a history of at most five recent fixes. addAndFilter stores
 * the first five fixes unchanged. After that it compares each new fix with the newest stored one.
 * Depending on the time gap, the rate of speed change and the accuracy, it either clears the
 * history or replaces the fix with a smoothed copy from getSmoothed. It then drops the oldest
 * entry and appends the result.
 */
package app.scoring;

import java.util.Iterator;
import java.util.LinkedList;

public class GpsInfoFilter {
    public static final String TAG = "ec";

    /**
     * Holds the oldest fix first; addAndFilter keeps it at no more than five entries.
     */
    public LinkedList<GpsInfo> history = new LinkedList<>();

    public final GpsInfo getSmoothed(boolean aggressive) {
        GpsInfo last = getLast(this.history);
        GpsInfo info;
        if (last != null) {
            info = last;
        } else {
            ErrorLog.warn("last info is null");
            return null;
        }

        // Each weight decays with age in milliseconds and scales with 1/accuracy: a fix 1000 ms
        // older than the newest, with accuracy 10, weighs exp(-0.3)/10, about 0.074.
        double decayRate = 0.0003D;
        double weightSum = 0.0D;
        double speedSum = 0.0D;
        long lastTime = info.getTime();

        // 按时间衰减和精度计算权重总和
        for (Iterator<GpsInfo> iterator = this.history.iterator(); iterator.hasNext(); ) {
            GpsInfo i = iterator.next();
            double accInv = 1.0D / (i.getAccuracy() <= 0.0D ? 1.0D : i.getAccuracy());
            weightSum += Math.exp(-(lastTime - i.getTime()) * decayRate) * accInv;
            speedSum += i.getSpeed();
        }

        // Plain mode takes a mean that assumes five stored fixes. Aggressive mode replaces it with
        // the weighted mean, whose weights sum to 1 after division by weightSum.
        double speed = speedSum / 5.0D;
        if (aggressive) {
            Iterator<GpsInfo> it = this.history.iterator();
            speed = 0.0D;
            while (it.hasNext()) {
                GpsInfo n = it.next();
                double acc = 1.0D / (n.getAccuracy() == 0.0D ? 1.0D : n.getAccuracy());
                double k = Math.exp(-(lastTime - n.getTime()) * decayRate) * acc / weightSum;
                speed += n.getSpeed() * k;
            }
        }

        // Only speed is smoothed; position, accuracy, time, altitude and bearing come from the
        // newest stored fix.
        return new GpsInfo(info.getLatitude(), info.getLongitude(), info.getAccuracy(), info.getTime(), info.getAltitude(), speed, info.getBearing());
    }

    public GpsInfo addAndFilter(GpsInfo info) {
        if (this.history.size() < 5.0D) {
            this.history.add(info);
            return info;
        }
        GpsInfo last = getLast(this.history);
        GpsInfo newInfo;
        if (last != null) {
            newInfo = last;
        } else {
            ErrorLog.warn("null in gps info queue");
            return null;
        }
        double timeDiff = info.getTime() - newInfo.getTime();
        // Speed change per second: a change of 12 over 1000 ms gives 12 and triggers plain
        // smoothing, while 7 selects the weighted branch.
        double newInfoTime = Math.abs(info.getSpeed() - newInfo.getSpeed());
        newInfoTime /= timeDiff / 1000.0D;
        long timeSub = info.getTime() - newInfo.getTime();
        // After clearing, the new fix is kept as is and becomes the only entry.
        if (timeSub > 20000L) {// 时间大于20秒直接清空
            history.clear();
        } else if (info.getSpeed() < 0.0 || newInfoTime > 10.0) {// 当前速度小于0或者速度变化率大于10，则用平滑结果替换
            info = getSmoothed(false);
        } else if (info.getAccuracy() > 50.0 || newInfoTime > 5.0 && newInfoTime <= 10.0) {
            info = getSmoothed(true);
        }

        // The history is full here, so the oldest fix is dropped to keep five.
        if (this.history.size() >= 5.0) {
            this.history.poll();
        }

        this.history.add(info);
        return info;
    }

    public void clear() {
        this.history.clear();
    }

    /**
     * Returns null for a null or empty queue, or if reading the tail fails.
     */
    public final GpsInfo getLast(LinkedList<GpsInfo> gpsInfoQueue) {
        GpsInfo info = null;
        if (gpsInfoQueue != null) {
            if (gpsInfoQueue.size() == 0) {
                info = null;
            } else {
                try {
                    info = gpsInfoQueue.getLast();
                } catch (Exception e) {
                    Logger3.error(TAG, "get last err", e);
                    info = null;
                }
            }
        }
        return info;
    }
}
