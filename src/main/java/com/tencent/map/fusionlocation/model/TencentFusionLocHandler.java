/*
 * Holds the two handles as final longs set once in the constructor, so an instance never changes
 * after it is built. Only the engine handle has a getter.
 */
package com.tencent.map.fusionlocation.model;

/**
 * The two native handles the route matcher hands back from init: the fusion location engine's
 * and the route matcher's. The navigation core is given the first.
 */
public class TencentFusionLocHandler {
    private final long fusionLocationEngineHandler;
    private final long routeMatchHandler;

    public TencentFusionLocHandler(long fusionLocationEngineHandler, long routeMatchHandler) {
        this.fusionLocationEngineHandler = fusionLocationEngineHandler;
        this.routeMatchHandler = routeMatchHandler;
    }

    public long getFusionLocationEngineHandler() {
        return fusionLocationEngineHandler;
    }
}
