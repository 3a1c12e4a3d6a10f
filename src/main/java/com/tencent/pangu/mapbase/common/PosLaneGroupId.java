/*
 * Value object pairing a primary and a secondary int id. equals and hashCode both use the two ids,
 * so an instance used as a hash key must not be changed through the setters while it is stored.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

public class PosLaneGroupId implements Cloneable {

	private int primaryId;
	private int secondaryId;

    /**
     * Both fields are ints, so the shallow super.clone copy is complete. If
     * CloneNotSupportedException is caught, the failure is reported and null is returned.
     */
    @Override
    public PosLaneGroupId clone() {
        try {
            PosLaneGroupId posLaneGroupId = (PosLaneGroupId) super.clone();
            return posLaneGroupId;
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PosLaneGroupId that = (PosLaneGroupId) o;
        return primaryId == that.primaryId && secondaryId == that.secondaryId;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public int getSecondaryId() {
        return secondaryId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(primaryId, secondaryId);
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public void setSecondaryId(int secondaryId) {
        this.secondaryId = secondaryId;
    }

    @Override
    public String toString() {
        return "PosLaneGroupId{" +
                "primaryId=" + primaryId +
                ", secondaryId=" + secondaryId +
                '}';
    }
}
