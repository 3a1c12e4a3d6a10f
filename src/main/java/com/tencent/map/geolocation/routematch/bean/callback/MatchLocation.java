/*
 * Read-only interface over one route-match result, delivered to PosMatchResultListener and
 * PosMatchResultListener_10hz; it declares only getters, so a listener can read the result but not
 * change it.
 */
package com.tencent.map.geolocation.routematch.bean.callback;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.pangu.mapbase.common.RoadMatchResult;

import java.util.List;

/**
 * One route-match result: the matches against the routes, the road match and the location it
 * was computed from.
 */
public interface MatchLocation {
    List<MatchResult> getRouteResult();

    RoadMatchResult getRoadMatchResult();

    TencentGeoLocation getLastTencentGeoLocation();

    PosPoint getOriginPos();
}
