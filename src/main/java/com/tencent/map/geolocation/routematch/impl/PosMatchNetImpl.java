/*
 * Keeps three volatile flags of the network side of route matching, so a write on one thread is
 * seen by the next read on any other. The init and destroy methods only switch the running flag,
 * and the setters only store their argument.
 */
package com.tencent.map.geolocation.routematch.impl;

/**
 * The network side of route matching (the online match and NPD data service). Its server is a
 * setting that points at this machine, where nothing answers, so it only keeps whether it may use
 * the network and whether the NPD data is being torn down.
 */
public class PosMatchNetImpl {
    private volatile boolean useNetwork = true;
    private volatile boolean npdDestroyed;
    private volatile boolean running;

    public void init() {
        running = true;
    }

    public void destroy() {
        running = false;
    }

    public void setUseNetwork(boolean useNetwork) {
        this.useNetwork = useNetwork;
    }

    public void setNpdDestroy(boolean destroyed) {
        this.npdDestroyed = destroyed;
    }
}
