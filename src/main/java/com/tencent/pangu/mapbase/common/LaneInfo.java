/*
 * Plain public fields with value equality: two instances are equal only when all eight fields
 * match. Strings and the RoutePos are compared with their own equals, and null matches only null.
 */
package com.tencent.pangu.mapbase.common;

import java.util.Objects;

/**
 * 车道信息: where the lanes are on the route and the lane strings the native side fills.
 */
public class LaneInfo {
    public RoutePos pos;             // 车道信息所在位置
    public int distanceToRouteEnd;   // 距路线终点的距离
    public String flag;              // 车道标志
    public String arrow;             // 车道箭头
    public String property;          // 车道属性
    public String recommend;         // 推荐车道
    public int laneNumLeft;          // 左侧增加的车道数
    public int laneNumRight;         // 右侧增加的车道数

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LaneInfo laneInfo = (LaneInfo) o;
        // The primitive fields come first, so most unequal pairs return before any string or
        // RoutePos comparison runs.
        return distanceToRouteEnd == laneInfo.distanceToRouteEnd &&
                laneNumLeft == laneInfo.laneNumLeft &&
                laneNumRight == laneInfo.laneNumRight &&
                Objects.equals(pos, laneInfo.pos) &&
                Objects.equals(flag, laneInfo.flag) &&
                Objects.equals(arrow, laneInfo.arrow) &&
                Objects.equals(property, laneInfo.property) &&
                Objects.equals(recommend, laneInfo.recommend);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal instances hash alike.
        // Changing a field while the instance is a hash key makes it unfindable.
        return Objects.hash(pos, distanceToRouteEnd, flag, arrow, property, recommend, laneNumLeft, laneNumRight);
    }
}
