/*
 * Fields only: a route's id, its start and end points, and three untyped lists whose element types
 * are named in the field comments but not checked.
 */
package navdata;

import java.util.ArrayList;

/**
 * A riding or walking route.
 */
public class NonMotorRouteInfo {
    public String routeId;
    public SearchPointInfo startPoint;      // 起点
    public SearchPointInfo endPoint;        // 终点
    public ArrayList points;                // 路线形点 (LatLng)
    public ArrayList milestones;            // 里程碑 (MilestoneMarker)
    public ArrayList waypoints;             // 途经点 (RouteWaypoint)
}
