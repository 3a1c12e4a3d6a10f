/*
 * Pairs the shape points of a fork branch with an index. Only toString is overridden, so two
 * instances are equal only when they are the same object.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;

public class ForkRouteInfo {
    public ArrayList<GeoCoordinate> forkShapePoints;
    public int coorIdx;

    @Override
    public String toString() {
        return "ForkRouteInfo{" +
            "forkShapePoints=" + forkShapePoints +
            ", coorIdx=" + coorIdx +
                '}';
    }
}
