/*
 * Holds one zebra crossing as a direction code plus a coordinate. equals and hashCode both use
 * only these two fields.
 */
package com.tencent.pangu.mapbase.common.addata;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.Objects;

/**
 * 斑马线类
 */
public class ZebraCrossing {
    /**
     * 行进方向(优先级高) <br/>
     * 01-正向行进，02-逆向行进 <br/>
     * 默认0：代表该字段无效
     */
    public int direction = 0;
    /**
     * 斑马线坐标 <br/>
     * 使用归一坐标
     */
    public GeoCoordinate geometry;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ZebraCrossing that = (ZebraCrossing) o;
        if (direction != that.direction) return false;
        // geometry compares through GeoCoordinate.equals; two null geometries count as equal.
        return Objects.equals(geometry, that.geometry);
    }

    @Override
    public int hashCode() {
        int result = direction;
        // A null geometry adds 0, so a crossing with direction 1 and no geometry hashes to 31 * 1
        // + 0 = 31.
        result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ZebraCrossing{" +
                "direction=" + direction +
                ", geometry=" + geometry +
                '}';
    }
}
