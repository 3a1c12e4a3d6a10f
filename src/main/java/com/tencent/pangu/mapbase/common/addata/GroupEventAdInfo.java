/*
 * Value object describing one event along a planned route: where it starts and ends as
 * coordinates, offsets and link ids and indexes, plus its type codes, source, confidence, times,
 * lane text and road details. equals and hashCode both cover all twenty fields, so instances can
 * act as hash keys while no field changes afterwards. This holds only if GeoCoordinateZ's own
 * equals and hashCode agree. toString concatenates the same fields.
 */
package com.tencent.pangu.mapbase.common.addata;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;

import java.util.Objects;

public class GroupEventAdInfo {
    public GeoCoordinateZ startPoint; // 开始位置
    public GeoCoordinateZ endPoint; // 结束位置
    /**
     * Both offsets are measured from the same route start, so endOffset minus startOffset gives
     * the event's span along the route.
     */
    public int startOffset; // 距离规划路径起点的距离
    public int endOffset; // 距离规划路径起点的距离
    public String eventId;
    public int mainType;
    public int subType;
    public String infoSource;
    public int confidence;
    public String startTime;
    public String endTime;
    public int intervalRepeated;
    public String laneinfo;
    public int roadclass;
    public String roadname;
    public String brief;
    /**
     * The four link fields default to -1 rather than 0, so a freshly built object can be told
     * apart from one given link id or index 0.
     */
    public long linkIdStart = -1; // 起点linkId
    public long linkIdEnd = -1; // 终点linkId
    public int linkIndexStart = -1; // 起点linkIndex
    public int linkIndexEnd = -1; // 终点linkIndex

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // Compares every field, using Objects.equals for strings and coordinates so that two nulls
        // count as equal. The field order only decides which mismatch ends the check first.
        GroupEventAdInfo that = (GroupEventAdInfo) o;

        if (startOffset != that.startOffset)
            return false;
        if (endOffset != that.endOffset)
            return false;
        if (!Objects.equals(eventId, that.eventId))
            return false;
        if (mainType != that.mainType)
            return false;
        if (subType != that.subType)
            return false;
        if (!Objects.equals(infoSource, that.infoSource))
            return false;
        if (confidence != that.confidence)
            return false;
        if (!Objects.equals(startTime, that.startTime))
            return false;
        if (!Objects.equals(endTime, that.endTime))
            return false;
        if (intervalRepeated != that.intervalRepeated)
            return false;
        if (!Objects.equals(startPoint, that.startPoint))
            return false;
        if (!Objects.equals(endPoint, that.endPoint))
            return false;
        if (!Objects.equals(laneinfo, that.laneinfo))
            return false;
        if (roadclass != that.roadclass)
            return false;
        if (!Objects.equals(roadname, that.roadname))
            return false;
        if (!Objects.equals(brief, that.brief))
            return false;
        if (linkIdStart != that.linkIdStart)
            return false;
        if (linkIdEnd != that.linkIdEnd)
            return false;
        if (linkIndexStart != that.linkIndexStart)
            return false;
        return linkIndexEnd == that.linkIndexEnd;
    }

    @Override
    public int hashCode() {
        // Null references contribute 0, which matches equals treating two nulls as equal.
        int result = startPoint != null ? startPoint.hashCode() : 0;
        result = 31 * result + (endPoint != null ? endPoint.hashCode() : 0);
        result = 31 * result + startOffset;
        result = 31 * result + endOffset;
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + mainType;
        result = 31 * result + subType;
        result = 31 * result + (infoSource != null ? infoSource.hashCode() : 0);
        result = 31 * result + confidence;
        result = 31 * result + (startTime != null ? startTime.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + intervalRepeated;
        result = 31 * result + (laneinfo != null ? laneinfo.hashCode() : 0);
        result = 31 * result + roadclass;
        result = 31 * result + (roadname != null ? roadname.hashCode() : 0);
        result = 31 * result + (brief != null ? brief.hashCode() : 0);
        // Folds the long's high 32 bits into the low ones before narrowing: the default -1 becomes
        // 0xFFFFFFFF00000000 after the XOR, and its int cast is 0.
        result = 31 * result + (int) (linkIdStart ^ (linkIdStart >>> 32));
        result = 31 * result + (int) (linkIdEnd ^ (linkIdEnd >>> 32));
        result = 31 * result + linkIndexStart;
        result = 31 * result + linkIndexEnd;

        return result;
    }

    @Override
    public String toString() {
        // No separators sit between entries, so output reads like
        // startOffset=10endOffset=20eventId=...; split it with that in mind.
        return "GroupEventAdInfo{" +
                "startOffset=" + startOffset +
                "endOffset=" + endOffset +
                "eventId=" + eventId +
                "mainType=" + mainType +
                "subType=" + subType +
                "infoSource=" + infoSource +
                "confidence=" + confidence +
                "startTime=" + startTime +
                "endTime=" + endTime +
                "intervalRepeated=" + intervalRepeated +
                "startPoint=" + startPoint +
                "endPoint=" + endPoint +
                "laneinfo=" + laneinfo +
                "roadclass=" + roadclass +
                "roadname=" + roadname +
                "brief=" + brief +
                "linkIdStart=" + linkIdStart +
                "linkIdEnd=" + linkIdEnd +
                "linkIndexStart=" + linkIndexStart +
                "linkIndexEnd=" + linkIndexEnd +
                '}';
    }
}
