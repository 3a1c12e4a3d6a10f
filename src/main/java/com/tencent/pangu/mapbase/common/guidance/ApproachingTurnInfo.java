/*
 * Holds the distance to the next junction, a close-turn flag and the route index that goes with
 * that flag. equals and hashCode cover all three fields, so two instances with equal values match
 * in hash-based sets and maps.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class ApproachingTurnInfo {
    /** 到下个路口的距离，单位：米 */
    public int distance;
    /** 是否有近距转向和并排提示 */
    public boolean hasCloseTurn;
    /** hasCloseTurn为true时，近距转向和并排对应的RouteIndex */
    public int segmentIndex;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApproachingTurnInfo that = (ApproachingTurnInfo) o;
        return distance == that.distance &&
            hasCloseTurn == that.hasCloseTurn &&
            segmentIndex == that.segmentIndex ;
    }

    @Override
    public int hashCode() {
        return Objects.hash(distance, hasCloseTurn, segmentIndex);
    }
}
