/*
 * Describes the match of a location against one route: the matched point and its index, the link
 * the point falls on with the link index and offset, and integer codes for scene, smart,
 * destination, yaw and other states. The strings start empty rather than null, sceneStatus and
 * linkOffset start at -1, and matchPos starts as a fresh PosPoint. clone() gives a copy with its
 * own matchPos. equals() and hashCode() use every field except slightlyYawType, and toString()
 * prints all 17 fields.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

public class MatchResult implements Cloneable {

    private PosPoint matchPos = new PosPoint(); // 匹配点
    /**
     * Empty strings rather than null let the string fields be printed or compared right after
     * construction; equals() and hashCode() still handle null if a setter stores it.
     */
    private String routeId = ""; // 路线 id
    private int matchedIndex; // 匹配到的点的下标
    /**
     * Starts at -1, unlike the other int codes, which start at 0.
     */
    private int sceneStatus = -1; // 场景状态
    private int smartType;
    private int smartState;
    private int destinationSubtype; // 目的地子类型
    private String yawInfo = ""; // 偏航信息
    /**
     * Public, unlike the other fields, so it can be set directly as well as through
     * setRouteSide().
     */
    public int routeSide;
    private int yawType; // 偏航类型
    private int slightlyYawType = 0; // 轻微偏航类型
    private int outwayDuringTime;
    private String busSubUid = "";
    private int subType; // 子类型
    private long linkId = 0; // 点落到 link 上的 id
    private int linkIndex = 0; // 点所在 link 的下标
    /**
     * Starts at -1 instead of 0, so a fresh result does not equal one whose offset was set to 0.
     */
    private double linkOffset = -1; // 点落到 link 上的偏移距离

    public MatchResult() {
    }

    /**
     * Only matchPos is copied deeply; the String fields are immutable and the others are
     * primitives, so the field-by-field copy already gives the clone its own values.
     */
    @Override
    public MatchResult clone() {
        try {
            MatchResult clone = (MatchResult) super.clone();
            if (matchPos != null) {
                clone.matchPos = matchPos.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    /**
     * Compares every field except slightlyYawType, so two results that differ only in that field
     * are equal. The ints come first, then the point and the strings, then the link fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MatchResult that = (MatchResult) o;

        if (matchedIndex != that.matchedIndex) {
            return false;
        }
        if (sceneStatus != that.sceneStatus) {
            return false;
        }
        if (smartType != that.smartType) {
            return false;
        }
        if (smartState != that.smartState) {
            return false;
        }
        if (destinationSubtype != that.destinationSubtype) {
            return false;
        }
        if (yawType != that.yawType) {
            return false;
        }
        if (outwayDuringTime != that.outwayDuringTime) {
            return false;
        }
        if (subType != that.subType) {
            return false;
        }

        if (routeSide != that.routeSide) {
            return false;
        }
        if (matchPos != null ? !matchPos.equals(that.matchPos) : that.matchPos != null) {
            return false;
        }
        if (routeId != null ? !routeId.equals(that.routeId) : that.routeId != null) {
            return false;
        }
        if (yawInfo != null ? !yawInfo.equals(that.yawInfo) : that.yawInfo != null) {
            return false;
        }
        if (busSubUid != null ? !busSubUid.equals(that.busSubUid) : that.busSubUid != null) {
            return false;
        }
        if (linkId != that.linkId) {
            return false;
        }
        // linkOffset matches when the two values differ by less than 1e-10, e.g. 12.5 and 12.5 +
        // 1e-12 compare equal here; two -1 defaults differ by 0 and so also match.
        if (Math.abs(linkOffset - that.linkOffset) >= 1e-10) {
            return false;
        }
        return linkIndex == that.linkIndex;
    }

    public String getBusSubUid() {
        return busSubUid;
    }

    public int getDestinationSubtype() {
        return destinationSubtype;
    }

    public long getLinkId() {
        return linkId;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public double getLinkOffset() {
        return linkOffset;
    }

    public PosPoint getMatchPos() {
        return matchPos;
    }

    public int getMatchedIndex() {
        return matchedIndex;
    }

    public int getOutwayDuringTime() {
        return outwayDuringTime;
    }

    public String getRouteId() {
        return routeId;
    }

    public int getRouteSide() {
        return routeSide;
    }

    public int getSceneStatus() {
        return sceneStatus;
    }

    public int getSlightlyYawType() {
        return slightlyYawType;
    }

    public int getSmartState() {
        return smartState;
    }

    public int getSmartType() {
        return smartType;
    }

    public int getSubType() {
        return subType;
    }

    public String getYawInfo() {
        return yawInfo;
    }

    public int getYawType() {
        return yawType;
    }

    /**
     * Mixes the same fields as equals() with the multiply-by-31 scheme; the long and the double
     * are folded to int by XOR-ing their upper and lower 32 bits.
     */
    @Override
    public int hashCode() {
        int result = matchPos != null ? matchPos.hashCode() : 0;
        result = 31 * result + (routeId != null ? routeId.hashCode() : 0);
        result = 31 * result + matchedIndex;
        result = 31 * result + sceneStatus;
        result = 31 * result + smartType;
        result = 31 * result + smartState;
        result = 31 * result + destinationSubtype;
        result = 31 * result + (yawInfo != null ? yawInfo.hashCode() : 0);
        result = 31 * result + yawType;
        result = 31 * result + outwayDuringTime;
        result = 31 * result + (busSubUid != null ? busSubUid.hashCode() : 0);
        result = 31 * result + (subType);
        result = 31 * result + (routeSide);
        // Worked example: linkId 4294967301 (2^32 + 5) has upper half 1 and lower half 5, the XOR
        // turns the lower half into 4, and the int cast keeps 4.
        result = 31 * result + (int) (linkId ^ (linkId >>> 32));
        // doubleToLongBits yields the double's bit pattern, which is then folded the same way as
        // linkId.
        result = 31 * result + (int) (Double.doubleToLongBits(linkOffset) ^ (Double.doubleToLongBits(
                linkOffset) >>> 32));
        result = 31 * result + linkIndex;

        return result;
    }

    /**
     * Setters store values as given; a null string or matchPos is kept, and equals(), hashCode()
     * and toString() accept it.
     */
    public void setBusSubUid(String busSubUid) {
        this.busSubUid = busSubUid;
    }

    public void setDestinationSubtype(int destinationSubtype) {
        this.destinationSubtype = destinationSubtype;
    }

    public void setLinkId(long linkId) {
        this.linkId = linkId;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public void setLinkOffset(double linkOffset) {
        this.linkOffset = linkOffset;
    }

    /**
     * The PosPoint reference is stored, not copied, so later changes the caller makes to that
     * point show up in this result.
     */
    public void setMatchPos(PosPoint matchPos) {
        this.matchPos = matchPos;
    }

    public void setMatchedIndex(int matchedIndex) {
        this.matchedIndex = matchedIndex;
    }

    public void setOutwayDuringTime(int outwayDuringTime) {
        this.outwayDuringTime = outwayDuringTime;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRouteSide(int routeSide) {
        this.routeSide = routeSide;
    }

    public void setSceneStatus(int sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    public void setSlightlyYawType(int slightlyYawType) {
        this.slightlyYawType = slightlyYawType;
    }

    public void setSmartState(int smartState) {
        this.smartState = smartState;
    }

    public void setSmartType(int smartType) {
        this.smartType = smartType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setYawInfo(String yawInfo) {
        this.yawInfo = yawInfo;
    }

    public void setYawType(int yawType) {
        this.yawType = yawType;
    }

    /**
     * destinationSubtype is printed under the label desType; every field, including
     * slightlyYawType, appears in the output.
     */
    @Override
    public String toString() {
        return "MatchResult{" +
                "matchPos=" + matchPos +
                ", routeId='" + routeId + '\'' +
                ", matchedIndex=" + matchedIndex +
                ", sceneStatus=" + sceneStatus +
                ", routeSide=" + routeSide +
                ", smartType=" + smartType +
                ", smartState=" + smartState +
                ", desType=" + destinationSubtype +
                ", yawInfo='" + yawInfo + '\'' +
                ", yawType=" + yawType +
                ", slightlyYawType=" + slightlyYawType +
                ", outwayDuringTime=" + outwayDuringTime +
                ", busSubUid='" + busSubUid + '\'' +
                ", subType=" + subType +
                ", linkId=" + linkId +
                ", linkOffset=" + linkOffset +
                ", linkIndex=" + linkIndex +
                '}';
    }

}
