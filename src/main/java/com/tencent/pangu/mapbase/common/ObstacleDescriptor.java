/*
 * A mutable record for one obstacle: integer identity, type and status codes, two float angles,
 * five double vectors, and lane matching details. The constructor gives every field a default, so
 * no reference starts null. clone builds a copy that shares none of the arrays or lane ID objects,
 * and toString renders the state for logging. Getters return and setters store live references, so
 * arrays handed in or out stay shared with the caller.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Arrays;

public class ObstacleDescriptor implements Cloneable {
    public int uid;
    public int type;
    public int status;
    public int cornerStatus;
    public float yaw;
    public float pitch;

    public double[] dimension;
    public double[] offsetVelocity;
    public double[] offsetPosition;
    public double[] globalPosition;
    public double[] matchedPosition;

    public HADLaneID laneID;
    public PosTpid laneTpId;
    public int laneMatchIdx;
    public byte laneNum;
    public byte confidence;
    public boolean isNearest;
    public boolean isDanger;

    public ObstacleDescriptor() {
        this.uid = 0;
        this.type = Constants.ObstacleConstants.ObsType_None;
        this.status = Constants.ObstacleStatus.ObsStatus_Normal;
        this.cornerStatus = 0;
        this.yaw = 0.f;
        this.pitch = 0.f;

        // Each vector starts as a zero-filled array of length 3, and laneID and laneTpId start as
        // fresh default objects, so a new instance can be indexed and printed at once.
        this.dimension = new double[3];
        this.offsetVelocity = new double[3];
        this.offsetPosition = new double[3];
        this.globalPosition = new double[3];
        this.matchedPosition = new double[3];

        this.laneID = new HADLaneID();
        this.laneTpId = new PosTpid();
        this.laneMatchIdx = 0;
        this.laneNum = 0;
        this.confidence = 0;
        this.isNearest = false;
        this.isDanger = false;
    }

    @Override
    public ObstacleDescriptor clone() {
        ObstacleDescriptor copy;
        try {
            // super.clone copies fields shallowly, so each array and lane ID object is replaced
            // below with its own clone; a null field stays null in the copy.
            copy = (ObstacleDescriptor) super.clone();
            copy.dimension = dimension != null ? dimension.clone() : null;
            copy.offsetVelocity = offsetVelocity != null ? offsetVelocity.clone() : null;
            copy.offsetPosition = offsetPosition != null ? offsetPosition.clone() : null;
            copy.globalPosition = globalPosition != null ? globalPosition.clone() : null;
            copy.matchedPosition = matchedPosition != null ? matchedPosition.clone() : null;
            copy.laneID = laneID != null ? laneID.clone() : null;
            copy.laneTpId = laneTpId != null ? laneTpId.clone() : null;
        } catch (CloneNotSupportedException e) {
            // copy is reset to null, so a caller never gets a partly filled copy, only null after
            // the failure is reported.
            CloneFailure.report();
            copy = null;
        }
        return copy;
    }

    /**
     * The byte is widened with sign extension, so a confidence set as (byte) 200 reads back as
     * -56; getLaneNum behaves the same way.
     */
    public int getConfidence() {
        return this.confidence;
    }

    /**
     * Returns the live array, so writing into it changes this descriptor; clone gives an
     * independent copy.
     */
    public double[] getDimension() {
        return this.dimension;
    }

    public double[] getGlobalPosition() {
        return this.globalPosition;
    }

    public HADLaneID getLaneId() {
        return this.laneID;
    }

    public int getLaneMatchIdx() {
        return this.laneMatchIdx;
    }

    public int getLaneNum() {
        return this.laneNum;
    }

    public PosTpid getLaneTpId() {
        return this.laneTpId;
    }

    public double[] getMatchedPosition() {
        return this.matchedPosition;
    }

    public double[] getOffsetPosition() {
        return this.offsetPosition;
    }

    public double[] getOffsetVelocity() {
        return this.offsetVelocity;
    }

    public float getPitch() {
        return this.pitch;
    }

    public int getStatus() {
        return this.status;
    }

    public int getType() {
        return this.type;
    }

    public int getUid() {
        return this.uid;
    }

    public float getYaw() {
        return this.yaw;
    }

    public boolean isDanger() {
        return this.isDanger;
    }

    public boolean isNearest() {
        return this.isNearest;
    }

    /**
     * Takes a byte, so the caller must narrow any wider value into -128..127.
     */
    public void setConfidence(byte confidence) {
        this.confidence = confidence;
    }

    public void setDanger(boolean isDanger) {
        this.isDanger = isDanger;
    }

    /**
     * Stores the caller's array as given, without copying it or checking its length.
     */
    public void setDimension(double[] dimension) {
        this.dimension = dimension;
    }

    public void setGlobalPosition(double[] globalPosition) {
        this.globalPosition = globalPosition;
    }

    public void setLaneId(HADLaneID laneID) {
        this.laneID = laneID;
    }

    public void setLaneMatchIdx(int laneMatchIdx) {
        this.laneMatchIdx = laneMatchIdx;
    }

    public void setLaneNum(byte laneNum) {
        this.laneNum = laneNum;
    }

    public void setLaneTpId(PosTpid laneTpId) {
        this.laneTpId = laneTpId;
    }

    public void setMatchedPosition(double[] matchedPosition) {
        this.matchedPosition = matchedPosition;
    }

    public void setNearest(boolean isNearest) {
        this.isNearest = isNearest;
    }

    public void setOffsetPosition(double[] offsetPosition) {
        this.offsetPosition = offsetPosition;
    }

    public void setOffsetVelocity(double[] offsetVelocity) {
        this.offsetVelocity = offsetVelocity;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The output is labelled ObstacleInfo and leaves out cornerStatus and matchedPosition.
        builder.append("ObstacleInfo{");
        builder.append("uid=");
        builder.append(this.uid);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", yaw=");
        builder.append(this.yaw);
        builder.append(", pitch=");
        builder.append(this.pitch);
        builder.append(", offsetVelocity=");
        // Arrays.toString prints each element, or "null" for a null array.
        builder.append(Arrays.toString(this.offsetVelocity));
        builder.append(", offsetPosition=");
        builder.append(Arrays.toString(this.offsetPosition));
        builder.append(", globalPosition=");
        builder.append(Arrays.toString(this.globalPosition));
        builder.append(", dimension=");
        builder.append(Arrays.toString(this.dimension));
        builder.append(", laneId=");
        // laneID must be non-null here because its laneId and tileId are read directly. After
        // setLaneId(null), or cloning an instance whose laneID is null, this throws
        // NullPointerException.
        builder.append(this.laneID.laneId);
        builder.append(", tileId=");
        builder.append(this.laneID.tileId);
        builder.append(", laneTpId=");
        builder.append(this.laneTpId);
        builder.append(", laneMatchIdx=");
        builder.append(this.laneMatchIdx);
        builder.append(", laneNum=");
        builder.append((int)this.laneNum);
        builder.append(", confidence=");
        builder.append((int)this.confidence);
        builder.append(", isNearest=");
        builder.append(this.isNearest);
        builder.append(", isDanger=");
        builder.append(this.isDanger);
        builder.append('}');
        return builder.toString();
    }
}
