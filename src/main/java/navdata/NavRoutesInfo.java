/*
 * Holds the matched location for each route together with the main route id, and finds the main
 * route's entry by comparing ids.
 */
package navdata;

import java.util.ArrayList;

/**
 * The matched locations on all routes being navigated and which route is the main one.
 */
public class NavRoutesInfo {
    public ArrayList<NavRouteLocation> routeLocations;
    public String mainRouteId;

    public NavRoutesInfo(ArrayList<NavRouteLocation> routeLocations, String mainRouteId) {
        this.routeLocations = routeLocations;
        this.mainRouteId = mainRouteId;
    }

    /**
     * The location on the main route, or null when no route has the main route id.
     */
    public NavRouteLocation getMainRoute() {
        // A null list means there are no routes.
        if (routeLocations == null) {
            return null;
        }
        for (NavRouteLocation routeLocation : routeLocations) {
            // Null entries are skipped, and a null mainRouteId matches nothing, so the result is
            // then always null; the first entry whose id matches wins, and later duplicates are
            // never returned.
            if (routeLocation != null && mainRouteId != null && mainRouteId.equals(routeLocation.routeId)) {
                return routeLocation;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "NavRoutesInfo{mainRouteId='" + mainRouteId + "', routeLocations=" + routeLocations + "}";
    }
}
