/*
 * Pairs a tile id with a tp id as a value object. The two fields are public and also reachable
 * through getters and setters. equals and hashCode use both longs, and since only primitives are
 * held, the shallow super.clone() copy is complete.
 */
package com.tencent.pangu.mapbase.common;

import support.CloneFailure;

import java.util.Objects;

public class PosTpid implements Cloneable {
	public long tileId;
	public long tpId;

    /**
     * If CloneNotSupportedException is caught, the failure is reported and null is returned
     * instead of a copy.
     */
    @Override
    public PosTpid clone() {
        try {
            return (PosTpid) super.clone();
        } catch (CloneNotSupportedException e) {
            CloneFailure.report();
        }

        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PosTpid posTpid = (PosTpid) o;
        return tileId == posTpid.tileId &&
                tpId == posTpid.tpId;
    }

    public long getTileId() {
        return tileId;
    }

    public long getTpId() {
        return tpId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(tileId, tpId);
    }

    public void setTileId(long tileId) {
        this.tileId = tileId;
    }

    public void setTpId(long tpId) {
        this.tpId = tpId;
    }

    @Override
    public String toString() {
        return "PosTpid{" +
                "tileId=" + tileId +
                ", tpId=" + tpId +
                '}';
    }
}
