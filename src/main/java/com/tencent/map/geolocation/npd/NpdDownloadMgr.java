/*
 * Eagerly created singleton holding one volatile location config; setLocationConfig replaces it
 * for all threads at once and accepts null.
 */
package com.tencent.map.geolocation.npd;

import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

/**
 * The offline positioning data (NPD) downloader: keeps the location config that route matching
 * starts with. Its download server is a setting that points at this machine, where nothing
 * answers, so no data is fetched.
 */
public class NpdDownloadMgr {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final NpdDownloadMgr instance = new NpdDownloadMgr();

    private volatile LocationConfig locationConfig;

    public static NpdDownloadMgr getInstance() {
        return instance;
    }

    public void setLocationConfig(LocationConfig config) {
        this.locationConfig = config;
    }
}
