/*
 * Describes one entrance with an int id, a route position and a formatted name. equals and
 * hashCode cover all three fields, and two null values in the same field count as equal.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.RoutePos;

public class EntranceInfo {
    /** 入口ID */
    public int id;
    /** 入口点位 */
    public RoutePos routePos;
    /**
     * 格式化名称
     */
    public String nameInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EntranceInfo that = (EntranceInfo) o;

        if (id != that.id) return false;
        if (routePos != null ? !routePos.equals(that.routePos) : that.routePos != null)
            return false;
        return nameInfo != null ? nameInfo.equals(that.nameInfo) : that.nameInfo == null;
    }

    @Override
    public int hashCode() {
        // The hash starts from id and folds in each nullable field with a multiplier of 31, using
        // 0 for null, over the same fields that equals checks.
        int result = id;
        result = 31 * result + (routePos != null ? routePos.hashCode() : 0);
        result = 31 * result + (nameInfo != null ? nameInfo.hashCode() : 0);
        return result;
    }
}
