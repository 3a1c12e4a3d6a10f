/*
 * One recommended lane: its sequence number, active time windows and a lane-change type code, all
 * zero or empty by default.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;

public class APRecommendLaneInfo {
    public int laneSeq = 0;
    public ArrayList<APTimeCond> activeTimes = new ArrayList<>(); //生效的时间窗
    public int recommendLaneChangeType = 0;

    @Override
    public String toString() {
        // activeTimes is printed by ArrayList's own toString, so a list set to null shows as null.
        return "APRecommendLaneInfo{" +
                "laneSeq=" + laneSeq +
                ", activeTimes=" + activeTimes +
                ", recommendLaneChangeType=" + recommendLaneChangeType +
                '}';
    }
}
