/*
 * Groups lane data entries at one offset from the start point. toString prints the offset and each
 * lane entry's text, or nothing when the list is null.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 车道属性 车道组信息
 */
public class APLaneGroupInfo {
    public int offset = 0; // 距离起始点距离
    public ArrayList<APLaneDataInfo> laneInfoList;

    @Override
    public String toString() {
        return "APLaneGroupInfo{" +
                "offset=" + offset +
                ", lane_info_list=" + (laneInfoList != null ? Arrays.toString(laneInfoList.toArray()) : "") +
                '}';
    }
}
