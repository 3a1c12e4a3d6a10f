/*
 * One lane arrow: a list of arrow type codes, a direction angle and a position, compared by value
 * across all three fields.
 */
package com.tencent.pangu.mapbase.common.addata;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 车道属性 车道箭头
 */
public class LaneArrow {
    public ArrayList<Integer> arrowType;
    public int direction = 0; // 箭头方向角
    public GeoCoordinate geometry;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LaneArrow laneArrow = (LaneArrow) o;
        if (direction != laneArrow.direction) return false;
        // ArrayList equality compares element by element in order, so [1,2] and [2,1] count as
        // different arrows.
        if (!Objects.equals(arrowType, laneArrow.arrowType))
            return false;
        return Objects.equals(geometry, laneArrow.geometry);
    }

    @Override
    public int hashCode() {
        // Example: null arrowType, direction 90 and null geometry give 31*(31*0+90)+0 = 2790.
        int result = arrowType != null ? arrowType.hashCode() : 0;
        result = 31 * result + direction;
        result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LaneArrow{" +
                "arrowType=" + arrowType +
                ", direction=" + direction +
                ", geometry=" + geometry +
                '}';
    }
}
