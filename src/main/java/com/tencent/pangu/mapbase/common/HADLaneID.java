/*
 * Identifies an HD lane by the pair of its lane id and tile id, and both fields take part in
 * equality and hashing. An instance kept as a hash key must not have either field changed while it
 * is in the map or set.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

/**
 * An HD lane id: the lane's id inside its tile plus the tile id.
 */
public class HADLaneID implements Cloneable {
    public int laneId;
    public long tileId;

    @Override
    public HADLaneID clone() {
        try {
            // Primitives only, so the shallow clone is a full copy.
            return (HADLaneID) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only when Cloneable is missing, so while the class
            // implements Cloneable this branch and the null return after it are not reached.
            CloneFailure.report();
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HADLaneID hadLaneID = (HADLaneID) o;
        return laneId == hadLaneID.laneId &&
                tileId == hadLaneID.tileId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(laneId, tileId);
    }

    @Override
    public String toString() {
        return "HADLaneID{" +
                "laneId=" + laneId +
                ", tileId=" + tileId +
                '}';
    }
}
