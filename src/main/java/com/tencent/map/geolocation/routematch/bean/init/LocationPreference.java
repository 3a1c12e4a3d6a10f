/*
 * Carries three codes read through getters only; with no setter here every field keeps Java's
 * default 0, so toString gives "locType=0,visType=0,platform=0".
 */
package com.tencent.map.geolocation.routematch.bean.init;

/**
 * How the host wants the route matcher to locate: the location type, the visual type and the
 * platform code.
 */
public class LocationPreference {
    private int locType;
    private int visType;
    private int platform;

    public int getLocType() {
        return locType;
    }

    public int getVisType() {
        return visType;
    }

    public int getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        return "locType=" + locType + ",visType=" + visType + ",platform=" + platform;
    }
}
