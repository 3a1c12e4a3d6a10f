/*
 * Fields only: a jam ahead, with its duration, length, shape points, status code and whether the
 * user is inside it.
 */
package navdata;

import java.util.ArrayList;

/**
 * A traffic jam on the route ahead.
 */
public class TrafficJamInfo {
    public int jamDuration;         // 拥堵时长
    public int jamDistance;         // 拥堵距离
    public boolean inJamArea;       // 是否在拥堵区域内
    public ArrayList routePoints;   // 拥堵路段形点
    public int trafficStatus;       // 路况状态
}
