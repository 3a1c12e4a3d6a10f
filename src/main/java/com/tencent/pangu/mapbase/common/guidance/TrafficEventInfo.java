/*
 * Traffic event record made of an event id, a numeric type and a route position. equals checks the
 * int type first, then the id and the position null-safely, and hashCode hashes the same three
 * fields.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

import java.util.Objects;

public class TrafficEventInfo {
    public String eventId;
    public int type;                     // 事件类型，参考Event::Type
    public RoutePos routePos;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TrafficEventInfo that = (TrafficEventInfo) o;
        return type == that.type &&
                Objects.equals(eventId, that.eventId) &&
                Objects.equals(routePos, that.routePos);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventId, type, routePos);
    }
}
