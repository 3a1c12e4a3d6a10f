/*
 * Drives a navigation map view by pairing a native map-business handle (mapBiz) with a navigator
 * session. bindNavigator binds the native handle to the navigator, applies the route colour
 * schemes and registers the data listener; onViewUnBound undoes this. onLayoutUpdated resumes the
 * native layer, reads the navigator's current native data into a NavDataSnapshot, positions the
 * locator from the main route and hands a rebuilt route plan to routeLayer. The hasLocation flag
 * is set there and cleared by pauseNavigation. It decides whether setFollowed and setNavMode reach
 * native code or are only stored in the base class.
 */
package app.navigation.map;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveNavDataInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCDriveNavDataInfoEx;
import com.tencent.talvitec.core.common.jce.navcore.JCNavEnlargedMapInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavSpEnhanceInfo;
import com.tencent.navix.core.jni.NavigatorJNI;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import app.channel.MapBizHandle;
import app.channel.MapBizWrapper;
import app.util.AppHelpers;
import app.navigation.RouteEventListener;
import config.AutoScaleConfig;
import locator.LocatorStyleConfig;
import config.NavOverlookConfig;
import config.RouteColorScheme;
import config.RouteElementConfig;
import config.RouteMarkerStyleConfig;
import config.RouteStyleConfig;
import config.AutoFollowConfig;
import convert.RouteElementConfigConverter;
import common.ValueHolder;
import layer.MapLayerContract;
import navi.NavLog;
import navimpl.NavigatorImpl;
import mapapi.MapApi;
import navmodel.DriveRouteInfo;
import navmodel.EnlargedMapInfo;
import navmodel.NavDataSnapshot;
import navdata.NavMode;
import navdata.RestrictionInfo;
import navdata.RoutePlanBase;
import navdata.RoutePlanData;
import navdata.RouteWaypoint;
import navmodel.SpeedMonitorZoneInfo;
import app.report.CoreReportForwarder;
import traffic.TrafficSettings;

import java.util.ArrayList;

public final class NavLayer extends MapLayer implements MapLayerContract {

  /**
   * Written from the native-data path in onLayoutUpdated and read across threads, hence volatile. It
   * becomes true only on the forceLocate branch.
   */
  public volatile boolean routeLocated = false;
  /**
   * Every constructor sets this to a freshly built default. setRouteElementConfig replaces it, and
   * onLayoutUpdated pushes it again to mapBiz and native code on each snapshot.
   */
  public RouteElementConfig routeElementConfig;
  /**
   * Kept here so that onLayoutUpdated can apply it to mapBiz again each time the layer resumes.
   */
  public AutoScaleConfig autoScaleConfig;
  /**
   * The same instance goes to startRouteWithLooper in bindNavigator and to removeListener in
   * onViewUnBound, so it must stay the same object.
   */
  public final NavLayerListener navDataListener;
  public final MapLayoutListener layoutListener;
  /**
   * Created by initMapBiz during construction; it wraps the native map-business handle built from
   * the map's handle.
   */
  public MapBizHandle mapBiz;

  public long getMapBizHandle() {
    return 0;
  }

  public AutoFollowConfig getAutoFollowConfig() {
    return this.autoFollowConfig;
  }

  /**
   * Creates the locator icons on the first request and returns the cached instance after that.
   */
  public LocatorStyleConfig getLocatorStyleConfig() {
    if (this.locatorStyle == null) {
      this.locatorStyle = NavigationUtils.createMapIcons();
    }
    return this.locatorStyle;
  }

  public AutoScaleConfig getMapAutoScaleConfig() {
    return this.autoScaleConfig;
  }

  public NavMode getNavMode() {
    return this.navMode;
  }

  public MapApi getMapApi() {
    return this.mapController;
  }

  public TrafficSettings getLayerSharedOptions() {
    return this.settings;
  }

  public NavOverlookConfig getNavOverlookConfig() {
    return this.overlookConfig;
  }

  @Override
  public View getView() {
    return this;
  }

  /**
   * Marks the layer as resumed, resumes the native map-business state and applies auto-scale
   * again. Then, if a navigator is bound, it rebuilds positioning and the route plan from the
   * navigator's current data. With forceLocate false, the locator and camera are placed at the
   * main route's first point. With forceLocate true, only the last location, the nav mode and
   * routeLocated are refreshed.
   */
  @Override
  public void onLayoutUpdated(final boolean forceLocate) {
    this.hasLocation = true;
    if (this.mapBiz != null) {
      final MapBizWrapper jni = this.mapBiz.wrapper;
      NavLog.logNative(EventLevel.Debug, "MapBizJNI onResume");
      // Auto-scale is applied after this native call on every resume, so a config set earlier
      // reaches native code again.
      MapBizWrapper.nativeChannel.call(0, jni.handle, 2, new Object[0]);
      this.mapBiz.applyAutoScaleConfig(this.autoScaleConfig);
    }
    if (this.navigator != null) {
      final NavigatorX navigator = (NavigatorX) this.navigator;
      final NavigatorX navigatorX = (NavigatorImpl) navigator;
      final JCDriveNavDataInfoEx currentNavDataInfo =
          (JCDriveNavDataInfoEx) NavigatorX.j.getCurrentNavDataInfo(navigatorX.g.a());
      final NavDataSnapshot dataSnapshot;
      if (currentNavDataInfo == null) {
        dataSnapshot = null;
      } else {
        // 将原生导航数据转换为快照
        final JCDriveNavDataInfo navDataInfo = currentNavDataInfo.nav_data_info;
        final String mainRouteId = navDataInfo.main_route_id_;
        final String origRouteId = navDataInfo.orig_route_id_;
        final int speedKmh = navDataInfo.speed_kmh_;
        final boolean overSpeed = navDataInfo.is_over_speed_;
        final int overSpeedType = navDataInfo.over_speed_type_;
        final String highwayExitName = navDataInfo.highway_exit_name_;
        final String highwayEntranceName = navDataInfo.highway_entrance_name_;
        final JCNavEnlargedMapInfo enlargedInfo = navDataInfo.nav_enlarged_map_info_;
        final boolean enlargedShowing = enlargedInfo.isShowing_;
        final EnlargedMapInfo enlargedMap = new EnlargedMapInfo();
        enlargedMap.distance = enlargedInfo.distance_to_map_;
        enlargedMap.patternUrl = enlargedInfo.pattern_url_;
        final boolean inMonitorZone = navDataInfo.nav_speed_monitor_zone_info_.inMonitorZone_;
        final SpeedMonitorZoneInfo monitorZone = new SpeedMonitorZoneInfo();
        final ArrayList highwayFacilities = AppHelpers.toHighwayFacilities(navDataInfo.highway_facilities_);
        final ArrayList navRoutes = AppHelpers.toDriveNavRoutes(navDataInfo.nav_routes_);
        final ArrayList navWaypoints = AppHelpers.toWaypoints(navDataInfo.waypoints_);
        final int passedDistance = navDataInfo.passed_distance_;
        final int passedTime = navDataInfo.passed_time_;
        final RestrictionInfo restrictionInfo = AppHelpers.toRestrictionInfo(navDataInfo.nav_restriction_info_);
        final ArrayList routes = AppHelpers.toDriveRoutes(currentNavDataInfo.routes_);
        final ArrayList<String> guardianInfoIds = navDataInfo.guardian_info_ids_;
        final JCNavSpEnhanceInfo spEnhanceInfo = navDataInfo.nav_sp_enhance_info_;
        if (spEnhanceInfo != null) {
          spEnhanceInfo.getType_();
          spEnhanceInfo.getDisplay_text_();
        }
        // The snapshot collects the converted route lists, waypoints and passed distance/time. Its
        // routes list drives both the main-route search and the route plan below.
        dataSnapshot = new NavDataSnapshot(mainRouteId, origRouteId, speedKmh, overSpeed, overSpeedType,
            highwayExitName, highwayEntranceName, enlargedMap, monitorZone, highwayFacilities, navRoutes,
            navWaypoints, passedDistance, passedTime, restrictionInfo, routes);
      }
      // 设置导航数据
      if (dataSnapshot != null) {
        for (final Object item : dataSnapshot.routes) {
          final DriveRouteInfo route = (DriveRouteInfo) item;
          // 仅处理当前主路线
          if (route.routeId.equals(dataSnapshot.mainRouteId)) {
            final ArrayList<LatLng> points = route.points;
            if (!forceLocate) {
              // A heading needs at least two points, so a route with one point or none leaves the
              // locator and camera unchanged.
              if (points.size() > 1) {
                final LatLng nextPoint = points.get(0);
                final LatLng endPoint = points.get(1);
                this.lastLocation = null;
                // lastLocation holds the main route's end point and is handed to
                // startLocationSource together with the first point and the heading.
                this.lastLocation = new LatLng(route.endPoint.latitude, route.endPoint.longitude);
                // 计算方向
                final float[] results = new float[3];
                // distanceBetween writes the distance in metres to results[0] and the initial
                // bearing in degrees to results[1]. Example: points (39.90, 116.40) then (39.91,
                // 116.40) lie due north, which gives a bearing near 0.
                Location.distanceBetween(nextPoint.latitude, nextPoint.longitude, endPoint.latitude, endPoint.longitude, results);
                startLocationSource(nextPoint, results[1], this.lastLocation);
                moveCameraTo(nextPoint, results[1]);
              }
            } else {
              try {
                this.lastLocation = null;
                // A forced relocate does not move the camera. It refreshes the move timestamp and
                // sends the current nav mode again, and routeLocated records that the main route
                // was found. Any exception is logged and the loop continues.
                this.lastLocation = new LatLng(route.endPoint.latitude, route.endPoint.longitude);
                if (this.mapController != null) {
                  this.mapController.lastMoveTime = System.currentTimeMillis();
                }
                if (this.mapBiz != null) {
                  this.mapBiz.wrapper.setNavMode(this.navMode);
                }
                this.routeLocated = true;
              } catch (final Exception e) {
                e.printStackTrace();
              }
            }

          }
        }
        // 设置样式
        this.mapBiz.routeElementConfig = this.routeElementConfig;
        // Native code receives the layer's current route element config on every snapshot, the
        // same way setRouteElementConfig pushes it.
        this.mapBiz.wrapper.setRouteConfig(RouteElementConfigConverter.toNativeConfig(this.routeElementConfig));
        // 设置路线规划
        final RoutePlanBase routePlan = new RoutePlanData();
        routePlan.start = dataSnapshot.getRoutePlan().start;
        routePlan.destination = dataSnapshot.getRoutePlan().destination;
        final ArrayList waypoints = new ArrayList<>();
        for (final Object item : dataSnapshot.getRoutePlan().waypoints) {
          waypoints.add(((RouteWaypoint) item).searchPoint);
        }
        routePlan.waypoints = waypoints;
        routePlan.routes = dataSnapshot.routes;
        this.routeLayer.routePlan = routePlan;
        this.routeLayer.refresh();
      }
    }
  }

  /**
   * Refreshes the controller's last-move timestamp and sends the layer's current nav mode to
   * native code again. It returns early while mapBiz is null.
   */
  @Override
  public void moveCameraTo(final LatLng newTarget, final float rotation) {
    // mapController is dereferenced without a check, so a non-null mapBiz is assumed to imply a non-null
    // mapController.
    if (this.mapBiz == null) {
      return;
    }
    this.mapController.lastMoveTime = System.currentTimeMillis();
    this.mapBiz.wrapper.setNavMode(this.navMode);
  }

  @Override
  public void onViewUnBound() {
    // Teardown runs only while attached. This mirrors bindNavigator, which binds only while not
    // attached.
    if (!this.attached) {
      return;
    }
    if (this.navigator != null) {
      final NavigatorX navigator = (NavigatorX) this.navigator;
      // pauseNavigation runs only when navigator.g() returns true. It clears hasLocation and the
      // native route data before the listener is removed.
      if (navigator.g()) {
        pauseNavigation();
      }
      navigator.removeListener(this.navDataListener);
      // 释放地图引擎
      this.mapBiz.navigator = null;
      // Unbinds from the same native navigator handle that bindNavigator bound to.
      this.mapBiz.wrapper.unbind(this.mapBiz.mapHandle, NavigatorJNI.instance().getNativeHandle());
    }
    // The base unbind runs last, after the native unbind, whether or not a navigator was present.
    super.onViewUnBound();
  }

  /**
   * Acts only when the layer is not yet attached and a navigator is given; otherwise the call does
   * nothing. The steps run in this order: native bind, route styles, data listener on the main
   * looper, layout listener, then the base bind.
   */
  @Override
  public void bindNavigator(final RouteEventListener navigatorSession) {
    final NavigatorX navigator = (NavigatorX) navigatorSession;
    if (!this.attached && navigator != null) {
      // 初始化地图引擎
      this.mapBiz.navigator = navigator;
      this.mapBiz.wrapper.bind(this.mapBiz.mapHandle, NavigatorJNI.instance().getNativeHandle());
      // The two straight-line schemes hold identical ARGB values, and all four schemes share the
      // same passed and passed-border colours.
      final RouteColorScheme straightLineColorScheme1 = new RouteColorScheme();
      straightLineColorScheme1.smoothColor = 0xFF00CC66;
      straightLineColorScheme1.slowColor = 0xFFF5CC00;
      straightLineColorScheme1.congestedColor = 0xFFF24854;
      straightLineColorScheme1.defaultColor = 0xFF4E8CFF;
      straightLineColorScheme1.jammedColor = 0xFF992529;
      straightLineColorScheme1.passedColor = 0xFFC2CBD6;
      straightLineColorScheme1.smoothBorderColor = 0xFF009449;
      straightLineColorScheme1.slowBorderColor = 0xFFCF9D08;
      straightLineColorScheme1.congestedBorderColor = 0xFFCC2934;
      straightLineColorScheme1.defaultBorderColor = 0xFF3D6FCC;
      straightLineColorScheme1.jammedBorderColor = 0xFF751316;
      straightLineColorScheme1.passedBorderColor = 0xFF93A0B0;
      final RouteColorScheme straightLineColorScheme2 = new RouteColorScheme();
      straightLineColorScheme2.smoothColor = 0xFF00CC66;
      straightLineColorScheme2.slowColor = 0xFFF5CC00;
      straightLineColorScheme2.congestedColor = 0xFFF24854;
      straightLineColorScheme2.defaultColor = 0xFF4E8CFF;
      straightLineColorScheme2.jammedColor = 0xFF992529;
      straightLineColorScheme2.passedColor = 0xFFC2CBD6;
      straightLineColorScheme2.smoothBorderColor = 0xFF009449;
      straightLineColorScheme2.slowBorderColor = 0xFFCF9D08;
      straightLineColorScheme2.congestedBorderColor = 0xFFCC2934;
      straightLineColorScheme2.defaultBorderColor = 0xFF3D6FCC;
      straightLineColorScheme2.jammedBorderColor = 0xFF751316;
      straightLineColorScheme2.passedBorderColor = 0xFF93A0B0;
      final RouteColorScheme walkingColorScheme = new RouteColorScheme();
      walkingColorScheme.smoothColor = 0xFFAFDBC7;
      walkingColorScheme.slowColor = 0xFFFBEE99;
      walkingColorScheme.congestedColor = 0xFFFBB6BB;
      walkingColorScheme.defaultColor = 0xFFBFD6FF;
      walkingColorScheme.jammedColor = 0xFFD6A8A9;
      walkingColorScheme.passedColor = 0xFFC2CBD6;
      walkingColorScheme.smoothBorderColor = 0xFF8BB8A3;
      walkingColorScheme.slowBorderColor = 0xFFE1D29C;
      walkingColorScheme.congestedBorderColor = 0xFFE3AAAE;
      walkingColorScheme.defaultBorderColor = 0xFFABBDE0;
      walkingColorScheme.jammedBorderColor = 0xFFC8A1A2;
      walkingColorScheme.passedBorderColor = 0xFF93A0B0;
      final RouteColorScheme deadAreaColorScheme = new RouteColorScheme();
      deadAreaColorScheme.smoothColor = 0xFF3A6050;
      deadAreaColorScheme.slowColor = 0xFF817C53;
      deadAreaColorScheme.congestedColor = 0xFF6B4043;
      deadAreaColorScheme.defaultColor = 0xFF223D6F;
      deadAreaColorScheme.jammedColor = 0xFF4D2B2C;
      deadAreaColorScheme.passedColor = 0xFFC2CBD6;
      deadAreaColorScheme.smoothBorderColor = 0xFF438268;
      deadAreaColorScheme.slowBorderColor = 0xFFA59E5A;
      deadAreaColorScheme.congestedBorderColor = 0xFFA25A5F;
      deadAreaColorScheme.defaultBorderColor = 0xFF315597;
      deadAreaColorScheme.jammedBorderColor = 0xFF804C4E;
      deadAreaColorScheme.passedBorderColor = 0xFF93A0B0;
      // Each scheme is wrapped in a new RouteColorScheme built from it. They are passed in the
      // order straight-line, straight-line, walking, dead-area.
      this.mapBiz.applyRouteStyleConfig(new RouteStyleConfig(new RouteColorScheme(straightLineColorScheme1),
          new RouteColorScheme(straightLineColorScheme2), new RouteColorScheme(walkingColorScheme),
          new RouteColorScheme(deadAreaColorScheme)));
      // navDataListener is registered together with the main looper, and onViewUnBound later
      // removes this same instance.
      navigator.startRouteWithLooper(this.navDataListener, Looper.getMainLooper());
      getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
      super.bindNavigator(navigatorSession);
    }
  }

  /**
   * Logs the change and ignores any failure of that logging. It stores the config for later
   * resumes and applies it to mapBiz at once.
   */
  public void setAutoScaleConfig(final AutoScaleConfig config) {
    try {
      CoreReportForwarder.instance.logCore("NavLayer", "setAutoScaleConfig " + config);
    } catch (final Exception e) { e.printStackTrace(); }
    this.autoScaleConfig = config;
    this.mapBiz.applyAutoScaleConfig(config);
  }

  @Override
  public void setFollowed(final boolean followed) {
    // With mapBiz null the call is ignored completely, including the base state.
    if (this.mapBiz == null) {
      return;
    }
    super.setFollowed(followed);
    // Before resume, only the base state is stored. It reaches native code when onLayoutUpdated or
    // setNavMode pushes state again.
    if (this.hasLocation) {
      this.mapBiz.wrapper.setFollowed(followed);
    }
  }

  @Override
  public void setNavMode(final NavMode navMode) {
    // A null mode or a missing mapBiz is ignored. While resumed, the move timestamp is refreshed
    // and the mode is pushed to native code. MODE_3D_TOWARDS_UP and MODE_2D_TOWARDS_NORTH first
    // turn following on. Past the guard, the base class stores the mode afterwards in every case.
    if (this.mapBiz == null || navMode == null) {
      return;
    }
    if (this.hasLocation) {
      this.mapController.lastMoveTime = System.currentTimeMillis();
      if (navMode == NavMode.MODE_3D_TOWARDS_UP || navMode == NavMode.MODE_2D_TOWARDS_NORTH) {
        // setFollowed sees hasLocation as true here, so following reaches native code before the
        // new mode does.
        setFollowed(true);
      }
      this.mapBiz.wrapper.setNavMode(navMode);
    }
    super.setNavMode(navMode);
  }

  public void setPreferNavMode(final NavMode mode) {
    // Only records the preferred mode; nothing is sent to native code and navMode stays the same.
    this.lastNavMode = mode;
  }

  /**
   * Logs the change, then keeps the config in three places. This field is pushed again by
   * onLayoutUpdated, the mapBiz copy is read back by getRouteElementConfig, and native code
   * receives the converted form.
   */
  public void setRouteElementConfig(final RouteElementConfig config) {
    try {
      CoreReportForwarder.instance.logCore("NavLayer", "setRouteElementConfig " + config);
    } catch (final Exception e) { e.printStackTrace(); }
    this.routeElementConfig = config;
    this.mapBiz.routeElementConfig = config;
    this.mapBiz.wrapper.setRouteConfig(RouteElementConfigConverter.toNativeConfig(config));
  }


  /**
   * Returns the mapBiz copy, which follows routeElementConfig through the setter and each
   * onLayoutUpdated.
   */
  public RouteElementConfig getRouteElementConfig() {
    return this.mapBiz.routeElementConfig;
  }

  @Override
  public void setRouteElementHidden(final boolean hidden) {
    // The base state is updated before the native call, which carries the flag as its only
    // argument.
    super.setRouteElementHidden(hidden);
    final MapBizWrapper jni = this.mapBiz.wrapper;
    NavLog.logNative(EventLevel.Debug, "MapBizJNI setRouteElementHidden " + hidden);
    MapBizWrapper.nativeChannel.call(0, jni.handle, 8, new Object[]{hidden});
  }

  public RouteMarkerStyleConfig getRouteMarkerStyleConfig() {
    return this.routeLayer.markerStyle;
  }

  public RouteStyleConfig getRouteStyleConfig() {
    final ValueHolder holder = this.mapBiz.routeStyleHolder;
    // Returns null when mapBiz holds no style holder; otherwise the holder's value is cast to
    // RouteStyleConfig.
    if (holder != null) {
      return (RouteStyleConfig) holder.value;
    }
    return null;
  }

  @Override
  public MapBizHandle getMapBizApi() {
    return this.mapBiz;
  }

  /**
   * Nothing is stored on the layer itself; getRouteStyleConfig reads mapBiz's style holder
   * instead.
   */
  public void setRouteStyleConfig(final RouteStyleConfig config) {
    try {
      CoreReportForwarder.instance.logCore("NavLayer", "setRouteStyleConfig " + config);
    } catch (final Exception e) { e.printStackTrace(); }
    this.mapBiz.applyRouteStyleConfig(config);
  }

  public long getTencentMapHandle() {
    return this.tencentMap.getTencentMapHandle();
  }

  /**
   * Called at the end of every constructor, after both listeners exist. It replaces mapBiz with a
   * new handle built from the map's native handle. When the controller has a navigator, it also
   * turns off the 3D building effect.
   */
  public void initMapBiz() {
    // 初始化地图引擎
    this.mapBiz = new MapBizHandle(getTencentMapHandle());
    if (this.mapController.navigator != null) {
      this.mapController.navigator.setBuilding3dEffectEnable(false);
    }
  }

  // 暂停导航页
  public void pauseNavigation() {
    // Clearing hasLocation first means that later setFollowed and setNavMode calls only store
    // state until onLayoutUpdated runs again.
    this.hasLocation = false;
    if (this.mapBiz != null) {
      final MapBizWrapper jni = this.mapBiz.wrapper;
      NavLog.logNative(EventLevel.Debug, "MapBizJNI onPause");
      MapBizWrapper.nativeChannel.call(0, jni.handle, 3, new Object[0]);
      final MapBizWrapper routeJni = this.mapBiz.wrapper;
      NavLog.logNative(EventLevel.Debug, "MapBizJNI clearRouteData");
      MapBizWrapper.nativeChannel.call(0, routeJni.handle, 7, new Object[0]);
    }
    updateLocationStyle(this.locationStyle, null);
  }

  /**
   * All three constructors do the same setup after the base constructor. Each builds a default
   * route element config, a new AutoScaleConfig and both listeners bound to this layer, then calls
   * initMapBiz.
   */
  public NavLayer(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
    this.routeElementConfig = RouteElementConfig.builder().build();
    this.autoScaleConfig = new AutoScaleConfig();
    this.navDataListener = new NavLayerListener(this);
    this.layoutListener = new MapLayoutListener(this);
    initMapBiz();
  }

  public NavLayer(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    this.routeElementConfig = RouteElementConfig.builder().build();
    this.autoScaleConfig = new AutoScaleConfig();
    this.navDataListener = new NavLayerListener(this);
    this.layoutListener = new MapLayoutListener(this);
    initMapBiz();
  }

  public NavLayer(final Context context) {
    super(context);
    this.routeElementConfig = RouteElementConfig.builder().build();
    this.autoScaleConfig = new AutoScaleConfig();
    this.navDataListener = new NavLayerListener(this);
    this.layoutListener = new MapLayoutListener(this);
    initMapBiz();
  }
}
