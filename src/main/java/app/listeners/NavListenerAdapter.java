/*
 * Gives NavDataObserver and NavListener a base class in which every callback does nothing, so
 * subclasses override only the events they need. Two callbacks take a base type and narrow it.
 * onSessionEvent casts its route to RoutePlanData and calls onEventDetail, and onNavDataInfoUpdate
 * casts its data to NavDataInfo and calls onNavDataDetail. Anything RawMessageReceiver declares is
 * left for concrete subclasses to implement.
 */
package app.listeners;

import app.lane.LaneImageData;

import navdata.DayNightMode;
import navdata.GpsStatusChange;
import navdata.MapDisplayInfo;
import navdata.NavDataInfo;
import navdata.NavDataBase;
import navdata.NavFailureInfo;
import navdata.ParallelRoadStatus;
import navdata.RecommendRouteInfo;
import navdata.RouteErrorInfo;
import navdata.RoutePlanBase;
import navdata.RoutePlanData;
import navdata.RouteWaypoint;
import navdata.TollStationInfo;
import navdata.TtsMessage;
import navdata.TtsVoiceOption;

import java.util.List;

public abstract class NavListenerAdapter implements NavDataObserver {
    @Override
    public void onSessionEvent(int event, RoutePlanBase route) {
        onEventDetail(event, (RoutePlanData) route);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onVoiceEvent(TtsVoiceOption voiceInfo) {
    }

    /**
     * Typed hook reached only through onNavDataInfoUpdate; empty by default.
     */
    public void onNavDataDetail(NavDataInfo msg) {
    }

    /**
     * Typed hook reached only through onSessionEvent, with the same event code passed through
     * unchanged; empty by default.
     */
    public void onEventDetail(int event, RoutePlanData route) {
    }

    @Override
    public void onInit() {
    }

    @Override
    public void onProgressChanged(int p, int total) {
    }

    @Override
    public void onGuidanceUpdate(GpsStatusChange info) {
    }

    @Override
    public void onMessage(int arg, String ver) {
    }

    @Override
    public void onNaviInfo(RecommendRouteInfo naviInfo) {
    }

    @Override
    public void onRouteResult(String reqId, NavFailureInfo error) {
    }

    @Override
    public void onLaneUpdate(MapDisplayInfo laneInfo) {
    }

    /**
     * The raw List carries no element type, so overriding code must cast each element itself.
     */
    @Override
    public void onPoiList(List poiList) {
    }

    @Override
    public void onErrorCode(int arg) {
    }

    @Override
    public void onClear() {
    }

    @Override
    public void onLocationChanged(LaneImageData dynamicLanes) {
    }

    @Override
    public void onRouteSummary(ParallelRoadStatus data) {
    }

    @Override
    public void onRouteList(List paths) {
    }

    @Override
    public void onTmcUpdate(RouteWaypoint event) {
    }

    @Override
    public void onCameraList(List cameras) {
    }

    @Override
    public void onDayNightStatusChange(DayNightMode info) {
    }

    @Override
    public void onNavDataInfoUpdate(NavDataBase msg) {
        // Narrows to NavDataInfo; any other NavDataBase subtype throws ClassCastException, and
        // overriding this bypasses onNavDataDetail.
        onNavDataDetail((NavDataInfo) msg);
    }

    @Override
    public void onSearchResult(TtsMessage data) {
    }

    @Override
    public void onTrafficUpdate(int trafficStatus, RouteErrorInfo routeErrorInfo) {
    }

    @Override
    public void onStateChange(int state) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onTipUpdate(TollStationInfo tollStationInfo) {
    }

    @Override
    public void onPermissionResult(String permission, boolean result) {
    }
}
