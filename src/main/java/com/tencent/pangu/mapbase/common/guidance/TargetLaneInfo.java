/*
 * Holds a route position, a target lane id and a distance, with value equality and a hash over the
 * same three fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.HADLaneID;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

// 可分叉道路的分叉车道及当前第一个车道点
public class TargetLaneInfo {
    public RoutePos routePos; // 第一个非空点，用于判断位置和距离
    public HADLaneID targetLaneId; // 目标车道ID
    public int distance; // 到分叉点的距离

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets subclass instances pass this check, where a getClass test would reject
        // them. A null argument fails it, so equals returns false.
        if (!(o instanceof TargetLaneInfo)) return false;
        TargetLaneInfo that = (TargetLaneInfo) o;
        // that.distance is autoboxed to an Integer for the final check, so the result is the same
        // as comparing the two ints with ==.
        return Objects.equals(routePos, that.routePos) &&
                Objects.equals(targetLaneId, that.targetLaneId) &&
                Integer.valueOf(distance).equals(that.distance);
    }

    @Override
    public int hashCode() {
        return Objects.hash(routePos, targetLaneId, distance);
    }

    @Override
    public String toString() {
        return "TargetLaneInfo{" +
                "routePos=" + routePos +
                ", targetLaneId=" + targetLaneId +
                ", distance=" + distance +
                '}';
    }
}
