/*
 * Describes one lane-cover area: its offset, the per-lane entries inside it, and a lane-group
 * index. toString nests each entry's own text.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 车道属性 车道覆盖区域
 */
public class APCoverLaneArea {
    public int offset;
    public ArrayList<APAreaCoverLaneInfo> areaCoverLaneInfo;
    /**
     * Starts at -1, which no list index can equal, until a real index is set.
     */
    public int laneGroupIdx = -1;   // 车道信息下标索引

    @Override
    public String toString() {
        return "APCoverLaneArea{" +
                "offset=" + offset +
                ", areaCoverLaneInfo=" + (areaCoverLaneInfo != null  ? Arrays.toString(areaCoverLaneInfo.toArray()) : "") +
                ", lane_group_idx=" + laneGroupIdx +
                '}';
    }
}
