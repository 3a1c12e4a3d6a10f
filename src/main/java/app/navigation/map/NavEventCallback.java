/*
 * Each override sends one line tagged NavCallback to CoreReportForwarder.instance.logCore, built
 * from a fixed event name followed by comma-separated values taken from the argument. The event
 * name is fixed text that often differs from the override's own name, so match logs by the string,
 * not by the method. Two callbacks are thinned by their own counters, and three wrappers cast a
 * base-type argument and hand off to another override. Each logging call sits in a try block that
 * prints and swallows any exception, so a failed log never reaches the caller.
 */
package app.navigation.map;

import app.listeners.NavListenerAdapter;
import app.report.CoreReportForwarder;
import app.lane.LaneImageData;
import navdata.DayNightMode;
import navdata.EnumUtils;
import navdata.GpsStatusChange;
import navdata.MapDisplayInfo;
import navdata.NavDataInfo;
import navdata.NavDataBase;
import navdata.NavFailureInfo;
import navdata.NavRoutesInfo;
import navdata.ParallelRoadStatus;
import navdata.RecommendRouteInfo;
import navdata.RerouteFailReason;
import navdata.RoadStatusType;
import navdata.RouteErrorInfo;
import navdata.RoutePlanBase;
import navdata.RoutePlanData;
import navdata.RouteWaypoint;
import navdata.TollStationInfo;
import navdata.TtsMessage;
import navdata.TtsVoiceOption;

import java.util.List;

/**
 * 默认的导航事件监听器，将各回调记录到日志
 */
public final class NavEventCallback extends NavListenerAdapter {
    /**
     * Counts onRouteOptions calls for its 1-in-30 log thinning.
     */
    public int locationUpdateCount;
    /**
     * Counts onNavDataDetail calls, including those forwarded from onNavDataInfoUpdate, for the
     * same thinning.
     */
    public int dataUpdateCount;

    @Override
    public final void onStateChange(int routeId) {
        try {
            // Logs the integer argument under the name onRerouteDidInFence.
            CoreReportForwarder.instance.logCore("NavCallback", "onRerouteDidInFence," + routeId);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPoiList(List routes) {
        try {
            // A null list throws inside the try, so the exception is printed and nothing is
            // logged.
            CoreReportForwarder.instance.logCore("NavCallback", "onDeleteAlternativeRoutes," + routes.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFinish() {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onDidStopNavigation");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onEventUpdate(RoutePlanBase routePlan) {
        // The cast runs before the try, so routePlan must be a RoutePlanData or null; a null plan
        // is printed as "null" by string concatenation.
        RoutePlanData planData = (RoutePlanData)routePlan;
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onRouteRequestDidSucceed," + planData);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onNavDataDetail(NavDataInfo navigator) {
        try {
            // The post-increment tests the old value, so counter values 0, 30, 60 are logged, that
            // is calls 1, 31 and 61; the counter advances even if navigator is null, because the
            // increment happens before toString throws.
            if (this.dataUpdateCount++ % 30 == 0) {
                CoreReportForwarder.instance.logCore("NavCallback", "onNavDataInfoUpdate," + navigator.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onGuidanceUpdate(GpsStatusChange onTotalDistanceChanged) {
        try {
            // A null argument throws at getStatus, and the exception is printed instead of logged.
            CoreReportForwarder.instance.logCore("NavCallback", "onGPSStatusChanged," + onTotalDistanceChanged.getStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onClear() {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onHideLaneGuide");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onTmcUpdate(RouteWaypoint onCurrentNaviProgressChanged) {
        try {
            // A null waypoint or search point is caught below.
            CoreReportForwarder.instance.logCore("NavCallback", "onArriveWaypoint," + onCurrentNaviProgressChanged.searchPoint.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onRouteOptions(NavRoutesInfo curSpeedChanged) {
        try {
            // Same scheme as onNavDataDetail but with its own counter, so location and data logs
            // are thinned independently.
            if (this.locationUpdateCount++ % 30 == 0) {
                CoreReportForwarder.instance.logCore("NavCallback", "onNavLocationInfoUpdate," + curSpeedChanged.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onPermissionResult(String permission, boolean ready) {
        
        try {
            // A null permission string is logged as "null" rather than failing.
            CoreReportForwarder.instance.logCore("NavCallback", "onNavigationDataReady," + permission + "," + ready);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onSessionEvent(int routeId, RoutePlanBase routePlan) {
        // Hands off so both entry points log the same onRerouteDidSucceed line; the cast is
        // outside any try, so routePlan must be a RoutePlanData or null.
        this.onEventDetail(routeId, (RoutePlanData)routePlan);
    }

    @Override
    public final void onEventDetail(int interrupt, RoutePlanData plan) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onRerouteDidSucceed," + interrupt + "," + plan);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onProgressChanged(int onCurrentNaviBytesReceive, int onDestinationDistanceChanged) {
        try {
            // Both integers are logged in parameter order.
            CoreReportForwarder.instance.logCore("NavCallback", "onRerouteReject," + onCurrentNaviBytesReceive + "," + onDestinationDistanceChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onReset() {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onWillArriveDestination");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onRecalculate() {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onDidStartNavigation");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onMessage(int index, String routeId) {
        try {
            // routeId is logged before index, the reverse of the parameter order.
            CoreReportForwarder.instance.logCore("NavCallback", "onMainRouteDidChange," + routeId + "," + index);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onRouteList(List routes) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onUpdateRouteTraffic," + routes.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onLocationChanged(LaneImageData locatorUsing) {
        try {
            // Only the url field is logged; a null argument is caught below.
            CoreReportForwarder.instance.logCore("NavCallback", "onWillShowLaneGuide," + locatorUsing.url);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onVoiceEvent(TtsVoiceOption speechVolumeDetect) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onTtsModeChange," + speechVolumeDetect.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onRefresh() {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onOffRoute");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onRouteSummary(ParallelRoadStatus options) {
        try {
            CoreReportForwarder reporter = CoreReportForwarder.instance;
            // Each of the three codes is matched against RoadStatusType.values() by EnumUtils.find
            // with null as its last argument, and a null result prints as "null".
            reporter.logCore("NavCallback", "onUpdateParallelRoad," + (RoadStatusType)EnumUtils.find(RoadStatusType.values(), options.firstHintType, null) + "," + (RoadStatusType)EnumUtils.find(RoadStatusType.values(), options.secHintType, null) + "," + (RoadStatusType)EnumUtils.find(RoadStatusType.values(), options.currentRoadType, null));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onSearchResult(TtsMessage searchStatusResult) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onPlayTTS," + searchStatusResult.text);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onRouteResult(String sessionId, NavFailureInfo failure) {
        try {
            // Only the failure code is logged after the session id; a null failure is caught and
            // nothing is logged.
            CoreReportForwarder.instance.logCore("NavCallback", "onDidStartNavigationFail," + sessionId + "," + failure.code);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onInit() {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onHideEnlargedMap");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onCameraList(List cameras) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onAddAlternativeRoutes," + cameras.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onErrorCode(int reason) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onStartRerouting," + reason);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onTrafficUpdate(int reason, RouteErrorInfo error) {
        try {
            CoreReportForwarder reporter = CoreReportForwarder.instance;
            // error.code is matched against RerouteFailReason values the same way as the
            // parallel-road codes.
            reporter.logCore("NavCallback", "onRerouteDidFail," + reason + "," + (RerouteFailReason)EnumUtils.find(RerouteFailReason.values(), error.code, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onTipUpdate(TollStationInfo info) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onTollStationInfoUpdate," + info.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onLaneUpdate(MapDisplayInfo mapDisplayInfo) {
        try {
            // Height is logged before width.
            CoreReportForwarder.instance.logCore("NavCallback", "onShowEnlargedMap," + mapDisplayInfo.height + "," + mapDisplayInfo.width);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onNavDataInfoUpdate(NavDataBase navigator) {
        // The cast runs outside any try, so the argument must be a NavDataInfo or null; the call
        // then shares the 1-in-30 thinning of onNavDataDetail.
        this.onNavDataDetail((NavDataInfo)navigator);
    }

    @Override
    public final void onNaviInfo(RecommendRouteInfo info) {
        try {
            CoreReportForwarder.instance.logCore("NavCallback", "onRecommendRouteInfo," + info.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDayNightStatusChange(DayNightMode nightLanguageChanged) {
        try {
            // A null mode throws at toString and is caught below.
            CoreReportForwarder.instance.logCore("NavCallback", "onDayNightStatusChange," + nightLanguageChanged.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
