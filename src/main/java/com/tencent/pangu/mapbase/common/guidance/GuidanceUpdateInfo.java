/*
 * Bundles one guidance update: a match status, a logo display type, a scene value, the original
 * position, a list of per-route guidance entries typed by T, and the road and location match
 * results. equals and hashCode cover all seven fields with null-safe checks, so updates with equal
 * content compare equal.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.pangu.mapbase.common.RoadMatchResult;

import java.util.ArrayList;

/**
 * The bound on T means guidanceInfo holds entries of RouteGuidanceUpdateInfo or one chosen subtype
 * of it.
 */
public class GuidanceUpdateInfo<T extends RouteGuidanceUpdateInfo> {

    /**
     * 定位匹配状态
     */
    public int matchStatus;

    /**
     * logo展示类型
     */
    public int logoDisplayType;

    public int sceneProperty;

    public PosPoint originPos;

    public ArrayList<T> guidanceInfo;

    public RoadMatchResult roadResult;

    public MatchLocationInfo matchLocationInfo;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        // The cast uses a wildcard because generic arguments are erased at runtime. The getClass
        // check cannot tell instances with different T apart, so the list contents decide.
        GuidanceUpdateInfo<?> that = (GuidanceUpdateInfo<?>) o;

        if (matchStatus != that.matchStatus) return false;
        if (logoDisplayType != that.logoDisplayType) return false;
        if (sceneProperty != that.sceneProperty) return false;
        // ArrayList equality compares the entries in order, each through its own equals. Two null
        // lists match.
        if (guidanceInfo != null ? !guidanceInfo.equals(that.guidanceInfo) : that.guidanceInfo != null)
            return false;
        if (originPos != null ? !originPos.equals(that.originPos) : that.originPos != null)
            return false;
        if (roadResult != null ? !roadResult.equals(that.roadResult) : that.roadResult != null)
            return false;
        return matchLocationInfo != null ? matchLocationInfo.equals(that.matchLocationInfo) : that.matchLocationInfo == null;
    }

    @Override
    public int hashCode() {
        // The three ints come first, then each reference field's hash or 0 for null, combined with
        // 31 in the same order that equals compares them.
        int result = matchStatus;
        result = 31 * result + logoDisplayType;
        result = 31 * result + sceneProperty;
        result = 31 * result + (guidanceInfo != null ? guidanceInfo.hashCode() : 0);
        result = 31 * result + (originPos != null ? originPos.hashCode() : 0);
        result = 31 * result + (roadResult != null ? roadResult.hashCode() : 0);
        result = 31 * result + (matchLocationInfo != null ? matchLocationInfo.hashCode() : 0);
        return result;
    }
}
