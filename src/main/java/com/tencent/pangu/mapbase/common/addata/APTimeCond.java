/*
 * One time window given as start, end and weekday integers, each 0 by default; lane entries hold
 * lists of these as their active-time conditions.
 */
package com.tencent.pangu.mapbase.common.addata;

/**
 * 车道属性 时间条件
 */
public class APTimeCond {
    public int startTime = 0;  //开始时刻
    public int endTime = 0;    // 结束时刻
    public int weekday = 0;    // 星期

    @Override
    public String toString() {
        return "APTimeCond{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", weekday=" + weekday +
                '}';
    }
}
