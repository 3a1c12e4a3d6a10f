/*
 * Fields only: a driving route's id, its start and end points, and untyped lists of shape points
 * and waypoints; NavDataSnapshot finds the main route among these by routeId.
 */
package navmodel;

import java.util.ArrayList;

import navdata.SearchPointInfo;

/**
 * One planned driving route: its id, shape, waypoints, start and end.
 */
public class DriveRouteInfo {
    public String routeId;
    public SearchPointInfo startPoint;      // 起点
    public SearchPointInfo endPoint;        // 终点
    public ArrayList points;                // 路线形点 (LatLng)
    public ArrayList waypoints;             // 途经点 (RouteWaypoint)
}
