/*
 * Stores lane sequence numbers, active time windows and an in-area lane-change type code for one
 * covered-lane entry, with a readable toString.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 车道属性 车道覆盖区域内的车道信息
 */
public class APAreaCoverLaneInfo {
    public ArrayList<Integer> laneSeqs;     // 车道序号
    public ArrayList<APTimeCond> activeTimes; //生效的时间窗
    public int changelanetypeTypeNone = 0;  //区域内变道类型

    @Override
    public String toString() {
        // Null lists print as empty text, and the type field prints under the key
        // area_change_lane_type.
        return "APAreaCoverLaneInfo{" +
                "laneSeqs=" + (laneSeqs != null ? Arrays.toString(laneSeqs.toArray()) : "") +
                ", activeTimes=" + (activeTimes != null ? Arrays.toString(activeTimes.toArray()) : "") +
                ", area_change_lane_type=" + changelanetypeTypeNone +
                '}';
    }
}
