/*
 * Holds one point on a link where the road splits, joins or changes width, together with its
 * change types, lane marking change code, lane semantics before and after the point, and its
 * coordinate. All fields are public and mutable, and callers fill them directly. equals, hashCode
 * and toString each cover the same eight fields. Two instances are therefore equal exactly when
 * every field matches, and in that case they hash alike.
 */
package com.tencent.pangu.mapbase.common.addata;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 路径分叉/连接/宽度变化类
 */
public class LinkChangePoint {
    /**
     * LinkChangePoint所在link/segment的group id，默认为0
     */
    public long groupId = 0L;
    /**
     *路径分叉/连接/宽度变化类型
     */
    public ArrayList<MapAdDataConstants.LinkChangeType> types;
    /**
     *车道合并类型
     */
    public ArrayList<MapAdDataConstants.LaneMergeType> laneMergeTypes;
    /**
     *道路延伸
     */
    public ArrayList<MapAdDataConstants.LaneExtensionType> laneExtensionTypes;
    /**
     *车道标线变化点，默认0，1:单白实线变虚线,2:虚线变单白实线,3:白虚线变黄实线,4:黄实线变白虚线,5:双白实线变双虚线,6:双虚线变双白实线,7:单白实线变无线,8:无线变单白实线,9:道路分隔线变虚线,10:虚线变道路分隔线
     */
    public int laneMarkingChangeType = 0;
    /**
     *变化类型前分叉、连接或宽度减少点的车道语义信息
     */
    public ArrayList<LaneSemanticsInformation> previousLaneSemanticsInformations;
    /**
     *变化类型后合并、延伸、宽度增加的车道语义信息
     */
    public ArrayList<LaneSemanticsInformation> nextLaneSemanticsInformations;
    /**
     *该点的几何坐标信息
     */
    public GeoCoordinate geometry;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a LinkChangePoint, even when all fields match.
        if (o == null || getClass() != o.getClass()) return false;
        LinkChangePoint that = (LinkChangePoint) o;
        if (groupId != that.groupId) return false;
        if (laneMarkingChangeType != that.laneMarkingChangeType) return false;
        // Objects.equals treats two null lists as equal but a null list and an empty list as
        // different. ArrayList equality goes element by element in order, so the same types listed
        // in another order do not match.
        if (!Objects.equals(types, that.types)) return false;
        if (!Objects.equals(laneMergeTypes, that.laneMergeTypes))
            return false;
        if (!Objects.equals(laneExtensionTypes, that.laneExtensionTypes))
            return false;
        // Lane semantics entries compare through LaneSemanticsInformation.equals, and geometry
        // below compares through GeoCoordinate.equals.
        if (!Objects.equals(previousLaneSemanticsInformations, that.previousLaneSemanticsInformations))
            return false;
        if (!Objects.equals(nextLaneSemanticsInformations, that.nextLaneSemanticsInformations))
            return false;
        return Objects.equals(geometry, that.geometry);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves; for groupId
        // 0x100000002 this gives 1 ^ 2 = 3.
        int result = (int) (groupId ^ (groupId >>> 32));
        // A null field adds 0. Because the fields are public and mutable, changing one after the
        // object is put into a hash-based collection changes this value, and the object is then no
        // longer found there.
        result = 31 * result + (types != null ? types.hashCode() : 0);
        result = 31 * result + (laneMergeTypes != null ? laneMergeTypes.hashCode() : 0);
        result = 31 * result + (laneExtensionTypes != null ? laneExtensionTypes.hashCode() : 0);
        result = 31 * result + laneMarkingChangeType;
        result = 31 * result + (previousLaneSemanticsInformations != null ? previousLaneSemanticsInformations.hashCode() : 0);
        result = 31 * result + (nextLaneSemanticsInformations != null ? nextLaneSemanticsInformations.hashCode() : 0);
        result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LinkChangePoint{" +
                "groupId=" + groupId +
                ", types=" + types +
                ", laneMergeTypes=" + laneMergeTypes +
                ", laneExtensionTypes=" + laneExtensionTypes +
                ", laneMarkingChangeType=" + laneMarkingChangeType +
                ", previousLaneSemanticsInformations=" + previousLaneSemanticsInformations +
                ", nextLaneSemanticsInformations=" + nextLaneSemanticsInformations +
                ", geometry=" + geometry +
                '}';
    }
}
