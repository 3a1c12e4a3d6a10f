/*
 * Holds a position-matching result: a matched PosPoint, a PosLaneGroupId, the floats roadDir and
 * relativeZ, and an int status. clone gives the copy its own object fields. equals compares those
 * object fields by reference and the floats by exact value.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

public class OnemapRoadMatchResult implements Cloneable{
    private PosPoint matchPos;
    private PosLaneGroupId posLaneGroupId;
    private float roadDir;
    private float relativeZ;
    private int roadMatchStatus;

    public OnemapRoadMatchResult () {

    }

    public OnemapRoadMatchResult clone() {
        // Copy starts null, so if super.clone throws, the failure is reported and null is
        // returned.
        OnemapRoadMatchResult Copy = null;
        try {
            Copy = (OnemapRoadMatchResult) super.clone();
            // Both object fields are cloned so the copy does not share them; null fields stay
            // null.
            if (matchPos != null){
                Copy.matchPos = matchPos.clone();
            }
            if (posLaneGroupId != null) {
                Copy.posLaneGroupId = posLaneGroupId.clone();
            }
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
        }
        return Copy;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            com.tencent.pangu.mapbase.common.OnemapRoadMatchResult that = (com.tencent.pangu.mapbase.common.OnemapRoadMatchResult)o;
            // matchPos and posLaneGroupId are compared by reference with ==, not equals, so
            // distinct objects with equal values make results differ. The floats also use ==, so
            // NaN never matches and 0.0f matches -0.0f.
            return this.matchPos == that.matchPos && this.posLaneGroupId == that.posLaneGroupId && this.roadDir == that.roadDir && this.relativeZ == that.relativeZ && this.roadMatchStatus == that.roadMatchStatus;
        } else {
            return false;
        }
    }

    public PosPoint getMatchPos() {
        return this.matchPos;
    }

    public PosLaneGroupId getPosLaneGroupId() {
        return this.posLaneGroupId;
    }

    public float getRelativeZ() {
        return this.relativeZ;
    }

    public float getRoadDir() {
        return this.roadDir;
    }

    public int getRoadMatchStatus() {
        return this.roadMatchStatus;
    }

    public int hashCode() {
        // Combines boxed forms of all five fields through Objects.hash; each object field
        // contributes its own hashCode.
        return Objects.hash(new Object[]{this.matchPos, this.posLaneGroupId, this.roadDir, this.relativeZ, this.roadMatchStatus});
    }

    public void setMatchPos(PosPoint matchPos) {
        this.matchPos = matchPos;
    }

    public void setPosLaneGroupId(PosLaneGroupId posLaneGroupId) {
        this.posLaneGroupId = posLaneGroupId;
    }

    public void setRelativeZ(float relativeZ) {
        this.relativeZ = relativeZ;
    }

    public void setRoadDir(float roadDir) {
        this.roadDir = roadDir;
    }

    public void setRoadMatchStatus(int roadMatchStatus) {
        this.roadMatchStatus = roadMatchStatus;
    }

    public String toString() {
        // Null object fields print as "null" through string concatenation.
        return "OnemapRoadMatchResult{matchPos=" + this.matchPos + ", posLaneGroupId=" + this.posLaneGroupId + ", roadDir=" + this.roadDir + ", relativeZ=" + this.relativeZ + ", roadMatchStatus=" + this.roadMatchStatus + '}';
    }
}
