/*
 * Recommended-lane cover area: an offset, its recommended lane entries, and a lane-group index.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Arrays;

public class APRecommendCoverLane {
    public int offset;
    public ArrayList<APRecommendLaneInfo> recommendLaneInfo;
    public int laneGroupIdx;

    @Override
    public String toString() {
        // The recommendLaneInfo entry lists each element's own toString, and shows 0 when the list
        // is null.
        return "APRecommendCoverLane{" +
                "offset=" + offset +
                ", recommendLaneInfo.size()=" + (recommendLaneInfo != null ? Arrays.toString(recommendLaneInfo.toArray()) :0) +
                ", laneGroupIdx=" + laneGroupIdx +
                '}';
    }
}
