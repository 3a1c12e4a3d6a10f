/*
 * Each DriveNavListener override copies the fields it needs from a JCE structure into an app model
 * object, converting nested items through AppHelpers. It then calls dispatch on
 * this.eventHub.navObservers or this.eventHub.coreObservers with an observer interface and a
 * callback object whose integer argument picks the event, so one callback class such as
 * EventCallback or ListCallback serves several observer methods. The public static publish methods
 * each forward to one private deliver method, which makes the final call on a single observer
 * passed as the last parameter. Where a handler dispatches to both hubs, navObservers is called
 * first and coreObservers second. The class declares no fields, so handlers share nothing but the
 * event hub they dispatch through.
 */
package com.tencent.talvitec.core.jni;

import android.graphics.Bitmap;

import navdata.CameraInfo;
import navdata.EmptySegmentItem;
import navdata.EnumUtils;
import navdata.IdleSectionInfo;
import navdata.LaneItemInfo;
import navdata.MapDisplayInfo;
import navdata.NavDataInfo;
import navdata.NavRoutesInfo;
import navdata.ParallelRoadStatus;
import navdata.RecommendRouteInfo;
import navdata.RestrictionInfo;
import navdata.RouteLinkItem;
import navdata.RoutePlanBase;
import navdata.RoutePlanData;
import navdata.RoutePointInfo;
import navdata.RouteWaypoint;
import navdata.TollStationInfo;
import navdata.TrafficJamInfo;
import app.listeners.NavDataObserver;
import app.listeners.NavListener;
import app.listeners.RawMessageReceiver;
import app.navigation.map.NavCoreContext;
import app.navigation.map.NavigationUtils;
import navigation.enlargedmap.EnlargedMapObserver;
import app.lane.LaneImageData;
import app.talvitec.lane.LaneBitmapRenderer;
import app.util.AppHelpers;
import navi.NavLog;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.navix.core.jni.ArgCallback;
import com.tencent.navix.core.jni.DispatchCallback;
import com.tencent.navix.core.jni.EnlargedMapCallback;
import com.tencent.navix.core.jni.EventCallback;
import com.tencent.navix.core.jni.ListCallback;
import com.tencent.navix.core.jni.MultiArgCallback;
import com.tencent.navix.core.jni.RouteListCallback;
import com.tencent.navix.core.jni.RouteReasonCallback;
import com.tencent.talvitec.core.common.jce.navcore.DriveRspInfoType;
import com.tencent.talvitec.core.common.jce.navcore.IdleSectionType;
import com.tencent.talvitec.core.common.jce.navcore.JCCustomRouteReason;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveNavDataInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveNavRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCDriverRoutePlan;
import com.tencent.talvitec.core.common.jce.navcore.JCLaneInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCLaneItem;
import com.tencent.talvitec.core.common.jce.navcore.JCNavCameraInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavEnlargedMapInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavIdleSectionInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavRestrictionInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavSpEnhanceInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint;
import com.tencent.talvitec.core.common.jce.navcore.JCParallelRoadStatus;
import com.tencent.talvitec.core.common.jce.navcore.JCRecommendRouteInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCRouteFilterLink;
import com.tencent.talvitec.core.common.jce.navcore.JCRoutePoint;
import com.tencent.talvitec.core.common.jce.navcore.JCTollStationInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCTollStationItem;
import com.tencent.talvitec.core.common.jce.navcore.JCTrafficJamInfo;
import com.tencent.talvitec.core.common.jce.navcore.RawMessageInfo;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives the drive-navigation callbacks from the native side, converts each structure into an
 * app-side model and hands it to observers through the event hub. The static publish and deliver
 * pairs are the per-observer steps those dispatches end in.
 */
public class NavCoreJniListener extends NavCallbackDispatcher
    implements DriveNavListener
{

    /**
     * The context goes only to the superclass, and this class keeps no state of its own, so every
     * handler depends only on its argument and on the event hub.
     */
    public NavCoreJniListener(NavCoreContext navCoreContext)
    {
        super(navCoreContext);
    }

    /**
     * Passes the list on unchanged as the observer's POI list; publishRouteList is the only caller
     * shown.
     */
    private static void deliverAlternativeRoutes(List list, NavDataObserver navDataObserver)
    {
        navDataObserver.onPoiList(list);
    }

    /**
     * The observer's method takes the type first and the text second, so the arguments are swapped
     * here; onNavStatus reaches this through a lambda.
     */
    private static void deliverDisplayText(String str, int i, NavDataObserver navDataObserver)
    {
        navDataObserver.onMessage(i, str);
    }

    private static void deliverEmptyRoutes(List list, NavDataObserver navDataObserver)
    {
    }

    /**
     * Hands the raw native structure to the enlarged-map observer without converting it to
     * MapDisplayInfo; publishEnlargedMap is the entry point.
     */
    private static void deliverEnlargedMapShow(JCNavEnlargedMapInfo jcnavenlargedmapinfo, EnlargedMapObserver enlargedmapobserver)
    {
        enlargedmapobserver.onHideEnlargedMap(jcnavenlargedmapinfo);
    }

    /**
     * Like the method above, the structure is passed through untouched; publishEnlargedMapUpdate
     * is the entry point.
     */
    private static void deliverEnlargedMapUpdate(JCNavEnlargedMapInfo jcnavenlargedmapinfo, EnlargedMapObserver enlargedmapobserver)
    {
        enlargedmapobserver.onShowEnlargedMap(jcnavenlargedmapinfo);
    }

    private static void deliverIdleNoop(IdleSectionInfo idlesectioninfo, NavDataObserver navDataObserver)
    {
    }

    /**
     * Only the lane count reaches the observer, and the two bitmaps are not passed on. The count
     * starts from the value set by new LaneImageData(0) and is replaced by the list size when a
     * list is given, so three lanes give a count of 3. A null list keeps the constructor's value.
     */
    private static void deliverLaneImages(Bitmap bitmap, Bitmap bitmap1, List<LaneItemInfo> list, NavDataObserver navDataObserver)
    {
        LaneImageData laneimagedata = new LaneImageData(0);
        if(list != null)
            laneimagedata.count = list.size();
        navDataObserver.onLocationChanged(laneimagedata);
    }

    private static void deliverMapInfo(MapDisplayInfo mapdisplayinfo, NavDataObserver navDataObserver)
    {
        // Forwards the converted enlarged-map display values unchanged.
        navDataObserver.onLaneUpdate(mapdisplayinfo);
    }

    private static void deliverNavData(NavDataInfo navdatainfo, NavDataObserver navDataObserver)
    {
        // Forwards the assembled NavDataInfo built in onDriveNavData.
        navDataObserver.onNavDataInfoUpdate(navdatainfo);
    }

    private static void deliverNavRoutes(NavRoutesInfo navroutesinfo, NavDataObserver navDataObserver)
    {
        // Forwards the route ID and location summary built in onDriveNavData.
        navDataObserver.onRouteOptions(navroutesinfo);
    }

    private static void deliverNoop(NavDataObserver navDataObserver)
    {
    }

    private static void deliverParallelRoad(ParallelRoadStatus parallelroadstatus, NavDataObserver navDataObserver)
    {
        // Forwards the three road-type hints copied in onParallelRoadStatus.
        navDataObserver.onRouteSummary(parallelroadstatus);
    }

    private static void deliverRawList(List list, NavDataObserver navDataObserver)
    {
        // Passes the list through unchanged, without copying or filtering it.
        navDataObserver.onCameraList(list);
    }

    private static void deliverRecommendRoute(RecommendRouteInfo recommendrouteinfo, NavDataObserver navDataObserver)
    {
        // Forwards the RecommendRouteInfo created in onRecommendRoute.
        navDataObserver.onNaviInfo(recommendrouteinfo);
    }

    private static void deliverRoutePlanReply(RouteSearchReason routesearchreason, RoutePlanData routeplandata, NavListener navlistener)
    {
        // The search reason is reduced to its int value() before it reaches the listener, so a
        // null reason throws here rather than in the listener.
        navlistener.onSessionEvent(routesearchreason.value(), routeplandata);
    }

    private static void deliverRouteTraffic(List list, NavDataObserver navDataObserver)
    {
        // Passes the converted route list on unchanged.
        navDataObserver.onRouteList(list);
    }

    private static void deliverSearchReason(RouteSearchReason routesearchreason, NavDataObserver navDataObserver)
    {
        // Only the int value of the reason is delivered, not the enum object.
        navDataObserver.onStateChange(routesearchreason.value());
    }

    private static void deliverSearchResult(RouteSearchReason routesearchreason, DriveRspInfoType driverspinfotype, NavDataObserver navDataObserver)
    {
        // Both enums are flattened to their int values in reason-then-type order, matching the two
        // objects onDriveRspInfo packs into ArgCallback(4, ...).
        navDataObserver.onProgressChanged(routesearchreason.value(), driverspinfotype.value());
    }

    private static void deliverTollStations(TollStationInfo tollstationinfo, NavDataObserver navDataObserver)
    {
        navDataObserver.onTipUpdate(tollstationinfo);
    }

    private static void deliverTrafficJamNoop(TrafficJamInfo trafficjaminfo, NavDataObserver navDataObserver)
    {
    }

    private static void deliverWaypoint(RouteWaypoint routewaypoint, NavDataObserver navDataObserver)
    {
        // Forwards the waypoint converted in onWaypoint.
        navDataObserver.onTmcUpdate(routewaypoint);
    }

    // The receiver class is optional, so its callback is looked up and invoked by name.
    private static void invokeRawMessage(Class class1, RawMessageInfo rawmessageinfo, RawMessageReceiver rawmessagereceiver)
    {
        try
        {
            // getMethod finds only a public method with exactly the parameters (int, byte[]),
            // inherited ones included. The lookup repeats on every message because nothing is
            // cached.
            Method method = class1.getMethod("onRawMessage", new Class[] {
                Integer.TYPE, byte[].class
            });
            Object aobj[] = new Object[2];
            // Method.invoke takes an Object array, so the int type is boxed here and unboxed by
            // reflection to fit the int parameter.
            aobj[0] = Integer.valueOf(rawmessageinfo.type_);
            aobj[1] = rawmessageinfo.data_;
            // If the receiver is not an instance of the looked-up class, invoke throws
            // IllegalArgumentException, which none of the catch blocks below handle.
            method.invoke(rawmessagereceiver, aobj);
            return;
        }
        catch(NoSuchMethodException nosuchmethodexception)
        {
            // Every reflective failure is printed and swallowed, so the caller never learns
            // whether the receiver got the message.
            nosuchmethodexception.printStackTrace();
            return;
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            illegalaccessexception.printStackTrace();
            return;
        }
        catch(InvocationTargetException invocationtargetexception)
        {
            // InvocationTargetException wraps any exception thrown inside the receiver's own
            // onRawMessage, so receiver errors also end here and are not rethrown.
            invocationtargetexception.printStackTrace();
        }
    }

    /**
     * From here on, each public publish method is a one-line entry point that forwards its
     * arguments in the same order to the matching private deliver method.
     */
    public static void publishEmptyRoutes(ArrayList arraylist, NavDataObserver navDataObserver)
    {
        deliverEmptyRoutes(arraylist, navDataObserver);
    }

    public static void publishEnlargedMap(JCNavEnlargedMapInfo jcnavenlargedmapinfo, EnlargedMapObserver enlargedmapobserver)
    {
        deliverEnlargedMapShow(jcnavenlargedmapinfo, enlargedmapobserver);
    }

    public static void publishEnlargedMapUpdate(JCNavEnlargedMapInfo jcnavenlargedmapinfo, EnlargedMapObserver enlargedmapobserver)
    {
        deliverEnlargedMapUpdate(jcnavenlargedmapinfo, enlargedmapobserver);
    }

    public static void publishIdleSection(IdleSectionInfo idlesectioninfo, NavDataObserver navDataObserver)
    {
        deliverIdleNoop(idlesectioninfo, navDataObserver);
    }

    /**
     * Takes an ArrayList even though the deliver step accepts any List, so callers must pass that
     * concrete type.
     */
    public static void publishLaneImages(Bitmap bitmap, Bitmap bitmap1, ArrayList<LaneItemInfo> arraylist, NavDataObserver navDataObserver)
    {
        deliverLaneImages(bitmap, bitmap1, arraylist, navDataObserver);
    }

    public static void publishMapInfo(MapDisplayInfo mapdisplayinfo, NavDataObserver navDataObserver)
    {
        deliverMapInfo(mapdisplayinfo, navDataObserver);
    }

    public static void publishNavData(NavDataInfo navdatainfo, NavDataObserver navDataObserver)
    {
        deliverNavData(navdatainfo, navDataObserver);
    }

    public static void publishNavRoutes(NavRoutesInfo navroutesinfo, NavDataObserver navDataObserver)
    {
        deliverNavRoutes(navroutesinfo, navDataObserver);
    }

    public static void publishNoop(NavDataObserver navDataObserver)
    {
        deliverNoop(navDataObserver);
    }

    public static void publishParallelRoad(ParallelRoadStatus parallelroadstatus, NavDataObserver navDataObserver)
    {
        deliverParallelRoad(parallelroadstatus, navDataObserver);
    }

    public static void publishRawList(ArrayList arraylist, NavDataObserver navDataObserver)
    {
        deliverRawList(arraylist, navDataObserver);
    }

    /**
     * Unlike the other publish methods, this one goes through reflection, so it depends on the
     * class that onRawMessage resolved by name.
     */
    public static void publishRawMessage(Class class1, RawMessageInfo rawmessageinfo, RawMessageReceiver rawmessagereceiver)
    {
        invokeRawMessage(class1, rawmessageinfo, rawmessagereceiver);
    }

    public static void publishRecommendRoute(RecommendRouteInfo recommendrouteinfo, NavDataObserver navDataObserver)
    {
        deliverRecommendRoute(recommendrouteinfo, navDataObserver);
    }

    /**
     * The only publish method that targets NavListener instead of NavDataObserver, matching the
     * NavListener dispatch in onRoutePlan.
     */
    public static void publishRoutePlan(RouteSearchReason routesearchreason, RoutePlanData routeplandata, NavListener navlistener)
    {
        deliverRoutePlanReply(routesearchreason, routeplandata, navlistener);
    }

    /**
     * Takes a plain List, where the other list publishers require ArrayList.
     */
    public static void publishRouteList(List list, NavDataObserver navDataObserver)
    {
        deliverAlternativeRoutes(list, navDataObserver);
    }

    public static void publishRouteTraffic(ArrayList arraylist, NavDataObserver navDataObserver)
    {
        deliverRouteTraffic(arraylist, navDataObserver);
    }

    public static void publishSearchReason(RouteSearchReason routesearchreason, NavDataObserver navDataObserver)
    {
        deliverSearchReason(routesearchreason, navDataObserver);
    }

    public static void publishSearchResult(RouteSearchReason routesearchreason, DriveRspInfoType driverspinfotype, NavDataObserver navDataObserver)
    {
        // Keeps the reason-then-type order that deliverSearchResult expects.
        deliverSearchResult(routesearchreason, driverspinfotype, navDataObserver);
    }

    public static void publishTollStations(TollStationInfo tollstationinfo, NavDataObserver navDataObserver)
    {
        deliverTollStations(tollstationinfo, navDataObserver);
    }

    public static void publishTrafficJamNoop(TrafficJamInfo trafficjaminfo, NavDataObserver navDataObserver)
    {
        deliverTrafficJamNoop(trafficjaminfo, navDataObserver);
    }

    public static void publishWaypoint(RouteWaypoint routewaypoint, NavDataObserver navDataObserver)
    {
        deliverWaypoint(routewaypoint, navDataObserver);
    }

    @Override
    public void onCameraInfos(List<JCNavCameraInfo> list)
    {
        // A null input still produces an empty list that is dispatched, so observers hear an
        // update even when there are no cameras.
        ArrayList<CameraInfo> arraylist = new ArrayList<CameraInfo>();
        if(list != null)
        {
            Iterator<JCNavCameraInfo> iterator = list.iterator();
            while(iterator.hasNext())
            {
                JCNavCameraInfo jcnavcamerainfo = iterator.next();
                int i = jcnavcamerainfo.camera_type_;
                int j = jcnavcamerainfo.limit_speed_kmph_;
                int k = jcnavcamerainfo.speed_zone_limit_length_;
                int l = jcnavcamerainfo.distance_;
                // The route point is converted by the helper, while the four int fields are copied
                // as they are.
                RoutePointInfo routepointinfo = AppHelpers.toRoutePointInfo(jcnavcamerainfo.route_point_);
                CameraInfo camerainfo = new CameraInfo();
                camerainfo.cameraType = i;
                camerainfo.speedLimit = j;
                camerainfo.zoneLength = k;
                camerainfo.distance = l;
                camerainfo.routePoint = routepointinfo;
                arraylist.add(camerainfo);
            }
        }
        // The second ListCallback argument tells apart the three list events; this handler uses 0,
        // onDriveNavRoutes uses 1 and onDriveRoutes uses 2.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new ListCallback(arraylist, 0));
    }

    @Override
    public void onDriveNavData(JCDriveNavDataInfo jcdrivenavdatainfo)
    {
        // Dispatches twice. A route-summary event goes out first, and the full NavDataInfo goes
        // out afterwards as event 6.
        String s = jcdrivenavdatainfo.main_route_id_;
        List list = jcdrivenavdatainfo.nav_routes_;
        ArrayList arraylist = new ArrayList();
        if(list != null)
        {
            int i = 0;
            // Each route's ID is paired with its own location by index, so the summary keeps the
            // native route order; two routes give two entries.
            while(i < list.size()) 
            {
                arraylist.add(AppHelpers.toNavRouteLocation(((JCDriveNavRoute)list.get(i)).route_id_, ((JCDriveNavRoute)list.get(i)).nav_route_location_));
                i++;
            }
        }
        NavRoutesInfo navroutesinfo = new NavRoutesInfo(arraylist, s);
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new RouteListCallback(navroutesinfo, 0));
        Object obj = jcdrivenavdatainfo.main_route_id_;
        String s1 = jcdrivenavdatainfo.orig_route_id_;
        int j = jcdrivenavdatainfo.speed_kmh_;
        boolean flag = jcdrivenavdatainfo.is_over_speed_;
        int k = jcdrivenavdatainfo.over_speed_type_;
        String s2 = jcdrivenavdatainfo.highway_exit_name_;
        String s3 = jcdrivenavdatainfo.highway_entrance_name_;
        // This nested structure, like the speed-monitor structure below, is read without a null
        // check, so this method needs it to be non-null. If it were null, the route summary above
        // would already have been dispatched before the exception.
        JCNavEnlargedMapInfo jcnavenlargedmapinfo = jcdrivenavdatainfo.nav_enlarged_map_info_;
        boolean flag1 = jcnavenlargedmapinfo.isShowing_;
        int l = jcnavenlargedmapinfo.distance_to_map_;
        String s4 = jcnavenlargedmapinfo.pattern_url_;
        // Only the distance and the pattern URL are carried into the display model.
        MapDisplayInfo mapdisplayinfo = new MapDisplayInfo();
        mapdisplayinfo.distance = l;
        mapdisplayinfo.patternUrl = s4;
        boolean flag2 = jcdrivenavdatainfo.nav_speed_monitor_zone_info_.inMonitorZone_;
        EmptySegmentItem emptysegmentitem = new EmptySegmentItem();
        // Highway facilities, routes and waypoints are each converted into fresh lists by
        // AppHelpers. nav_routes_ is converted a second time here for the NavDataInfo payload.
        ArrayList arraylist1 = AppHelpers.toHighwayFacilities(jcdrivenavdatainfo.highway_facilities_);
        ArrayList arraylist2 = AppHelpers.toDriveNavRoutes(jcdrivenavdatainfo.nav_routes_);
        ArrayList arraylist3 = AppHelpers.toWaypoints(jcdrivenavdatainfo.waypoints_);
        int i1 = jcdrivenavdatainfo.passed_distance_;
        int j1 = jcdrivenavdatainfo.passed_time_;
        RestrictionInfo restrictioninfo = AppHelpers.toRestrictionInfo(jcdrivenavdatainfo.nav_restriction_info_);
        JCNavSpEnhanceInfo jcnavspenhanceinfo = jcdrivenavdatainfo.nav_sp_enhance_info_;
        if(jcnavspenhanceinfo != null)
        {
            jcnavspenhanceinfo.getType_();
            jcnavspenhanceinfo.getDisplay_text_();
        }
        // The argument order must match the NavDataInfo constructor: main and original route IDs,
        // speed, over-speed flag and type, exit and entrance names, map info, segment item, the
        // three lists, passed distance and time, then the restriction.
        NavDataInfo navdatainfo = new NavDataInfo(((String) (obj)), s1, j, flag, k, s2, s3, mapdisplayinfo, emptysegmentitem, arraylist1, arraylist2, arraylist3, i1, j1, restrictioninfo);
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(6, navdatainfo));
    }

    @Override
    public void onDriveNavRoutes(List<JCDriveNavRoute> list)
    {
        // list.size() runs before conversion, so a null list throws before anything is dispatched.
        NavLog.info((new StringBuilder()).append("OnUpdateRouteTraffic : ").append(list.size()).toString());
        ArrayList arraylist = AppHelpers.toDriveNavRoutes(list);
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new ListCallback(arraylist, 1));
    }

    @Override
    public void onDriveNavStart()
    {
        // Events without a payload use DispatchCallback with a bare code: 9 for start, 10 for
        // finish and 7 for resume on NavDataObserver.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new DispatchCallback(9));
    }

    @Override
    public void onDriveRoutes(List<JCDriveRoute> list)
    {
        // As in onDriveNavRoutes, the size is logged first, so the list must not be null.
        NavLog.info((new StringBuilder()).append("OnAddAlternativeRoutes : ").append(list.size()).toString());
        ArrayList arraylist = AppHelpers.toDriveRoutes(list);
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new ListCallback(arraylist, 2));
    }

    @Override
    public void onDriveRspInfo(RouteSearchReason routesearchreason, DriveRspInfoType driverspinfotype)
    {
        // Both enums travel unconverted in ArgCallback code 4 and are reduced to ints only at
        // delivery.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new ArgCallback(4, routesearchreason, driverspinfotype));
    }

    /**
     * A plain event goes to NavDataObserver, then the full structure goes to EnlargedMapObserver
     * with mode 1, which is the hide variant. Shown maps use mode 0.
     */
    @Override
    public void onHideEnlargedMap(JCNavEnlargedMapInfo jcnavenlargedmapinfo)
    {
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new DispatchCallback(6));
        this.eventHub.coreObservers.dispatch(EnlargedMapObserver.class, new EnlargedMapCallback(jcnavenlargedmapinfo, 1));
    }

    @Override
    public void onShowEnlargedMap(JCNavEnlargedMapInfo jcnavenlargedmapinfo)
    {
        // The observer receives a converted MapDisplayInfo as event 7 first, and the core
        // observers then get the raw structure.
        boolean flag = jcnavenlargedmapinfo.isShowing_;
        int i = jcnavenlargedmapinfo.distance_to_map_;
        String s = jcnavenlargedmapinfo.pattern_url_;
        MapDisplayInfo mapdisplayinfo = new MapDisplayInfo();
        mapdisplayinfo.distance = i;
        mapdisplayinfo.patternUrl = s;
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(7, mapdisplayinfo));
        this.eventHub.coreObservers.dispatch(EnlargedMapObserver.class, new EnlargedMapCallback(jcnavenlargedmapinfo, 0));
    }

    @Override
    public void onIdleSection(JCNavIdleSectionInfo jcnavidlesectioninfo)
    {
        int i = jcnavidlesectioninfo.distance_;
        IdleSectionType idlesectiontype = IdleSectionType.convert(jcnavidlesectioninfo.type_);
        IdleSectionInfo idlesectioninfo = new IdleSectionInfo();
        // Dispatched as event 8 with a newly constructed IdleSectionInfo.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(8, idlesectioninfo));
    }

    @Override
    public void onLaneInfo(JCLaneInfo jclaneinfo)
    {
        // Unlike cameras and tolls, a null item list ends the handler with no dispatch at all.
        if(jclaneinfo.items_ == null)
            return;
        int i = jclaneinfo.items_.size();
        // The list is presized to the native item count, so it holds one LaneItemInfo per lane in
        // native order.
        ArrayList<LaneItemInfo> arraylist = new ArrayList<LaneItemInfo>(i);
        for(Iterator<JCLaneItem> iterator = jclaneinfo.items_.iterator(); iterator.hasNext();)
        {
            JCLaneItem jclaneitem = iterator.next();
            String s = jclaneitem.lane_name_;
            boolean flag = jclaneitem.recommend_;
            LaneItemInfo laneiteminfo = new LaneItemInfo();
            laneiteminfo.laneName = s;
            laneiteminfo.recommend = flag;
            arraylist.add(laneiteminfo);
        }

        // Width 30 dp and height 40 dp are converted to pixels once and shared by both renderings.
        int j = NavigationUtils.dpToPx(30F);
        int k = NavigationUtils.dpToPx(40F);
        // Two bitmaps are drawn from the same lanes, differing only in the final boolean flag
        // (false, then true), and both are sent together in one MultiArgCallback.
        Bitmap bitmap = LaneBitmapRenderer.createLaneBitmap(arraylist, j, k, false);
        Bitmap bitmap1 = LaneBitmapRenderer.createLaneBitmap(arraylist, j, k, true);
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new MultiArgCallback(bitmap, bitmap1, arraylist, 0));
    }

    @Override
    public void onNavFinished()
    {
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new DispatchCallback(10));
    }

    @Override
    public void onNavResumed()
    {
        // On the navigation observers resume is code 7, while on the core observers, typed as
        // DriveNavListener, it is code 8. The codes belong to each interface and are not shared.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new DispatchCallback(7));
        this.eventHub.coreObservers.dispatch(DriveNavListener.class, new DispatchCallback(8));
    }

    @Override
    public void onNavStatus(final String s, final int type)
    {
        // The parameters are final so the lambda can capture them, and it builds a fresh callback
        // for each status message.
        this.eventHub.navObservers.dispatch(NavDataObserver.class,
            (Streams.Callback<NavDataObserver>) navdataobserver -> deliverDisplayText(s, type, navdataobserver));
    }

    @Override
    public void onParallelRoadStatus(JCParallelRoadStatus jcparallelroadstatus)
    {
        int i = jcparallelroadstatus.currentRoadType_;
        int j = jcparallelroadstatus.firstHintType_;
        int k = jcparallelroadstatus.secHintType_;
        ParallelRoadStatus parallelroadstatus = new ParallelRoadStatus();
        parallelroadstatus.currentRoadType = i;
        parallelroadstatus.firstHintType = j;
        parallelroadstatus.secHintType = k;
        // The three int hints are copied in order and dispatched as event 5.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(5, parallelroadstatus));
    }

    @Override
    public void onRawMessage(RawMessageInfo rawmessageinfo)
    {
        Class class1;
        try
        {
            // The class is looked up again on every message. When it is absent, the trace is
            // printed and no observer is notified.
            class1 = Class.forName("com.tencent.talvitec.ext.NavigatorRawObserver");
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            classnotfoundexception.printStackTrace();
            return;
        }
        // Dispatch is keyed by the class found at runtime, and the same class object travels in
        // ArgCallback code 5 so that invokeRawMessage can find onRawMessage on it.
        this.eventHub.navObservers.dispatch(class1, new ArgCallback(5, class1, rawmessageinfo));
    }

    @Override
    public void onRecommendRoute(JCRecommendRouteInfo jcrecommendrouteinfo)
    {
        String s = jcrecommendrouteinfo.curr_route_id_;
        RecommendRouteInfo recommendrouteinfo = new RecommendRouteInfo();
        // Dispatched as event 11 with a newly constructed RecommendRouteInfo.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(11, recommendrouteinfo));
    }

    @Override
    public void onRestriction(JCNavRestrictionInfo jcnavrestrictioninfo)
    {
    }

    @Override
    public void onRoadNames(List<String> list)
    {
        // The road-name list is handed on as event 4 without copying.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(4, list));
    }

    @Override
    public void onRoutePlan(RouteSearchReason routesearchreason, JceStruct jcestruct)
    {
        // The cast throws ClassCastException unless the native side sent a JCDriverRoutePlan.
        JCDriverRoutePlan jcdriverrouteplan = (JCDriverRoutePlan)jcestruct;
        RoutePlanBase routeplanbase = new RoutePlanData();
        String s = jcdriverrouteplan.session_id_v2_;
        // Start, destination and waypoints come only from the first route, so an empty
        // drive_routes_ list throws IndexOutOfBoundsException. Every route, however, is converted
        // for routes below.
        routeplanbase.start = AppHelpers.toSearchPointInfo(jcdriverrouteplan.drive_routes_.get(0).origin_);
        routeplanbase.destination = AppHelpers.toSearchPointInfo(jcdriverrouteplan.drive_routes_.get(0).destination_);
        routeplanbase.waypoints = new ArrayList();
        if(jcdriverrouteplan.drive_routes_.get(0).waypoints_ != null)
        {
            JCNavWaypoint jcnavwaypoint;
            // The loop body assigns the next waypoint, and only then does the update clause add
            // its converted original search point, giving one entry per waypoint in order.
            for(Iterator iterator = jcdriverrouteplan.drive_routes_.get(0).waypoints_.iterator(); iterator.hasNext(); routeplanbase.waypoints.add(AppHelpers.toSearchPointInfo(jcnavwaypoint.getOrig_search_point_())))
                jcnavwaypoint = (JCNavWaypoint)iterator.next();

        }
        routeplanbase.routes = AppHelpers.toDriveRoutes(jcdriverrouteplan.drive_routes_);
        JCCustomRouteReason jccustomroutereason = jcdriverrouteplan.custom_route_reason_;
        // Filter links are processed only when the custom reason exists and has a non-empty link
        // list.
        if(jccustomroutereason != null && jccustomroutereason.filter_links_ != null && jccustomroutereason.filter_links_.size() > 0)
        {
            ArrayList arraylist = new ArrayList();
            JCRouteFilterLink jcroutefilterlink;
            RouteLinkItem routelinkitem;
            for(Iterator iterator1 = jccustomroutereason.filter_links_.iterator(); iterator1.hasNext(); arraylist.add(routelinkitem))
            {
                jcroutefilterlink = (JCRouteFilterLink)iterator1.next();
                int i = jcroutefilterlink.filter_type;
                LatLng latlng = AppHelpers.toLatLng(jcroutefilterlink.lat_lon_);
                String s1 = jcroutefilterlink.link_id_;
                // A filter link becomes RouteLinkItem(0), with the filter type as code, a LatLng
                // as detail and the link ID as label. Toll stations use RouteLinkItem(1) with a
                // string detail.
                routelinkitem = new RouteLinkItem(0);
                routelinkitem.code = i;
                routelinkitem.detail = latlng;
                routelinkitem.label = s1;
            }

        }
        // The finished plan goes to NavListener observers as ArgCallback code 3 together with the
        // original reason.
        this.eventHub.navObservers.dispatch(NavListener.class, new ArgCallback(3, routesearchreason, routeplanbase));
    }

    @Override
    public void onRouteSearchStarted(RouteSearchReason routesearchreason)
    {
        // Only the reason enum is sent, with mode 1 in RouteReasonCallback.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new RouteReasonCallback(routesearchreason, 1));
    }

    @Override
    public void onTollStation(JCTollStationInfo jctollstationinfo)
    {
        ArrayList arraylist = jctollstationinfo.toll_station_items_;
        ArrayList arraylist1 = new ArrayList();
        // A null item list still leads to a dispatch, with an empty items list.
        if(arraylist != null)
        {
            JCTollStationItem jctollstationitem;
            RouteLinkItem routelinkitem;
            // The update clause adds each built item after the body fills it in. Two stations give
            // two items, each labelled with its entry name, with the exit name as detail and the
            // fee as code.
            for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); arraylist1.add(routelinkitem))
            {
                jctollstationitem = (JCTollStationItem)iterator.next();
                String s = jctollstationitem.en_station_name_;
                String s1 = jctollstationitem.ex_station_name_;
                int i = jctollstationitem.fee_;
                routelinkitem = new RouteLinkItem(1);
                routelinkitem.label = s;
                routelinkitem.detail = s1;
                routelinkitem.code = i;
            }

        }
        TollStationInfo tollstationinfo = new TollStationInfo();
        tollstationinfo.items = arraylist1;
        // Dispatched as event 9.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(9, tollstationinfo));
    }

    @Override
    public void onTrafficJam(JCTrafficJamInfo jctrafficjaminfo)
    {
        int i = jctrafficjaminfo.jam_duration_;
        int j = jctrafficjaminfo.jam_distance_;
        boolean flag = jctrafficjaminfo.in_jam_area_;
        ArrayList arraylist = jctrafficjaminfo.route_points_;
        ArrayList arraylist1 = new ArrayList();
        // Route points are converted one for one, and a null list leaves an empty routePoints list
        // rather than null.
        if(arraylist != null)
        {
            JCRoutePoint jcroutepoint;
            for(Iterator iterator = arraylist.iterator(); iterator.hasNext(); arraylist1.add(AppHelpers.toRoutePointInfo(jcroutepoint)))
                jcroutepoint = (JCRoutePoint)iterator.next();
        }

        int k = jctrafficjaminfo.traffic_status_;
        TrafficJamInfo trafficjaminfo = new TrafficJamInfo();
        trafficjaminfo.jamDuration = i;
        trafficjaminfo.jamDistance = j;
        trafficjaminfo.inJamArea = flag;
        trafficjaminfo.routePoints = arraylist1;
        trafficjaminfo.trafficStatus = k;
        // Dispatched as event 10 after every field has been copied.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(10, trafficjaminfo));
    }

    @Override
    public void onWaypoint(JCNavWaypoint jcnavwaypoint)
    {
        RouteWaypoint routewaypoint = AppHelpers.toRouteWaypoint(jcnavwaypoint);
        // The whole waypoint conversion is done by AppHelpers, and the result is dispatched as
        // event 3.
        this.eventHub.navObservers.dispatch(NavDataObserver.class, new EventCallback(3, routewaypoint));
    }
}
