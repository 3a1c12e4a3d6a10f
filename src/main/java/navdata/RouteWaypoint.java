/*
 * Joins the waypoint the user chose with its point snapped onto the route, and with the time,
 * distance and traffic lights left before it is reached. All fields are mutable, and any that are
 * never set stay null or 0.
 */
package navdata;

/**
 * A waypoint of the route: where the user put it, where it lies on the route and what is left
 * until it is reached.
 */
public class RouteWaypoint {
    public SearchPointInfo searchPoint;     // 用户选择的途经点
    public RoutePointInfo routePoint;       // 吸附到路线上的点
    public int time;                        // 剩余时间
    public int distance;                    // 剩余距离，单位米
    public int trafficLightCount;           // 剩余红绿灯数

    @Override
    public String toString() {
        return "RouteWaypoint{searchPoint=" + searchPoint + ", routePoint=" + routePoint + ", time=" + time
                + ", distance=" + distance + ", trafficLightCount=" + trafficLightCount + "}";
    }
}
