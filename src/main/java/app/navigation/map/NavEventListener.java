package app.navigation.map;

import com.tencent.gaya.foundation.api.interfaces.Removable;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;

import navdata.NavDataInfo2;
import navdata.NavRoutesInfo;
import navdata.LocationInfo;
import navdata.RoutePlanBase;

import app.channel.MapBizWrapper;
import navi.NavLog;
import event.NavigatorEventAdapter;

public final class NavEventListener extends NavigatorEventAdapter {

  public final RouteLayer layer;

  public NavEventListener(final RouteLayer layer) {
    this.layer = layer;
  }

  @Override
  public void onRoutePlanUpdate(final int changeType, final RoutePlanBase routePlan) {
    this.layer.refreshRoutes();
  }

  @Override
  public void onNavDataInfoUpdate(final NavDataInfo2 data) {
    // The first data update after a pause resumes the layer with forceLocate. Later updates do
    // nothing until it is paused again.
    if (!this.layer.resumed) {
      this.layer.onResume(true);
    }
  }

  @Override
  public void onNavigationStateChanged() {
    // A state change always resumes without forceLocate, which moves the camera from the route
    // geometry.
    this.layer.onResume(false);
  }

  @Override
  public void onNavRoutesChanged(final NavRoutesInfo routes) {
    // Acts only once per pending locate. The flag is cleared before the work runs, so a failure
    // does not retry.
    if (!this.layer.locatePending) {
      return;
    }
    this.layer.locatePending = false;
    try {
      // Any failure here, including a missing main route or a missing location, is logged and
      // ignored.
      final LocationInfo params = routes.getMainRoute().location;
      this.layer.updateLocation(params.position, params.bearing, this.layer.locatedPoint);
      this.layer.onMapUpdate(params.position, params.bearing);
    } catch (final Exception e) { e.printStackTrace(); }
  }

  @Override
  public void clearRoutes() {
    // 清理路线数据和标记
    final MapBizWrapper jni = this.layer.mapBiz.wrapper;
    NavLog.logNative(EventLevel.Debug, "MapBizJNI clearRouteData");
    MapBizWrapper.nativeChannel.call(0, jni.handle, 7, new Object[0]);
    for (final Object item : this.layer.markers) {
      final Removable marker = (Removable) item;
      // Null entries in the marker list are tolerated.
      if (marker != null) {
        marker.remove();
      }
    }
    this.layer.markers.clear();
    // Marking the layer not resumed makes the next nav data update call onResume(true) again.
    this.layer.resumed = false;
    if (this.layer.mapApi != null) {
      this.layer.mapApi.removeCameraListener(this.layer.cameraListener);
    }
  }
}
