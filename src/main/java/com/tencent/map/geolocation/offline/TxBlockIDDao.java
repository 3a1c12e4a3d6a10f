/*
 * Plain holder pairing a block id string with a freshTime long; the no-arg constructor leaves the
 * id null and the time 0, setters allow filling it field by field, and toString prints both values
 * for logging.
 */
package com.tencent.map.geolocation.offline;

import app.scoring.FieldMarker;

public class TxBlockIDDao {
    @FieldMarker
    private String blockId;
    private long freshTime;

    public TxBlockIDDao(String blockId, long freshTime) {
        this.blockId = blockId;
        this.freshTime = freshTime;
    }

    public String getBlockId() {
        return blockId;
    }

    public long getFreshTime() {
        return freshTime;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setFreshTime(long freshTime) {
        this.freshTime = freshTime;
    }

    @Override
    public String toString() {
        return "TxBlockIDDao{" +
                "blockId='" + blockId + '\'' +
                ", freshTime=" + freshTime +
                '}';
    }

    public TxBlockIDDao() {
    }
}
