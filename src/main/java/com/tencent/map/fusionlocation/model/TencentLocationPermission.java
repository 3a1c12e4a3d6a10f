/*
 * Immutable value passed to status observers: all four fields are public and final, so readers
 * take them directly and nothing can change them after construction.
 */
package com.tencent.map.fusionlocation.model;

/**
 * One status (permission) change of a location source: its name, status code, description and
 * when it was seen.
 */
public class TencentLocationPermission {
    public final String name;
    public final int status;
    public final String desc;
    public final long timestamp;

    public TencentLocationPermission(String name, int status, String desc, long timestamp) {
        this.name = name;
        this.status = status;
        this.desc = desc;
        this.timestamp = timestamp;
    }
}
