/*
 * Holds the lane type codes for one lane. The list starts empty, and toString prints it as an
 * array, or as nothing if a caller sets it to null.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 车道属性 车道信息
 */
public class APLaneDataInfo {
    public ArrayList<Integer> laneTypeList = new ArrayList<>();

    @Override
    public String toString() {
        return "APLaneDataInfo{" +
                "lane_type=" + (laneTypeList != null ? Arrays.toString(laneTypeList.toArray()) : "") +
                '}';
    }
}
