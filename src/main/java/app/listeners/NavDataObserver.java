/*
 * Extends NavListener with callbacks for display-level navigation data: route information, lane
 * and map display data, item lists, toll tips, progress, messages and state changes. Implementers
 * must supply every method, or extend NavListenerAdapter for empty defaults. The List parameters
 * are raw, so their element types aren't checked.
 */
package app.listeners;

import app.lane.LaneImageData;

import navdata.MapDisplayInfo;
import navdata.ParallelRoadStatus;
import navdata.RecommendRouteInfo;
import navdata.RouteWaypoint;
import navdata.TollStationInfo;

import java.util.List;

public interface NavDataObserver extends NavListener {
    void onRefresh();

    void onInit();

    void onProgressChanged(int i, int i2);

    void onMessage(int i, String str);

    void onNaviInfo(RecommendRouteInfo recommendRouteInfo);

    void onLaneUpdate(MapDisplayInfo mapDisplayInfo);

    void onPoiList(List list);

    void onClear();

    void onLocationChanged(LaneImageData laneImageData);

    void onRouteSummary(ParallelRoadStatus parallelRoadStatus);

    void onRouteList(List list);

    void onTmcUpdate(RouteWaypoint routeWaypoint);

    void onCameraList(List list);

    void onStateChange(int i);

    void onTipUpdate(TollStationInfo tollStationInfo);
}
