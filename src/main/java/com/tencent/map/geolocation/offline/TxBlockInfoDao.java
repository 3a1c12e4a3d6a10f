/*
 * Plain holder tying a cell key to a location string, the block id it belongs to and a freshTime
 * long. Fields are set through the full constructor or the no-arg constructor plus setters, and
 * read back through getters; no method checks or transforms any value.
 */
package com.tencent.map.geolocation.offline;

import app.scoring.FieldMarker;

public class TxBlockInfoDao {

    @FieldMarker
    private String cellKey;
    private String location;
    private String blockId;
    private long freshTime;

    /**
     * Stores every argument as given, with no null, empty or range checks.
     */
    public TxBlockInfoDao(String cellKey, String location, String blockId, long freshTime) {
        this.cellKey = cellKey;
        this.location = location;
        this.blockId = blockId;
        this.freshTime = freshTime;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getCellKey() {
        return cellKey;
    }

    public long getFreshTime() {
        return freshTime;
    }

    public String getLocation() {
        return location;
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setCellKey(String cellKey) {
        this.cellKey = cellKey;
    }

    public void setFreshTime(long freshTime) {
        this.freshTime = freshTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "TxCacheBlockDao{" +
                "cellKey='" + cellKey + '\'' +
                ", location='" + location + '\'' +
                ", blockId='" + blockId + '\'' +
                ", freshTime=" + freshTime +
                '}';
    }

    /**
     * Leaves all three strings null and freshTime at 0 until the setters run.
     */
    public TxBlockInfoDao() {
    }
}
