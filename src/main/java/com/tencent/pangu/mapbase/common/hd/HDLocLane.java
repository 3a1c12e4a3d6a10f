/*
 * Pairs an HD lane's id and PosTpid with the LocLane sensed on it. clone copies the PosTpid
 * through its own clone and the LocLane deeply down to its lines, while super.clone carries laneID
 * over. There is no equals, so instances compare by identity.
 */
package com.tencent.pangu.mapbase.common.hd;

import com.tencent.pangu.mapbase.common.LocLane;
import com.tencent.pangu.mapbase.common.PosTpid;

import support.CloneFailure;

/**
 * A lane of the HD map paired with the lane the high-frequency positioning saw there.
 */
public class HDLocLane implements Cloneable {
    private long laneID;        // 车道ID
    private PosTpid laneTpId;   // 车道tpid
    private LocLane locLane;    // 感知车道

    @Override
    public HDLocLane clone() {
        try {
            HDLocLane clone = (HDLocLane) super.clone();
            // Each reference is copied only when present, so a null one stays null in the copy.
            if (laneTpId != null) {
                clone.laneTpId = laneTpId.clone();
            }
            if (locLane != null) {
                clone.locLane = locLane.clone();
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
            return null;
        }
    }

    public void setLaneID(long laneID) {
        this.laneID = laneID;
    }

    public void setLaneTpId(PosTpid laneTpId) {
        // The setters keep the caller's objects, and only clone makes separate copies.
        this.laneTpId = laneTpId;
    }

    public void setLocLane(LocLane locLane) {
        this.locLane = locLane;
    }

    @Override
    public String toString() {
        return "HDLocLane{" +
                "laneID=" + laneID +
                ", laneTpId=" + laneTpId +
                ", locLane=" + locLane +
                '}';
    }
}
