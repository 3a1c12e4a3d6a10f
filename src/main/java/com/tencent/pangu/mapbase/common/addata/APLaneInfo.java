/*
 * Top-level container holding three lists: lane groups, lane-cover areas and recommended-lane
 * cover areas.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;

/**
 * 车道属性信息
 */
public class APLaneInfo {
    /* 车道信息属性 */
    public ArrayList<APLaneGroupInfo> laneGroupInfoList;

    public ArrayList<APCoverLaneArea> coverLaneAreas;

    public ArrayList<APRecommendCoverLane> recommendCoverLane;

    @Override
    public String toString() {
        // Prints only the three list sizes, not their contents. A null group list shows 0, while
        // either null area list shows nothing.
        return "APLaneInfo{" +
                ", lane_group_info_list.size()=" + (laneGroupInfoList != null ? laneGroupInfoList.size() : 0) +
                ", cover_lane_areas.size()=" + (coverLaneAreas != null ? coverLaneAreas.size() : "") +
                ", recommend_cover_lane.size()=" + (recommendCoverLane != null ? recommendCoverLane.size() : "") +
                '}';
    }
}
