/*
 * Semantic attributes of one lane: type codes, left and right marking style and colour, ancillary
 * line and physical divider types, a construction type, special-time codes and a free-text time
 * description. All integer fields default to 0, while the two lists and the string start null.
 * equals and hashCode cover all twelve fields, so equal instances always produce equal hashes.
 */
package com.tencent.pangu.mapbase.common.addata;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 车道属性 车道语义信息
 */
public class LaneSemanticsInformation {
    /**
     * Left null by default, unlike the integer fields; equals and hashCode treat two null lists as
     * equal.
     */
    public ArrayList<Integer> types;
    public int leftLaneMarkingBorderType = 0;    // 车道左边的车道线线型
    public int leftLaneMarkingBorderColor = 0;   // 车道左边的车道线颜色
    public int rightLaneMarkingBorderType = 0;   // 车道右边的车道线线型
    public int rightLaneMarkingBorderColor = 0;  // 车道右边的车道线颜色
    public int leftAncillaryLineType = 0;       // 车道左边的辅助线type
    public int rightAncillaryLineType = 0;      // 车道右边的辅助线type
    public int leftLanePhysicalDivideType = 0;  // 车道左侧物理隔离类型
    public int rightLanePhysicalDivideType = 0; // 车道右侧物理隔离类型
    public int laneConstructionType = 0;        // 车道施工类型
    public ArrayList<Integer> specialTimes;
    public String timeInformation;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Integer fields are checked before the lists and the string. Those use Objects.equals, so
        // null matches null and lists match element by element in order.
        LaneSemanticsInformation that = (LaneSemanticsInformation) o;
        if (leftLaneMarkingBorderType != that.leftLaneMarkingBorderType) return false;
        if (leftLaneMarkingBorderColor != that.leftLaneMarkingBorderColor)
            return false;
        if (rightLaneMarkingBorderType != that.rightLaneMarkingBorderType)
            return false;
        if (rightLaneMarkingBorderColor != that.rightLaneMarkingBorderColor)
            return false;
        if (leftAncillaryLineType != that.leftAncillaryLineType) return false;
        if (rightAncillaryLineType != that.rightAncillaryLineType) return false;
        if (leftLanePhysicalDivideType != that.leftLanePhysicalDivideType)
            return false;
        if (rightLanePhysicalDivideType != that.rightLanePhysicalDivideType)
            return false;
        if (laneConstructionType != that.laneConstructionType) return false;
        if (!Objects.equals(types, that.types))
            return false;
        if (!Objects.equals(specialTimes, that.specialTimes))
            return false;
        return Objects.equals(timeInformation, that.timeInformation);
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field, and int overflow simply wraps.
        // Example: if only laneConstructionType is 1 and the rest are 0 or null, two more steps
        // follow it, giving 1*31*31 = 961.
        int result = types != null ? types.hashCode() : 0;
        result = 31 * result + leftLaneMarkingBorderType;
        result = 31 * result + leftLaneMarkingBorderColor;
        result = 31 * result + rightLaneMarkingBorderType;
        result = 31 * result + rightLaneMarkingBorderColor;
        result = 31 * result + leftAncillaryLineType;
        result = 31 * result + rightAncillaryLineType;
        result = 31 * result + leftLanePhysicalDivideType;
        result = 31 * result + rightLanePhysicalDivideType;
        result = 31 * result + laneConstructionType;
        result = 31 * result + (specialTimes != null ? specialTimes.hashCode() : 0);
        result = 31 * result + (timeInformation != null ? timeInformation.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // timeInformation is wrapped in single quotes, so a null value shows as 'null'.
        return "LaneSemanticsInformation{" +
                "types=" + types +
                ", leftLaneMarkingBorderType=" + leftLaneMarkingBorderType +
                ", leftLaneMarkingBorderColor=" + leftLaneMarkingBorderColor +
                ", rightLaneMarkingBorderType=" + rightLaneMarkingBorderType +
                ", rightLaneMarkingBorderColor=" + rightLaneMarkingBorderColor +
                ", leftAncillaryLineType=" + leftAncillaryLineType +
                ", rightAncillaryLineType=" + rightAncillaryLineType +
                ", leftLanePhysicalDivideType=" + leftLanePhysicalDivideType +
                ", rightLanePhysicalDivideType=" + rightLanePhysicalDivideType +
                ", laneConstructionType=" + laneConstructionType +
                ", specialTimes=" + specialTimes +
                ", timeInformation='" + timeInformation + '\'' +
                '}';
    }
}
