/*
 * Describes one stop line: its type code, lane count and lane code for one type, an extension
 * flag, direction and coordinate. equals and hashCode both cover all six fields, so equal stop
 * lines hash alike.
 */
package com.tencent.pangu.mapbase.common.addata;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.Objects;

/**
 * 停车线信息类
 */
public class StopLine {
    /**
     * 停车线类型, 枚举：0-正常停车线，1-信号灯前,2-信号灯前-导向车道停车线,3-导流车道之前的停车线,4-斑马线,5-灯前停车线，默认0：代表该字段无效
     */
    public int stopLineType = 0;
    /**
     * 车道数量，描述type=3的停车线所对应的导流车道数量，没有该语义则默认值为0
     */
    public int laneNums;
    /**
     * 生效车道，帮车道编码复原车道，type=3的停车线对应的车道编码，没有该语义则默认为0
     */
    public long validLanes;
    /**
     * 扩展类型，01—归一结果不可信
     */
    public int extentionType = 0;
    /**
     * 行进方向(优先级高) 01-正向行进，02-逆向行进 默认0：代表该字段无效
     */
    public int direction = 0;
    /**
     * 停车线坐标，使用归一坐标，要归一，使用归一的
     */
    public GeoCoordinate geometry;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so a subclass instance never equals a StopLine.
        if (o == null || getClass() != o.getClass()) return false;
        StopLine stopLine = (StopLine) o;
        if (stopLineType != stopLine.stopLineType) return false;
        if (laneNums != stopLine.laneNums) return false;
        // validLanes is compared as a whole 64-bit value, so every bit must match.
        if (validLanes != stopLine.validLanes) return false;
        if (extentionType != stopLine.extentionType) return false;
        if (direction != stopLine.direction) return false;
        // geometry compares through GeoCoordinate.equals, and a null geometry equals only a null
        // geometry.
        return Objects.equals(geometry, stopLine.geometry);
    }

    @Override
    public int hashCode() {
        int result = stopLineType;
        result = 31 * result + laneNums;
        // Folds the 64-bit value by XOR of its halves; 0x100000002 becomes 1 ^ 2 = 3.
        result = 31 * result + (int) (validLanes ^ (validLanes >>> 32));
        result = 31 * result + extentionType;
        result = 31 * result + direction;
        result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StopLine{" +
                "stopLineType=" + stopLineType +
                ", laneNums=" + laneNums +
                ", validLanes=" + validLanes +
                ", extentionType=" + extentionType +
                ", direction=" + direction +
                ", geometry=" + geometry +
                '}';
    }
}
