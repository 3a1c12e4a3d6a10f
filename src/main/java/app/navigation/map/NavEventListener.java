/*
 * Forwards navigation events to an AbstractNavMapView. Route progress refreshes the milestones.
 * Navigation start re-runs onLayoutUpdated, as does a data update that arrives while hasLocation
 * is false. The first route options after initialization seed the locator and camera from the main
 * route. Stopping navigation clears native route data, removes and forgets every milestone marker,
 * and detaches the camera listener.
 */
package app.navigation.map;

import com.tencent.gaya.foundation.api.interfaces.Removable;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;

import navdata.NavDataBase;
import navdata.NavRoutesInfo;
import navdata.LocationInfo;
import navdata.RoutePlanBase;

import app.channel.MapBizWrapper;
import navi.NavLog;
import navlisteners.NavigationListenerBase;

public final class NavEventListener extends NavigationListenerBase {

  public final AbstractNavMapView layer;

  public NavEventListener(final AbstractNavMapView layer) {
    this.layer = layer;
  }

  @Override
  public void onRouteProgress(final int changeType, final RoutePlanBase routePlan) {
    this.layer.refreshMilestones();
  }

  @Override
  public void onNavDataInfoUpdate(final NavDataBase data) {
    if (!this.layer.hasLocation) {
      this.layer.onLayoutUpdated(true);
    }
  }

  @Override
  public void onNavigationStart() {
    this.layer.onLayoutUpdated(false);
  }

  @Override
  public void onRouteOptions(final NavRoutesInfo routes) {
    // initialized works as a one-shot latch: it is cleared before the work starts, so only the
    // first route-options event after it is set positions the locator, even if that attempt
    // throws.
    if (!this.layer.initialized) {
      return;
    }
    this.layer.initialized = false;
    try {
      final LocationInfo params = routes.getMainRoute().location;
      this.layer.startLocationSource(params.position, params.bearing, this.layer.lastLocation);
      this.layer.moveCameraTo(params.position, params.bearing);
    } catch (final Exception e) { e.printStackTrace(); }
  }

  @Override
  public void onNavigationStop() {
    // 清理路线数据和标记
    final MapBizWrapper jni = this.layer.mapBizApi.wrapper;
    NavLog.logNative(EventLevel.Debug, "MapBizJNI clearRouteData");
    MapBizWrapper.nativeChannel.call(0, jni.handle, 7, new Object[0]);
    // Null entries are skipped, and the list is emptied afterwards in either case.
    for (final Object item : this.layer.milestoneMarkers) {
      final Removable marker = (Removable) item;
      if (marker != null) {
        marker.remove();
      }
    }
    this.layer.milestoneMarkers.clear();
    // Marking the layer not resumed makes the next nav data update call onLayoutUpdated(true) again.
    this.layer.hasLocation = false;
    if (this.layer.mapController != null) {
      this.layer.mapController.removeCameraListener(this.layer.cameraChangeListener);
    }
  }
}
