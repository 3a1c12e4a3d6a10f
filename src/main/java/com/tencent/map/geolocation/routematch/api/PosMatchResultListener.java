/*
 * A single-method callback whose method name differs from the 10 Hz listener's, so one class can
 * implement both streams.
 */
package com.tencent.map.geolocation.routematch.api;

import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;

/**
 * Receives each route-match result (1 Hz).
 */
public interface PosMatchResultListener {
    void onMatchResultUpdate(MatchLocation matchLocation);
}
