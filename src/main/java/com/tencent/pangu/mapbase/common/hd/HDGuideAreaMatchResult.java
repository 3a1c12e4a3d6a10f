/*
 * Holds one match of a high-frequency fix to a guide area. It is filled through setters and read
 * back only through getWorkMode, getIsMain, toString and clone. clone copies both PosPoint fields
 * so the copy can be changed apart from the original, and HighFreqLocResult.clone uses it for
 * every entry of its list. There is no equals or hashCode, so instances compare by identity.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.PosPoint;

import support.CloneFailure;

/**
 * Result of matching a high-frequency fix to one guide area of a route. Of several results, the
 * one flagged isMain is the main area.
 */
public class HDGuideAreaMatchResult implements Cloneable {
    private long timestamp;
    private int workMode;               // 工作模式
    private String routeId;             // 路线id
    private String guideAreaMatchedId;  // 匹配到的引导区域id
    private int laneMatchedIndex;       // 车道匹配点下标
    private int updateBatchId;          // 更新批次ID
    private boolean isMain;             // 是否主引导区域
    private int logoDisplayType;        // 车标展示类型
    /**
     * Both positions stay null until their setters run, and clone and toString both accept null
     * here.
     */
    private PosPoint freePoint;         // 自由点
    private PosPoint laneMatchedPos;    // 车道匹配点

    /**
     * Deep copy: both positions are copied; the Strings are shared, as they cannot change.
     */
    @Override
    public HDGuideAreaMatchResult clone() {
        try {
            HDGuideAreaMatchResult clone = (HDGuideAreaMatchResult) super.clone();
            // Each PosPoint is copied only when present, so a null one stays null in the copy.
            if (freePoint != null) {
                clone.freePoint = freePoint.clone();
            }
            if (laneMatchedPos != null) {
                clone.laneMatchedPos = laneMatchedPos.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    public boolean getIsMain() {
        return isMain;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setFreePoint(PosPoint freePoint) {
        // Stores the caller's PosPoint itself, so the caller's later changes show here, and only
        // clone makes a separate copy.
        this.freePoint = freePoint;
    }

    public void setGuideAreaMatchedId(String guideAreaMatchedId) {
        this.guideAreaMatchedId = guideAreaMatchedId;
    }

    public void setIsMain(boolean isMain) {
        this.isMain = isMain;
    }

    public void setLaneMatchedIndex(int laneMatchedIndex) {
        this.laneMatchedIndex = laneMatchedIndex;
    }

    public void setLaneMatchedPos(PosPoint laneMatchedPos) {
        this.laneMatchedPos = laneMatchedPos;
    }

    public void setLogoDisplayType(int logoDisplayType) {
        this.logoDisplayType = logoDisplayType;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUpdateBatchId(int updateBatchId) {
        this.updateBatchId = updateBatchId;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    @Override
    public String toString() {
        // The two ids are printed in single quotes, so a null id shows as 'null'. The PosPoint
        // fields print through PosPoint.toString.
        return "HDGuideAreaMatchResult{" +
                "timestamp=" + timestamp +
                ", workMode=" + workMode +
                ", routeId='" + routeId + '\'' +
                ", guideAreaMatchedId='" + guideAreaMatchedId + '\'' +
                ", laneMatchedIndex=" + laneMatchedIndex +
                ", updateBatchId=" + updateBatchId +
                ", isMain=" + isMain +
                ", logoDisplayType=" + logoDisplayType +
                ", freePoint=" + freePoint +
                ", laneMatchedPos=" + laneMatchedPos +
                '}';
    }
}
