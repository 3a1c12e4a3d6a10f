/*
 * Extends LaneInfo with a list of additional lane entries and folds that list into equality,
 * hashing and the text form, alongside the inherited lane fields.
 */
package com.tencent.pangu.mapbase.common;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 原始车道
 */
public class RawLaneInfo extends LaneInfo {
	/**
	 * Nothing here assigns this field, so it stays null until set. equals and hashCode both accept
	 * null.
	 */
	public ArrayList<AdditionalLaneInfo> additionalLaneInfo; //附加车道信息

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The inherited fields must match first. The lists are then compared element by element,
        // in order, through AdditionalLaneInfo.equals, and two null lists count as equal.
        if (!super.equals(o)) return false;
        RawLaneInfo that = (RawLaneInfo) o;
        return Objects.equals(additionalLaneInfo, that.additionalLaneInfo);
    }

    @Override
    public int hashCode() {
        // A null list adds 0. Example: with super.hashCode() = 5 and a null list, the result is 31
        // * 5 + 0 = 155.
        return 31 * super.hashCode() + (additionalLaneInfo != null ? additionalLaneInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RawLaneInfo{" +
                "additionalLaneInfo=" + additionalLaneInfo +
                ", pos=" + pos +
                ", distanceToRouteEnd=" + distanceToRouteEnd +
                ", flag='" + flag + '\'' +
                ", arrow='" + arrow + '\'' +
                ", property='" + property + '\'' +
                ", recommend='" + recommend + '\'' +
                ", laneNumLeft=" + laneNumLeft +
                ", laneNumRight=" + laneNumRight +
                '}';
    }
}
