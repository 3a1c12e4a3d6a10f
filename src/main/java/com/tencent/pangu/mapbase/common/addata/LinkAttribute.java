/*
 * Attribute bundle for one road link: length, traffic-light and urban flags, class, type codes,
 * name and number, car and truck speed limits, expected speeds with a confidence, lane counts,
 * road condition, vehicle codes, crossing type and driving direction. It is a plain value object
 * whose equals and hashCode cover all eighteen fields. toString lists them in declaration order.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Objects;

public class LinkAttribute {
    public int linkLength;     //!< 路段实际长度
    public boolean lightFlag;  //!< 是否存在红绿灯
    public boolean urban;      //!< 是否为城镇，true: 是, false: 否
    /**
     * Defaults to -1 while the other integer fields default to 0, so a new object's class can be
     * told apart from class 0.
     */
    public int linkClass = -1;
    /**
     * linkTypes and vehicles start null; equals and hashCode accept that and treat two null lists
     * as equal.
     */
    public ArrayList<Integer> linkTypes; //!< linkType编码
    public String roadName;            //!< 当前路段道路名称
    public String roadNumber;          //!< 当前路段道路号码
    public int speed;                  //!< 当前路段限速
    public int truckSpeed;             //!< 当前路段货车限速
    public int expHighSpeed;
    public int expSpeed;
    public int expSpeedConfidence = 0;
    public int laneNums;               //!< 车道数
    public int forwardLaneNums;        //!< 正向车道数
    public int roadCond = 0;     //!< 道路状况
    public ArrayList<Integer> vehicles;
    public int crossType = 0;  //!< 交叉口类型
    public int direction = 0;  //!< 车行方向

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Primitive fields are compared before the lists and strings. Those go through
        // Objects.equals, so null matches null and lists compare element by element in order.
        LinkAttribute that = (LinkAttribute) o;
        if (linkLength != that.linkLength) return false;
        if (lightFlag != that.lightFlag) return false;
        if (urban != that.urban) return false;
        if (linkClass != that.linkClass) return false;
        if (speed != that.speed) return false;
        if (truckSpeed != that.truckSpeed) return false;
        if (expHighSpeed != that.expHighSpeed) return false;
        if (expSpeed != that.expSpeed) return false;
        if (expSpeedConfidence != that.expSpeedConfidence) return false;
        if (laneNums != that.laneNums) return false;
        if (forwardLaneNums != that.forwardLaneNums) return false;
        if (roadCond != that.roadCond) return false;
        if (crossType != that.crossType) return false;
        if (direction != that.direction) return false;
        if (!Objects.equals(linkTypes, that.linkTypes))
            return false;
        if (!Objects.equals(roadName, that.roadName)) return false;
        if (!Objects.equals(roadNumber, that.roadNumber))
            return false;
        return Objects.equals(vehicles, that.vehicles);
    }

    @Override
    public int hashCode() {
        // Booleans contribute 1 for true and 0 for false, so two links differing only in lightFlag
        // hash differently. The long multiplier chain overflows int and wraps.
        int result = linkLength;
        result = 31 * result + (lightFlag ? 1 : 0);
        result = 31 * result + (urban ? 1 : 0);
        result = 31 * result + linkClass;
        result = 31 * result + (linkTypes != null ? linkTypes.hashCode() : 0);
        result = 31 * result + (roadName != null ? roadName.hashCode() : 0);
        result = 31 * result + (roadNumber != null ? roadNumber.hashCode() : 0);
        result = 31 * result + speed;
        result = 31 * result + truckSpeed;
        result = 31 * result + expHighSpeed;
        result = 31 * result + expSpeed;
        result = 31 * result + expSpeedConfidence;
        result = 31 * result + laneNums;
        result = 31 * result + forwardLaneNums;
        result = 31 * result + roadCond;
        result = 31 * result + (vehicles != null ? vehicles.hashCode() : 0);
        result = 31 * result + crossType;
        result = 31 * result + direction;
        return result;
    }

    @Override
    public String toString() {
        // Strings are shown in single quotes, so a null road name prints as 'null' instead of
        // disappearing.
        return "LinkAttribute{" +
                "linkLength=" + linkLength +
                ", lightFlag=" + lightFlag +
                ", urban=" + urban +
                ", linkClass=" + linkClass +
                ", linkTypes=" + linkTypes +
                ", roadName='" + roadName + '\'' +
                ", roadNumber='" + roadNumber + '\'' +
                ", speed=" + speed +
                ", truckSpeed=" + truckSpeed +
                ", expHighSpeed=" + expHighSpeed +
                ", expSpeed=" + expSpeed +
                ", expSpeedConfidence=" + expSpeedConfidence +
                ", laneNums=" + laneNums +
                ", forwardLaneNums=" + forwardLaneNums +
                ", roadCond=" + roadCond +
                ", vehicles=" + vehicles +
                ", crossType=" + crossType +
                ", direction=" + direction +
                '}';
    }
}
