/*
 * Routes navigation callbacks to one of two targets according to kind: kind 0 updates static
 * fields on NavigatorX and forwards the day/night mode, and other kinds cast target to MapLayer
 * and update its location state, theme, map style, route layer and last location. Each callback
 * switches on kind before casting, so target must match the kind given to the constructor or the
 * cast throws ClassCastException. MapLayer updates store the new state first and then call
 * refreshLocationStyle or updateLocationStyle, so the redraw reads the values just stored.
 */
package app.navigation.map;

import android.os.SystemClock;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.navix.core.NavigatorX;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import navlisteners.NavigationListenerBase;

import navdata.DayNightMode;
import navdata.GpsStatusChange;
import navdata.RoutePlanBase;
import navdata.SearchPointInfo;

import util.NavLayerOptionKeys;

import map.navigator.NavigatorMapOperator;

import app.navigation.RouteEventListener;

import app.channel.RouteLayer;

import helpers.DayNightModeConverter;

/**
 * One listener type serving two targets chosen by kind: 0 means a NavigatorX, and any other value
 * means a MapLayer for start and day/night events, while only 1 does so for state
 * and progress events.
 */
public final class MapNavigationListener extends NavigationListenerBase {
    public final int kind;
    /**
     * Typed as Object and cast inside each callback: kind 0 expects a NavigatorX and the other
     * kinds expect a MapLayer.
     */
    public final Object target;

    public MapNavigationListener(int i, Object obj) {
        super();
        this.kind = i;
        this.target = obj;
    }

    private final void onRouteEmpty(RoutePlanBase routePlanBase) {
    }

    @Override
    public void onNavigationStop() {
        // Only kind 0 reacts here, clearing the static flag that onNavigationStart sets; a
        // MapLayer listener keeps whatever location state it last stored.
        switch (this.kind) {
            case 0:
                NavigatorX.o = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNavigationStart() {
        switch (this.kind) {
            case 0:
                NavigatorX.o = true;
                // elapsedRealtime is a monotonic clock, so the recorded start time does not shift
                // when the wall clock changes.
                NavigatorX.p = SystemClock.elapsedRealtime();
                return;
            default: {
                MapLayer controller = (MapLayer) this.target;
                // Navigation start replaces any state stored by onStateChange with
                // GpsStatusChange(3) before the refresh, so the icon is redrawn from that fixed
                // state.
                controller.locationState = new GpsStatusChange(3);
                controller.refreshLocationStyle();
                return;
            }
        }
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode dayNightMode2) {
        switch (this.kind) {
            case 0: {
                NavigatorX navigatorX = (NavigatorX) this.target;
                NavigatorX.j.setDayNightMode(navigatorX.g.a(), DayNightModeConverter.toDayNightMode(dayNightMode2));
                return;
            }
            default: {
                MapLayer controller = (MapLayer) this.target;
                // The theme is stored before refreshLocationStyle so the refresh reads the new
                // mode.
                controller.mapTheme = dayNightMode2;
                controller.refreshLocationStyle();
                OptionsModel options = controller.settings;
                // Four style ids come from two choices, DAY or not and the option under keyOf(1),
                // which counts as true when unset; for example NIGHT with the option false selects
                // 1013, and DAY with it unset selects 1009.
                if (dayNightMode2 == DayNightMode.DAY) {
                    boolean enabled = options.asBundle().get(NavLayerOptionKeys.keyOf(1), true);
                    NavigatorMapOperator styleSwitcher = controller.mapController;
                    if (enabled) {
                        styleSwitcher.setMapStyle(1009, false);
                    } else {
                        styleSwitcher.setMapStyle(1012, false);
                    }
                } else {
                    boolean enabled = options.asBundle().get(NavLayerOptionKeys.keyOf(1), true);
                    NavigatorMapOperator styleSwitcher = controller.mapController;
                    if (enabled) {
                        styleSwitcher.setMapStyle(1010, false);
                    } else {
                        styleSwitcher.setMapStyle(1013, false);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onStateChange(GpsStatusChange gpsStatusChange) {
        switch (this.kind) {
            case 1: {
                MapLayer controller = (MapLayer) this.target;
                controller.locationState = gpsStatusChange;
                controller.refreshLocationStyle();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onRouteProgress(int i, RoutePlanBase routePlanBase) {
        switch (this.kind) {
            case 1: {
                MapLayer controller = (MapLayer) this.target;
                RouteEventListener navigator = controller.navigator;
                // The route layer is re-rendered only when a navigator is attached and its g()
                // returns true; the cast assumes that listener is a NavigatorX.
                if (navigator != null && ((NavigatorX) navigator).g()) {
                    RouteLayer progressUpdater = controller.routeLayer;
                    // The plan is stored on the layer before render so render draws this progress
                    // update.
                    progressUpdater.routePlan = routePlanBase;
                    progressUpdater.render();
                }
                // The location is handled whether or not the route was rendered; a null location
                // leaves lastLocation and the location style untouched.
                SearchPointInfo location = routePlanBase.location;
                if (location != null) {
                    // lastLocation gets a new LatLng built from the point's coordinates, and the
                    // same object is passed with the current locationStyle.
                    LatLng latLng = controller.lastLocation = new LatLng(location.latitude, location.longitude);
                    controller.updateLocationStyle(controller.locationStyle, latLng);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onRouteEvent(RoutePlanBase routePlanBase) {
        int i = this.kind;
    }
}
