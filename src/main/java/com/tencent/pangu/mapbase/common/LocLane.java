/*
 * Holds one sensed lane with its bounding lines. clone builds a copy whose line list and lines are
 * all new objects, so HDLocLane.clone, and in turn HDLaneMatchResult.clone, copy whole lane trees.
 * There is no equals, so instances compare by identity.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.ArrayList;
import java.util.List;

/**
 * One lane seen by the high-frequency positioning: its kind, how sure the match to it is and the
 * lines that bound it.
 */
public class LocLane implements Cloneable {
    private float curLaneMatchConf;                   // 当前车道匹配置信度
    private int laneType;                             // 车道类型
    private List<LocLine> locLines = new ArrayList<>(); // 车道线

    /**
     * Deep copy: the line list and each line in it are copied.
     */
    @Override
    public LocLane clone() {
        try {
            LocLane clone = (LocLane) super.clone();
            // A null list stays null in the copy. Null entries are copied as null at the same
            // positions, so the copy keeps the original's size and order.
            if (locLines != null) {
                clone.locLines = new ArrayList<>();
                for (LocLine line : locLines) {
                    clone.locLines.add(line != null ? line.clone() : null);
                }
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    public void setCurLaneMatchConf(float curLaneMatchConf) {
        this.curLaneMatchConf = curLaneMatchConf;
    }

    public void setLaneType(int laneType) {
        this.laneType = laneType;
    }

    public void setLocLines(List<LocLine> locLines) {
        // Stores the caller's list itself, not a copy, so the caller's later changes to it show in
        // this lane but not in clones taken earlier.
        this.locLines = locLines;
    }

    @Override
    public String toString() {
        return "LocLane{" +
                "curLaneMatchConf=" + curLaneMatchConf +
                ", laneType=" + laneType +
                ", locLines=" + locLines +
                '}';
    }
}
