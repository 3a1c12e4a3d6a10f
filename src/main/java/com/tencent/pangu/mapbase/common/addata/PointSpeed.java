/*
 * Holds one speed limit record: the kind of limit, its value, a distance, the point coordinate and
 * a separate navigation coordinate, direction, the affected link and its direction, and lists of
 * scene, time and vehicle codes. Callers set the public fields directly. equals and hashCode agree
 * over all thirteen fields, and toString prints every one of them.
 */
package com.tencent.pangu.mapbase.common.addata;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Objects;

/**
 *道路限速类
 */
public class PointSpeed {
    /**
     *限速类型，枚举：0-限速建议，1-普通限速，默认0
     */
    public int type = 0;
    /**
     *限速数值，单位km/h，速度限制，不超过，仅供参考，非强制数据请驾驶时结合交通要素及法律法规灵活使用
     */
    public int speedLimit;
    /**
     *距离限速点向后距离
     */
    public int preDist;
    /**
     *限速点的经纬度
     */
    public GeoCoordinate coordinate;
    /**
     * 行进方向
     * 01-正向行进，02-逆向行进，默认0：代表该字段无效
     */
    public int direction = 0;
    /**
     *受影响Link的归一ID
     */
    public long affectLinkId;
    /**
     *受影响Link的方向性，空字段:表示双向受影响，01:该Link行进方向受影响，02:该Link逆向行进方法受影响，默认0：代表该字段无效
     */
    public int affectDirection = 0;
    /**
     *业限速场景0x0001：匝道（默认都不适用 普通道路类型）；0x0002：隧道（默认都不适用普通道路类型）；0x0004-收费站（默认都不适用普通道路类）；
     */
    public ArrayList<Integer> speedScenes;
    /**
     *不限行日期（月日，4位数），如"0422","1211"
     */
    public String date;
    /**
     *特定时间段 IS_NOT_EVERYDAY(不是每天)；IS_NOT_WORKDAY(不是工作日)；IS_NOT_HOLIDAY(不是节假日)；10100-1030(具体时间开始时间结束)，可用||连接；仅供参考，非强制数据请驾驶时结合交通要素及法律法规灵活使用
     */
    public ArrayList<Integer> specialTimes;
    /**
     *道路限速数据所在Link的导航坐标，同NaviInfo的坐标字段同一体系
     */
    public GeoCoordinate navCoordinate;
    /**
     *urban64修复，其它类型不做修复
     */
    public int location = 0;
    /**
     *使用车型，车型为多种车型的位与运算；
     * 枚举:outdate,
     * 代表未按该车型进行限速，车型共17中，从大到小，从低位到高位分别为
     * 标准公交、大型公交、小型公交、快速专线、中型出租（主要南昌地区）、顺风车、小型出租（主要南昌地区）、摩托车、公益班车、轻载货车（<5t货车）、中载货车(>=5t&&<12t货车）、重载货车（>=12t）、警车、消防车、救护车、工程车、集团车；
     *
     */
    public ArrayList<Integer> vehicles;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so a subclass instance is never equal to a PointSpeed.
        if (o == null || getClass() != o.getClass()) return false;
        PointSpeed that = (PointSpeed) o;
        // Primitive fields are checked first, since these checks are cheap. The object fields
        // after them go through Objects.equals, so a null matches only a null.
        if (type != that.type) return false;
        if (speedLimit != that.speedLimit) return false;
        if (preDist != that.preDist) return false;
        if (direction != that.direction) return false;
        if (affectLinkId != that.affectLinkId) return false;
        if (affectDirection != that.affectDirection) return false;
        if (location != that.location) return false;
        // coordinate and navCoordinate are independent fields; both must match through
        // GeoCoordinate.equals.
        if (!Objects.equals(coordinate, that.coordinate)) return false;
        // List fields are equal only with the same elements in the same order, and a null list
        // differs from an empty one.
        if (!Objects.equals(speedScenes, that.speedScenes))
            return false;
        if (!Objects.equals(date, that.date)) return false;
        if (!Objects.equals(specialTimes, that.specialTimes))
            return false;
        if (!Objects.equals(navCoordinate, that.navCoordinate))
            return false;
        return Objects.equals(vehicles, that.vehicles);
    }

    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + speedLimit;
        result = 31 * result + preDist;
        // Fields are hashed in a different order than equals tests them. This is allowed because
        // only the same set of fields has to take part, and here all thirteen do.
        result = 31 * result + (coordinate != null ? coordinate.hashCode() : 0);
        result = 31 * result + direction;
        // Folds the long id by XOR of its halves; an id of 5 has an empty high half and
        // contributes 5 ^ 0 = 5.
        result = 31 * result + (int) (affectLinkId ^ (affectLinkId >>> 32));
        result = 31 * result + affectDirection;
        result = 31 * result + (speedScenes != null ? speedScenes.hashCode() : 0);
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (specialTimes != null ? specialTimes.hashCode() : 0);
        result = 31 * result + (navCoordinate != null ? navCoordinate.hashCode() : 0);
        result = 31 * result + location;
        result = 31 * result + (vehicles != null ? vehicles.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The date is wrapped in single quotes, so a null date prints as 'null'.
        return "PointSpeed{" +
                "type=" + type +
                ", speedLimit=" + speedLimit +
                ", preDist=" + preDist +
                ", coordinate=" + coordinate +
                ", direction=" + direction +
                ", affectLinkId=" + affectLinkId +
                ", affectDirection=" + affectDirection +
                ", speedScenes=" + speedScenes +
                ", date='" + date + '\'' +
                ", specialTimes=" + specialTimes +
                ", navCoordinate=" + navCoordinate +
                ", location=" + location +
                ", vehicles=" + vehicles +
                '}';
    }
}
