/*
 * Pair of a time buffer and an expiration time, with equality on both fields and a hash that folds
 * the long into an int.
 */
package com.tencent.pangu.mapbase.common.guidance;

public class TrafficLightRemindInfo {
    public int timeBuffer;    // 语音提示的可调节的时间buffer, 单位秒
    public long expirationTime;  //过期时间

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrafficLightRemindInfo that = (TrafficLightRemindInfo) o;
        return timeBuffer == that.timeBuffer &&
                expirationTime == that.expirationTime;
    }

    @Override
    public int hashCode() {
        int result = timeBuffer;
        // The long is folded by XORing its high 32 bits into its low 32 bits. For example,
        // expirationTime 4294967301 (2^32 + 5) folds to 1 ^ 5 = 4, giving 31*timeBuffer + 4.
        result = 31 * result + (int) (expirationTime ^ (expirationTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "TrafficLightRemindInfo{" +
                ", timeBuffer=" + timeBuffer +
                ", expirationTime=" + expirationTime +
                "}";
    }
}
