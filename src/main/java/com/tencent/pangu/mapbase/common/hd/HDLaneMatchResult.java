/*
 * Holds the lane-level match of one high-frequency fix: the current lane and its confidences, the
 * sensed lanes, two positions, the slope and a display type. Fields are set through setters and
 * leave the object only through getWorkMode, toString and clone. clone copies the lane list, each
 * HDLocLane with its LocLane and lines, and both positions, so the whole tree is new. There is no
 * equals, so comparison is by identity.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.PosPoint;

import support.CloneFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of matching a high-frequency fix to the HD lanes: the current lane and how sure that is,
 * the lanes seen, the free and the lane-matched positions.
 */
public class HDLaneMatchResult implements Cloneable {
    private long timestamp;
    private int workMode;                   // 工作模式
    private int curLaneNum;                 // 当前车道序号
    private float curLaneNumConf;           // 当前车道置信度
    private float totalLaneCntConf;         // 车道总数置信度
    /**
     * Starts as an empty list, and setLocLane may replace it with the caller's list or with null.
     */
    private List<HDLocLane> locLane = new ArrayList<>(); // 感知车道
    private PosPoint freePoint;             // 自由点
    private PosPoint laneMatchedPos;        // 车道匹配点
    private int laneMatchedIndex;           // 车道匹配点下标
    private double slope;                   // 坡度
    private int logoDisplayType;            // 车标展示类型
    private float ratio;

    /**
     * Deep copy: the lane list, each lane and both positions are copied.
     */
    @Override
    public HDLaneMatchResult clone() {
        try {
            HDLaneMatchResult clone = (HDLaneMatchResult) super.clone();
            // A null list stays null in the copy. Null lanes are kept as null at their positions,
            // so the size and order match the original.
            if (locLane != null) {
                clone.locLane = new ArrayList<>();
                for (HDLocLane lane : locLane) {
                    clone.locLane.add(lane != null ? lane.clone() : null);
                }
            }
            // Positions are copied only when present, so a null position stays null.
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

    public int getWorkMode() {
        return workMode;
    }

    public void setCurLaneNum(int curLaneNum) {
        this.curLaneNum = curLaneNum;
    }

    public void setCurLaneNumConf(float curLaneNumConf) {
        this.curLaneNumConf = curLaneNumConf;
    }

    public void setFreePoint(PosPoint freePoint) {
        this.freePoint = freePoint;
    }

    public void setLaneMatchedIndex(int laneMatchedIndex) {
        this.laneMatchedIndex = laneMatchedIndex;
    }

    public void setLaneMatchedPos(PosPoint laneMatchedPos) {
        this.laneMatchedPos = laneMatchedPos;
    }

    public void setLocLane(List<HDLocLane> locLane) {
        // Keeps the caller's list itself, so the caller's later edits show here but not in clones
        // taken earlier.
        this.locLane = locLane;
    }

    public void setLogoDisplayType(int logoDisplayType) {
        this.logoDisplayType = logoDisplayType;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setSlope(double slope) {
        this.slope = slope;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTotalLaneCntConf(float totalLaneCntConf) {
        this.totalLaneCntConf = totalLaneCntConf;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    @Override
    public String toString() {
        // The lane list prints through HDLocLane.toString, which prints its LocLane and that
        // lane's lines in turn, so one call can produce long text.
        return "HDLaneMatchResult{" +
                "timestamp=" + timestamp +
                ", workMode=" + workMode +
                ", curLaneNum=" + curLaneNum +
                ", curLaneNumConf=" + curLaneNumConf +
                ", totalLaneCntConf=" + totalLaneCntConf +
                ", locLane=" + locLane +
                ", freePoint=" + freePoint +
                ", laneMatchedPos=" + laneMatchedPos +
                ", laneMatchedIndex=" + laneMatchedIndex +
                ", slope=" + slope +
                ", logoDisplayType=" + logoDisplayType +
                ", ratio=" + ratio +
                '}';
    }
}
