/*
 * Describes an area shown with a route explanation: a cloud key, an ordered list of coordinates
 * marking its range, and a scene type. All three fields are compared and hashed.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;

public class RouteExplainArea {
    //展示数据
    public String cloudKey;
    public ArrayList<GeoCoordinate> coors;  //区域范围
    public int sceneType; //场景类型, PlatformConstants.SceneType

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainArea that = (RouteExplainArea) obj;
        // The int sceneType is checked first because it is cheapest; a mismatch skips the string
        // and list comparisons.
        if (sceneType != that.sceneType) return false;
        if (cloudKey != null ? !cloudKey.equals(that.cloudKey) : that.cloudKey != null)
            return false;
        // ArrayList equality needs the same size and equal elements in the same order, so the same
        // points in another order make two areas unequal.
        return coors != null ? coors.equals(that.coors) : that.coors == null;
    }

    @Override
    public int hashCode() {
        int result = cloudKey != null ? cloudKey.hashCode() : 0;
        result = 31 * result + (coors != null ? coors.hashCode() : 0);
        result = 31 * result + sceneType;
        return result;
    }
}
