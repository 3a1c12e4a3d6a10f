/*
 * Holds one display point for a cruise fishbone view. It has a type and subtype, a route position,
 * a separate shown coordinate, a speed limit in km/h and a traffic length and pass time. equals
 * and hashCode cover all seven fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.GeoCoordinate;
import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

public class CruiseFishBoneDisplayInfo {
    public int type;
    public int  subType;
    /**
     * 鱼骨图点位
     */
    public RoutePos routePos;
    /**
     * 点位实际展示位置, 可能和RoutePos不重合
     */
    public GeoCoordinate showPos;

    public int speedLimitKmph;

    public int trafficLength;
    public int trafficPassTimeMinute;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CruiseFishBoneDisplayInfo that = (CruiseFishBoneDisplayInfo) o;
        // The int fields are compared first, so any mismatch there returns before the object
        // fields are touched. routePos and showPos must be non-null on this object once all the
        // ints match.
        return type == that.type &&
                subType == that.subType &&
                speedLimitKmph == that.speedLimitKmph &&
                trafficLength == that.trafficLength &&
                trafficPassTimeMinute == that.trafficPassTimeMinute &&
                routePos.equals(that.routePos) &&
                showPos.equals(that.showPos);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, subType, routePos, showPos, speedLimitKmph, trafficLength, trafficPassTimeMinute);
    }
}
