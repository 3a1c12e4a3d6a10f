/*
 * Models a line shown for a route explanation as an ordered list of road links, each with
 * coordinates, id, name and status, plus a cloud key and scene type. Line equality compares the
 * Link list in order, so it depends on Link.equals, which matches all four link fields.
 */
package com.tencent.pangu.mapbase;

import com.tencent.pangu.mapbase.common.GeoCoordinateZ;

import java.util.ArrayList;
import java.util.Objects;

public class RouteExplainLine {
    //展示数据
    public ArrayList<Link> line;
    public String cloudKey;
    //场景类型, PlatformConstants.SceneType
    public int sceneType;

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RouteExplainLine that = (RouteExplainLine) obj;
        if (sceneType != that.sceneType) return false;
        if (!Objects.equals(line, that.line)) return false;
        return Objects.equals(cloudKey, that.cloudKey);
    }

    @Override
    public int hashCode() {
        // Objects.hash starts at 1 and folds in line, cloudKey and sceneType with factor 31, the
        // same fields that equals checks.
        return Objects.hash(line, cloudKey, sceneType);
    }

    public static class Link {
        public ArrayList<GeoCoordinateZ> coors;
        public long linkId;
        public String name;
        public int status; //线的状态

        @Override
        public boolean equals(java.lang.Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            Link link = (Link) obj;
            if (linkId != link.linkId) return false;
            if (status != link.status) return false;
            if (name != null ? !name.equals(link.name) : link.name != null) return false;
            return coors != null ? coors.equals(link.coors) : link.coors == null;
        }

        @Override
        public int hashCode() {
            // XOR of the upper and lower 32 bits keeps both halves of the 64-bit linkId in the
            // hash; for example, a linkId of 5 hashes to 5.
            int result = (int) (linkId ^ (linkId >>> 32));
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (coors != null ? coors.hashCode() : 0);
            result = 31 * result + status;
            return result;
        }
    }
}
