/*
 * Holds the centre point and the charging-search extension for a range query on the map. It
 * compares by value, so two instances with equal pos and evParam are equal and hash alike.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

public class RangeOnMapParam {
    public GeoCoordinate pos;  // 中心点
    public ElectricVehicleParam evParam; // 补能点检索扩展字段
    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RangeOnMapParam that = (RangeOnMapParam) obj;
        // A null pos matches only a null pos; otherwise GeoCoordinate's own equals decides.
        if (pos != null ? !pos.equals(that.pos) : that.pos != null) return false;
        return evParam != null ? evParam.equals(that.evParam) : that.evParam == null;
    }
    @Override
    public int hashCode() {
        int result = pos != null ? pos.hashCode() : 0;
        result = 31 * result + (evParam != null ? evParam.hashCode() : 0);
        return result;
    }
}
