/*
 * Holds the navigation type and route mode that route matching sets on one process-wide RTK
 * client. Ionospheric requests only get a debug log in reply.
 */
package com.tencent.map.geolocation.routematch;

import app.scoring.Logger3;

/**
 * The RTK correction client of route matching. Corrections and ionospheric data come from the
 * location server, a setting that points at this machine where nothing answers, so it keeps the
 * navigation type and route mode and requests nothing.
 */
public class TxRtkManager {
    /**
     * Created when the class loads, so getInstance needs no lock and always returns the same
     * object.
     */
    private static final TxRtkManager instance = new TxRtkManager();

    private volatile int naviType;
    private volatile int routeMode;

    public static TxRtkManager getInstance() {
        return instance;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
    }

    public void setRouteMode(int routeMode) {
        this.routeMode = routeMode;
    }

    public void requestIonosphericStrength(double longitude, double latitude) {
        // The coordinates are not used; the call only writes this log line.
        Logger3.debug("TxRtk", "no RTK server, ionospheric strength not requested");
    }
}
