/*
 * Receives riding (non-motor) navigation data and route plans from the native side, converts them
 * with AppHelpers into app data objects, and publishes them through eventHub.navObservers as
 * callback objects. Each callback later calls back into this class's static dispatch methods,
 * which make the single listener call. onNonMotorNavDataInfo sends the route list, then the nav
 * data, then a riding event chosen by the IsRideEnable preference. onRoutePlan builds a
 * RidingRoutePlan and sends it as ArgCallback kind 6.
 */
package com.tencent.navix.core.jni;

import com.qq.taf.jce.JceStruct;
import com.tencent.talvitec.core.common.jce.navcore.JCNavWaypoint;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavDataInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorNavRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoute;
import com.tencent.talvitec.core.common.jce.navcore.JCNonMotorRoutePlan;
import com.tencent.talvitec.core.common.jce.navcore.RouteSearchReason;

import app.util.AppHelpers;
import auth.AuthState;
import app.navigation.map.NavCoreContext;
import com.tencent.talvitec.core.jni.NavCallbackDispatcher;
import com.tencent.talvitec.core.jni.NonMotorNavListener;
import app.listeners.NavListener;
import app.listeners.RideObserver;
import navdata.NavigationMode;
import navdata.NavRoutesInfo;
import navdata.NonMotorNavData;
import navdata.RidingRoutePlan;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NonMotorNavHandler extends NavCallbackDispatcher implements NonMotorNavListener {
   /**
    * Passed to every RidingRoutePlan that onRoutePlan builds.
    */
   private final NavigationMode navContext;

   public NonMotorNavHandler(NavigationMode navContext, NavCoreContext coreContext) {
      super(coreContext);
      this.navContext = navContext;
   }

   /**
    * These public static entry points are the targets of the RouteListCallback,
    * NavDataUpdateCallback, EventCallback, DispatchCallback and ArgCallback branches that this
    * handler dispatches; each one delegates to a private helper.
    */
   public static void dispatchRouteList(NavRoutesInfo routesInfo, NavListener target) {
      sendRouteList(routesInfo, target);
   }

   public static void dispatchNavDataInfo(NonMotorNavData navData, NavListener target) {
      sendNavDataInfo(navData, target);
   }

   public static void handleBriefInfo(JCNonMotorNavDataInfo info, RideObserver target) {
      logBriefInfo(info, target);
   }

   public static void handleRideReason(RideObserver target) {
      logRideReason(target);
   }

   public static void dispatchRouteSearch(RouteSearchReason reason, RidingRoutePlan routePlan, NavListener target) {
      sendRouteSearch(reason, routePlan, target);
   }

   private static void logBriefInfo(JCNonMotorNavDataInfo info, RideObserver target) {
      String briefInfo = info.brief_info;
      target.getClass();
   }

   private static void logRideReason(RideObserver target) {
      AuthState.prefs.getShareValue("RideReason");
      target.getClass();
   }

   private static void sendNavDataInfo(NonMotorNavData navData, NavListener target) {
      target.onNavDataInfoUpdate(navData);
   }

   private static void sendRouteList(NavRoutesInfo routesInfo, NavListener target) {
      target.onRouteOptions(routesInfo);
   }

   private static void sendRouteSearch(RouteSearchReason reason, RidingRoutePlan routePlan, NavListener target) {
      // The listener receives the reason's numeric value rather than the enum object.
      target.onSessionEvent(reason.value(), routePlan);
   }

   @Override
   public void onNonMotorNavDataInfo(JCNonMotorNavDataInfo info) {
      // main_route_id_ is passed through unchecked, so a null id reaches NavRoutesInfo unchanged.
      String mainRouteId = info.main_route_id_;
      List navRoutes = info.nav_routes_;
      ArrayList routeLocations = new ArrayList();
      // A null nav_routes_ produces an empty route list rather than skipping the route-list
      // dispatch.
      if (navRoutes != null) {
         for(int i = 0; i < navRoutes.size(); ++i) {
            JCNonMotorNavRoute route = (JCNonMotorNavRoute)navRoutes.get(i);
            routeLocations.add(AppHelpers.toNavRouteLocation(route.route_id_, route.nav_route_location_));
         }
      }

      NavRoutesInfo routesInfo = new NavRoutesInfo(routeLocations, mainRouteId);
      // Routes are dispatched before the converted nav data, so NavListener observers see the
      // route options ahead of the matching data update.
      this.eventHub.navObservers.dispatch(NavListener.class, new RouteListCallback(routesInfo, 1));
      NonMotorNavData navData = AppHelpers.toNonMotorNavData(info);
      this.eventHub.navObservers.dispatch(NavListener.class, new NavDataUpdateCallback(navData, 0));
      // Only the exact string "true" enables riding: a missing value, or "TRUE", sends
      // DispatchCallback kind 11 instead of the brief-info event.
      String rideEnable = AuthState.prefs.getShareValue("IsRideEnable");
      if ("true".equals(rideEnable)) {
         this.eventHub.navObservers.dispatch(RideObserver.class, new EventCallback(12, info));
      } else {
         this.eventHub.navObservers.dispatch(RideObserver.class, new DispatchCallback(11));
      }
   }

   @Override
   public void onRoutePlan(RouteSearchReason reason, JceStruct struct) {
      // Assumes the native side passes a JCNonMotorRoutePlan; any other JceStruct throws
      // ClassCastException here.
      JCNonMotorRoutePlan plan = (JCNonMotorRoutePlan)struct;
      RidingRoutePlan routePlan = new RidingRoutePlan(this.navContext);
      // The error code is read but not placed on the plan; only the converted routes, endpoints
      // and waypoints are set.
      int errcode = plan.errcode_;
      ArrayList routes = plan.routes_;
      ArrayList routeInfos = new ArrayList();
      if (routes != null) {
         Iterator iterator = routes.iterator();

         while(iterator.hasNext()) {
            routeInfos.add(AppHelpers.toNonMotorRouteInfo((JCNonMotorRoute)iterator.next()));
         }
      }

      routePlan.routes = routeInfos;
      ArrayList planRoutes = plan.routes_;
      // Start and destination come only from the first route; if there is no first route they stay
      // as the RidingRoutePlan constructor left them.
      if (planRoutes != null && !planRoutes.isEmpty() && plan.routes_.get(0) != null) {
         routePlan.start = AppHelpers.toSearchPointInfo(plan.routes_.get(0).origin_);
         routePlan.destination = AppHelpers.toSearchPointInfo(plan.routes_.get(0).destination_);
      }

      // Always set to a new list, so listeners get an empty waypoint list rather than null when
      // the first route has no waypoints.
      routePlan.waypoints = new ArrayList();
      if (planRoutes != null && !planRoutes.isEmpty() && plan.routes_.get(0) != null
            && plan.routes_.get(0).waypoints_ != null) {
         Iterator waypointIterator = plan.routes_.get(0).waypoints_.iterator();

         while(waypointIterator.hasNext()) {
            JCNavWaypoint waypoint = (JCNavWaypoint)waypointIterator.next();
            routePlan.waypoints.add(AppHelpers.toSearchPointInfo(waypoint.getOrig_search_point_()));
         }
      }

      // Kind 6 makes ArgCallback call dispatchRouteSearch on each NavListener with this reason and
      // plan.
      this.eventHub.navObservers.dispatch(NavListener.class, new ArgCallback(6, reason, routePlan));
   }
}
