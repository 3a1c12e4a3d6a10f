/*
 * Records the driving data in one constructor call and cannot be reassigned afterwards.
 * getRoutePlan turns its routes into a plan built around the main route.
 */
package navmodel;

import java.util.ArrayList;

import navdata.RestrictionInfo;
import navdata.RoutePlanBase;
import navdata.RoutePlanData;

/**
 * The driving navigator's current data at one moment: the main and original route ids, speed and
 * over-speed state, highway exit and entrance, junction close-up, speed zone, highway facilities,
 * the routes being guided with their waypoints, the distance and time already covered and the
 * restriction on the route.
 */
public final class NavDataSnapshot {
    public final String mainRouteId;
    public final String origRouteId;
    public final int speedKmh;
    public final boolean overSpeed;
    public final int overSpeedType;
    public final String highwayExitName;
    public final String highwayEntranceName;
    public final EnlargedMapInfo enlargedMap;
    public final SpeedMonitorZoneInfo monitorZone;
    public final ArrayList highwayFacilities;
    public final ArrayList navRoutes;
    public final ArrayList waypoints;
    public final int passedDistance;
    public final int passedTime;
    public final RestrictionInfo restrictionInfo;
    public final ArrayList routes;

    public NavDataSnapshot(String mainRouteId, String origRouteId, int speedKmh, boolean overSpeed, int overSpeedType,
            String highwayExitName, String highwayEntranceName, EnlargedMapInfo enlargedMap,
            SpeedMonitorZoneInfo monitorZone, ArrayList highwayFacilities, ArrayList navRoutes, ArrayList waypoints,
            int passedDistance, int passedTime, RestrictionInfo restrictionInfo, ArrayList routes) {
        // The lists are stored by reference, so the snapshot shares them with whoever built it;
        // final fields stop reassignment but not changes to the lists.
        this.mainRouteId = mainRouteId;
        this.origRouteId = origRouteId;
        this.speedKmh = speedKmh;
        this.overSpeed = overSpeed;
        this.overSpeedType = overSpeedType;
        this.highwayExitName = highwayExitName;
        this.highwayEntranceName = highwayEntranceName;
        this.enlargedMap = enlargedMap;
        this.monitorZone = monitorZone;
        this.highwayFacilities = highwayFacilities;
        this.navRoutes = navRoutes;
        this.waypoints = waypoints;
        this.passedDistance = passedDistance;
        this.passedTime = passedTime;
        this.restrictionInfo = restrictionInfo;
        this.routes = routes;
    }

    /**
     * The plan of the main route: its start, end and waypoints (RouteWaypoint), and all routes.
     * Without a main route among the routes, start and destination stay null and the waypoints are
     * the snapshot's own.
     */
    public RoutePlanBase getRoutePlan() {
        RoutePlanBase plan = new RoutePlanData();
        // The plan's waypoints are never null: a null list in the snapshot becomes a new empty
        // list.
        plan.waypoints = waypoints != null ? waypoints : new ArrayList();
        // plan.routes is the snapshot's own list, not a copy.
        plan.routes = routes;
        if (routes != null) {
            for (Object item : routes) {
                // Each element is cast and then dereferenced, so the list must hold only non-null
                // DriveRouteInfo. For example, with routes A and B and mainRouteId "B", the start,
                // destination and waypoints come from B; if B's waypoints are null, the snapshot's
                // list stays in place.
                DriveRouteInfo route = (DriveRouteInfo) item;
                if (route.routeId != null && route.routeId.equals(mainRouteId)) {
                    plan.start = route.startPoint;
                    plan.destination = route.endPoint;
                    if (route.waypoints != null) {
                        plan.waypoints = route.waypoints;
                    }
                    // The first route with the main id wins, and a duplicate later in the list is
                    // ignored.
                    break;
                }
            }
        }
        return plan;
    }
}
