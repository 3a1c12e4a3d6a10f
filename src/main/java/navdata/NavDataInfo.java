/*
 * Carries one driving update: speed and highway fields at the top level, plus per-route guidance
 * in navRoutes. getRouteInfo picks from navRoutes the entry whose routeId equals mainRouteId.
 * toString calls getRouteInfo, so every print walks the route list.
 */
package navdata;

import java.util.ArrayList;
import java.util.List;

/**
 * Guidance data of a driving navigation update.
 */
public class NavDataInfo extends NavDataBase {
    public String mainRouteId;                  // 主路线id
    public String originalRouteId;              // 原路线id
    public int speed;                           // 车速，单位km/h
    public boolean overSpeed;                   // 是否超速
    public int overSpeedType;                   // 超速类型
    public String highwayExitName;              // 高速出口名
    public String highwayEntranceName;          // 高速入口名
    public MapDisplayInfo enlargedMap;          // 放大图
    public EmptySegmentItem segmentItem;
    public ArrayList highwayFacilities;         // 高速设施
    /**
     * A raw list, and getRouteInfo casts every element to DriveNavRouteInfo.
     */
    public ArrayList navRoutes;                 // 各路线的引导信息 (DriveNavRouteInfo)
    public List<RouteWaypoint> waypoints;       // 途经点
    public int passedDistance;                  // 已行驶距离
    public int passedTime;                      // 已行驶时间
    public RestrictionInfo restrictionInfo;     // 限行信息

    public NavDataInfo(String mainRouteId, String originalRouteId, int speed, boolean overSpeed, int overSpeedType,
                       String highwayExitName, String highwayEntranceName, MapDisplayInfo enlargedMap,
                       EmptySegmentItem segmentItem, ArrayList highwayFacilities, ArrayList navRoutes,
                       ArrayList waypoints, int passedDistance, int passedTime, RestrictionInfo restrictionInfo) {
        this.mainRouteId = mainRouteId;
        this.originalRouteId = originalRouteId;
        this.speed = speed;
        this.overSpeed = overSpeed;
        this.overSpeedType = overSpeedType;
        this.highwayExitName = highwayExitName;
        this.highwayEntranceName = highwayEntranceName;
        this.enlargedMap = enlargedMap;
        this.segmentItem = segmentItem;
        this.highwayFacilities = highwayFacilities;
        this.navRoutes = navRoutes;
        // The constructor's raw ArrayList is assigned without any check, so a wrong element type
        // only shows when an element is read as RouteWaypoint.
        this.waypoints = waypoints;
        this.passedDistance = passedDistance;
        this.passedTime = passedTime;
        this.restrictionInfo = restrictionInfo;
    }

    /**
     * The guidance of the main route, or null when no route has the main route id.
     */
    public DriveNavRouteInfo getRouteInfo() {
        // No route list means there is no main route.
        if (navRoutes == null) {
            return null;
        }
        for (Object item : navRoutes) {
            // An element that is not a DriveNavRouteInfo throws ClassCastException here, even when
            // the match would come later; null elements pass the cast and are skipped by the check
            // below.
            DriveNavRouteInfo routeInfo = (DriveNavRouteInfo) item;
            // For example, mainRouteId "r2" with routes "r1" and "r2" returns the second route; a
            // null mainRouteId matches nothing and gives null.
            if (routeInfo != null && mainRouteId != null && mainRouteId.equals(routeInfo.routeId)) {
                return routeInfo;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Shows only the main route's guidance, not the other routes, segmentItem or
        // highwayFacilities.
        return "NavDataInfo{mainRouteId='" + mainRouteId + "', originalRouteId='" + originalRouteId + "', speed=" + speed
                + ", overSpeed=" + overSpeed + ", overSpeedType=" + overSpeedType + ", highwayExitName='" + highwayExitName
                + "', highwayEntranceName='" + highwayEntranceName + "', enlargedMap=" + enlargedMap
                + ", routeInfo=" + getRouteInfo() + ", waypoints=" + waypoints + ", passedDistance=" + passedDistance
                + ", passedTime=" + passedTime + ", restrictionInfo=" + restrictionInfo + "}";
    }
}
