/*
 * A single-method callback; the _10hz method name lets one class implement it beside
 * PosMatchResultListener without a clash.
 */
package com.tencent.map.geolocation.routematch.api;

import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;

/**
 * Receives each route-match result of the 10 Hz stream.
 */
public interface PosMatchResultListener_10hz {
    void onMatchResultUpdate_10hz(MatchLocation matchLocation);
}
