/*
 * Describes one traffic restriction on a link: whole road or lane level, lane count and lane mask,
 * direction, exempt date, exempt vehicle codes and special time codes. equals and hashCode both
 * use all seven fields, so equal objects always hash alike.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Objects;

/**
 *限行类
 */
public class LinkRestrict {
    /**
     *限行类型枚举：0-限行，1-车道限行，默认0
     */
    public int resType = 0;
    /**
     * 车道个数,到达link行进方向车道数
     */
    public int laneNum;
    /**
     *有效车道位
     */
    public long isLane;
    /**
     * 行进方向(优先级高)
     * 01-正向行进，02-逆向行进
     * 默认0：代表该字段无效
     */
    public int direction = 0;
    /**
     *不限行日期（月日，4位数），如"0422","1211"
     */
    public String date;
    /**
     *不限行车型(优先级低)
     * 0x0001-COLLECTBUS（集团车）；
     * 0x0002-EXPRESSBUS（快速专线）；
     * 0x0004-SETTLEBUS（公益班车）；
     * 0x0008-ASSISTANTBUS（顺风车）；
     * 0x0010-SMALLTAXI（小型出租）；
     * 0x0020-MINIBUS（小型公交）；
     * 0x0040-STANDARDBUS（标准公交）；
     * 0x0080-LARGEBUS（大型公交）；
     * 0x0100-LIGHTTRUCK（轻载货车（<5t货车））；
     * 0x0200-MEDIUMTRUCK（中载货车(>=5t&&<12t货车））；
     * 0x0400-HEAVYTRUCK（重载货车（>=12t）；
     * 0x0800-MOTORCYCLE（摩托车）；
     * 0x1000-EMERGENCY（警车）；
     * 0x2000-FIRE（消防车）；
     * 0x4000-AMBULANCE（救护车）；
     * 0x8000-CONSTRUCTION（工程车）；
     * 默认添0表示该字段无效，
     * 可用||(或运算)连接
     */
    public ArrayList<Integer> vehicles;
    /**
     *特定时间段(优先级最低)
     * 0x1-IS_NOT_EVERYDAY(不是每天)；
     * 0x2-IS_NOT_WORKDAY(不是工作日)；
     * 0x4-IS_NOT_HOLIDAY(不是节假日)；
     * 1000-1030(具体时间开始时间结束)；
     * 可用||(或运算)连接
     */
    public ArrayList<Integer> specialTimes;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so a subclass instance never equals a LinkRestrict.
        if (o == null || getClass() != o.getClass()) return false;
        LinkRestrict that = (LinkRestrict) o;
        if (resType != that.resType) return false;
        if (laneNum != that.laneNum) return false;
        if (isLane != that.isLane) return false;
        if (direction != that.direction) return false;
        // date compares as text, so "0422" and "422" are different; a null date equals only
        // another null date.
        if (!Objects.equals(date, that.date)) return false;
        // Vehicle and time code lists must hold the same values in the same order; a null list
        // does not equal an empty one.
        if (!Objects.equals(vehicles, that.vehicles))
            return false;
        return Objects.equals(specialTimes, that.specialTimes);
    }

    @Override
    public int hashCode() {
        int result = resType;
        result = 31 * result + laneNum;
        // The 64-bit lane mask is folded by XOR of its halves, so a mask whose halves are equal,
        // such as 0x0000000300000003, contributes 0 here.
        result = 31 * result + (int) (isLane ^ (isLane >>> 32));
        result = 31 * result + direction;
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (vehicles != null ? vehicles.hashCode() : 0);
        result = 31 * result + (specialTimes != null ? specialTimes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The date is wrapped in single quotes, so a null date prints as 'null'.
        return "LinkRestrict{" +
                "resType=" + resType +
                ", laneNum=" + laneNum +
                ", isLane=" + isLane +
                ", direction=" + direction +
                ", date='" + date + '\'' +
                ", vehicles=" + vehicles +
                ", specialTimes=" + specialTimes +
                '}';
    }
}
