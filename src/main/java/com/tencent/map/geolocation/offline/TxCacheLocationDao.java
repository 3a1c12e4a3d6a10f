/*
 * Plain holder pairing a cached location string with its createTime long, filled through either
 * constructor or the setters.
 */
package com.tencent.map.geolocation.offline;

import app.scoring.FieldMarker;

public class TxCacheLocationDao {
    @FieldMarker
    private String location;
    private long createTime;

    public TxCacheLocationDao(String location, long createTime) {
        this.location = location;
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getLocation() {
        return location;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return "TxCacheLocationDao{" +
                "location='" + location + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Leaves location null and createTime at 0 until the setters are called.
     */
    public TxCacheLocationDao() {
    }
}
