/*
 * Map view of type 1 whose layout pass, after the shared base work, turns the navigator's nav data
 * into a riding route plan and renders it on routeLayer. The current route item supplies start,
 * destination and waypoint search points, and every route item contributes its route info to the
 * plan's routes. The accessors return inherited state, and setRouteElementConfig writes a new
 * config to the view, the handle and native code together.
 */
package app.navigation.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.channel.MapBizHandle;
import config.AutoFollowConfig;
import locator.LocatorStyleConfig;
import config.NavOverlookConfig;
import config.RouteElementConfig;
import config.RouteMarkerStyleConfig;
import convert.RouteElementConfigConverter;
import layer.MapLayerContract;
import map.navigator.NavigatorMapOperator;
import app.navigation.RouteEventListener;
import navdata.NavMode;
import navdata.NavigationMode;
import navdata.NonMotorNavData;
import navdata.NonMotorNavRouteItem;
import navdata.NonMotorRouteInfo;
import navdata.RidingRoutePlan;
import navdata.RoutePlanBase;
import navdata.RouteWaypoint;
import traffic.TrafficSettings;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 地图视图类
 */
public final class RidingNavView extends AbstractNavMapView implements MapLayerContract {

    /**
     * Passed to MapBizHandle by initMap during construction.
     */
    @Override
    public final int getMapType() {
        // Runs inside the superclass constructor through initMap, so it returns a constant and
        // reads no fields of this class.
        return 1;
    }

    @Override
    public final void onLayoutUpdated(boolean firstTime) {
        // Calling the base first means native configuration, milestones and camera placement are
        // done before the route plan is drawn.
        super.onLayoutUpdated(firstTime);
        RouteEventListener nav = navigator;
        if (nav != null) {
            NonMotorNavData navData = ((NavDataSource) nav).getNavData();
            if (navData != null) {
                ArrayList routes = navData.routeItems;
                // A new plan is built on each layout, first or later, always in riding mode.
                RoutePlanBase plan = new RidingRoutePlan(NavigationMode.TravelModeRiding);
                // If there is no current route item, start and destination are left as
                // RidingRoutePlan sets them and no waypoints are added, yet all route items still
                // fill the routes.
                if (navData.getRouteItem() != null) {
                    plan.start = navData.getRouteItem().routeInfo.startPoint;
                    plan.destination = navData.getRouteItem().routeInfo.endPoint;
                }
                ArrayList waypoints = new ArrayList();
                if (navData.getRouteItem() != null) {
                    NonMotorRouteInfo route = navData.getRouteItem().routeInfo;
                    ArrayList wp = navData.getRouteItem().routeInfo.waypoints;
                    Iterator i = wp.iterator();
                    while (i.hasNext()) {
                        RouteWaypoint item = (RouteWaypoint) i.next();
                        // Waypoints are reduced to their search points.
                        waypoints.add(item.searchPoint);
                    }
                }
                plan.waypoints = waypoints;
                ArrayList routeList = new ArrayList();
                Iterator routeItems = routes.iterator();
                while (routeItems.hasNext()) {
                    NonMotorNavRouteItem routeItem = (NonMotorNavRouteItem) routeItems.next();
                    routeList.add(routeItem.routeInfo);
                }
                plan.routes = routeList;
                // render runs after the plan is assigned, so it draws the fresh plan.
                routeLayer.routePlan = plan;
                routeLayer.render();
            }
        }
    }

    /**
     * 获取当前导航模式
     */
    public NavMode getNavMode() {
        return navMode;
    }

    @Override
    public MapBizHandle getMapBizApi() {
        return mapBizApi;
    }

    /**
     * 获取该视图所使用的腾讯地图句柄
     */
    public long getTencentMapHandle() {
        return tencentMap.getTencentMapHandle();
    }

    @Override
    public View getView() {
        return this;
    }

    public TrafficSettings getLayerSharedOptions() {
        return this.settings;
    }

    public NavOverlookConfig getNavOverlookConfig() {
        return overlookConfig;
    }

    public AutoFollowConfig getAutoFollowConfig() {
        return autoFollowConfig;
    }

    public NavigatorMapOperator getMapApi() {
        return this.mapController;
    }

    public LocatorStyleConfig getLocatorStyleConfig() {
        // Built lazily on the first call and returned unchanged afterwards.
        if (this.locatorStyle == null) this.locatorStyle = NavigationUtils.createMapIcons();
        return this.locatorStyle;
    }

    public RouteMarkerStyleConfig getRouteMarkerStyleConfig() {
        return this.routeLayer.markerStyle;
    }

    public void setPreferNavMode(NavMode preferNavMode) {
        // Stores the preferred mode only; no native call is made, unlike setNavMode.
        this.lastNavMode = preferNavMode;
    }

    public RouteElementConfig getRouteElementConfig() {
        // Reads the handle's copy, which equals routeElementConfig once a layout or
        // setRouteElementConfig has run.
        return mapBizApi.routeElementConfig;
    }

    public void setRouteElementConfig(RouteElementConfig config) {
        // The view field must change too, since every onLayoutUpdated copies it into the handle
        // and would otherwise reapply the previous config.
        this.routeElementConfig = config;
        MapBizHandle api = this.mapBizApi;
        api.routeElementConfig = config;
        api.wrapper.setRouteConfig(RouteElementConfigConverter.toNativeConfig(config));
    }

    public RidingNavView(Context context) {
        super(context);
    }

    public RidingNavView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RidingNavView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
