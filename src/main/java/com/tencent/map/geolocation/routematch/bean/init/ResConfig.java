/*
 * Holds the route matcher's startup strings as mutable fields. The imei and device models have
 * both a getter and a setter, the channel and offline data path only getters, and the database
 * path only a setter.
 */
package com.tencent.map.geolocation.routematch.bean.init;

/**
 * Resources the route matcher starts with: the distribution channel, the device id and model, the
 * offline data directory and the database path. The strings start empty, never null.
 */
public class ResConfig {
    private String channel = "";
    private String imei = "";
    private String deviceModels = "";
    private String offlineDataPath = "";
    private String yunxiDbPath = "";

    public String getChannel() {
        return channel;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getDeviceModels() {
        return deviceModels;
    }

    public void setDeviceModels(String deviceModels) {
        this.deviceModels = deviceModels;
    }

    public String getOfflineDataPath() {
        return offlineDataPath;
    }

    /**
     * Write-only in this class, since it declares no getter for the database path.
     */
    public void setYunxiDbPath(String yunxiDbPath) {
        this.yunxiDbPath = yunxiDbPath;
    }
}
