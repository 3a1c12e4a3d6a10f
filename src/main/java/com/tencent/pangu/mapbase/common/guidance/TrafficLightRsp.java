/*
 * Traffic light response: type, current and next light status, remaining time, direction, HD flag,
 * confidence, hidden flag, a remind payload, a timer count and raw guide bytes. equals and
 * hashCode cover all eleven fields, with the byte array compared by content. toString prints the
 * bytes as a list of numbers.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Arrays;
import java.util.Objects;

public class TrafficLightRsp {
    public int rspType;

    public int lightStatus;

    public int nextLightStatus; // 下一状态，仅在倒计时>6秒时有效，其他时候无效

    public int remainTime;

    // 0: 左, 1: 直, 2:右, 3:掉头
    public int dir = -1;

    public boolean hd;

    /**
     * The default of 2 marks a new response as unknown until it is set, and equals compares this
     * field like any other.
     */
    public int confidence = 2; // 0: 可信, 1: 不可信, 2: 未知

    public boolean isHide = false; // 隐藏

    // 需要提示的信息
    public TrafficLightRemindInfo remindInfo;

    /**
     * Starts at -1 rather than 0, so an unset timer differs from a counter at zero in both equals
     * and hashCode.
     */
    public int timer = -1; // 计时器计数

    /**
     * Compared with Arrays.equals and hashed with Arrays.hashCode, so two responses holding
     * separate arrays with the same bytes are equal. A null array hashes to 0.
     */
    public byte[] guideData; // 感应测数据

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrafficLightRsp that = (TrafficLightRsp) o;
        return rspType == that.rspType &&
                lightStatus == that.lightStatus &&
                nextLightStatus == that.nextLightStatus &&
                remainTime == that.remainTime &&
                dir == that.dir &&
                hd == that.hd &&
                confidence == that.confidence &&
                isHide == that.isHide &&
                timer == that.timer &&
                Objects.equals(remindInfo, that.remindInfo) &&
                Arrays.equals(guideData, that.guideData);
    }

    @Override
    public int hashCode() {
        int result = rspType;
        result = 31 * result + lightStatus;
        result = 31 * result + nextLightStatus;
        result = 31 * result + remainTime;
        result = 31 * result + dir;
        // Booleans fold into the hash as 1 for true or 0 for false.
        result = 31 * result + (hd ? 1 : 0);
        result = 31 * result + confidence;
        result = 31 * result + (isHide ? 1 : 0);
        result = 31 * result + (remindInfo != null ? remindInfo.hashCode() : 0);
        result = 31 * result + timer;
        result = 31 * result + Arrays.hashCode(guideData);
        return result;
    }

    @Override
    public String toString() {
        return "TrafficLightRsp{" +
                "rspType=" + rspType +
                ", lightStatus=" + lightStatus +
                ", nextLightStatus=" + nextLightStatus +
                ", remainTime=" + remainTime +
                ", dir=" + dir +
                ", hd=" + hd +
                ", confidence=" + confidence +
                ", isHide=" + isHide +
                ", remindInfo=" + remindInfo +
                ", timer=" + timer +
                ", guideData=" + Arrays.toString(guideData) +
                '}';
    }
}
