/*
 * A plain holder for one route's guidance; NavDataInfo.getRouteInfo picks the main route by
 * comparing routeId.
 */
package navdata;

import java.util.ArrayList;

/**
 * Guidance for one driving route.
 */
public class DriveNavRouteInfo {
    /**
     * Compared with equals against NavDataInfo.mainRouteId, so a null id never matches.
     */
    public String routeId;
    public int remainingDistance;                   // 剩余距离，单位米
    public int remainingTime;                       // 剩余时间，单位分钟
    public int nextIntersectionType;                // 下一路口转向类型
    public String currentRoadName;                  // 当前道路名
    public String nextRoadName;                     // 下一道路名
    public int nextIntersectionRemainingDistance;   // 距下一路口的距离
    public int currentPointIndex;                   // 当前形点下标
    public int nextNextIntersectionType;            // 下下路口转向类型
    public String nextNextRoadName;                 // 下下道路名
    public int limitSpeed;                          // 限速
    public ArrayList trafficItems;                  // 路况
    public int trafficLightCount;                   // 剩余红绿灯数

    @Override
    public String toString() {
        // Prints only some fields: the intersection types, point index, next-next road, limit
        // speed and traffic items are left out.
        return "DriveNavRouteInfo{routeId='" + routeId + "', remainingDistance=" + remainingDistance
                + ", remainingTime=" + remainingTime + ", trafficLightCount=" + trafficLightCount
                + ", currentRoadName='" + currentRoadName + "', nextRoadName='" + nextRoadName
                + "', nextIntersectionRemainingDistance=" + nextIntersectionRemainingDistance + "}";
    }
}
