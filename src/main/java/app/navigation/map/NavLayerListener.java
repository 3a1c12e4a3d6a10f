/*
 * Forwards navigator callbacks to a NavLayer: start triggers a layout update, stop pauses
 * navigation, and route options reapply the remaining-overview mode. Once per routeLocated flag,
 * it also starts the layer's location source at the main route's position and bearing.
 */
package app.navigation.map;

import navlisteners.NavigationListenerBase;
import navdata.LocationInfo;
import navdata.NavMode;
import navdata.NavRoutesInfo;
import navdata.RoutePlanBase;
import navdata.RoutePlanData;

public final class NavLayerListener extends NavigationListenerBase {
    public final NavLayer layer;

    public NavLayerListener(NavLayer navLayer) {
        this.layer = navLayer;
    }

    @Override
    public final void onNavigationStart() {
        this.layer.onLayoutUpdated(false);
    }

    @Override
    public final void onRouteEvent(RoutePlanBase routePlanBase) {
        RoutePlanData data = (RoutePlanData) routePlanBase;
    }

    @Override
    public final void onNavigationStop() {
        this.layer.pauseNavigation();
    }

    @Override
    public final void onRouteOptions(NavRoutesInfo navRoutesInfo) {
        try {
            NavMode navMode = this.layer.navMode;
            NavMode remainingOverview = NavMode.MODE_REMAINING_OVERVIEW;
            // Setting the same mode again reruns setNavMode's child refresh, overview cancel and
            // locator refresh; any failure is swallowed so the location step still runs.
            if (navMode == remainingOverview) {
                this.layer.setNavMode(remainingOverview);
            }
        } catch (Exception ignored) {

        }
        if (this.layer.routeLocated) {
            // Cleared before the try, so the source starts at most once per flag even if
            // startLocationSource throws.
            this.layer.routeLocated = false;
            try {
                LocationInfo locationInfo = navRoutesInfo.getMainRoute().location;
                MapLayer navMapLayer = this.layer;
                navMapLayer.startLocationSource(locationInfo.position, locationInfo.bearing, navMapLayer.lastLocation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
