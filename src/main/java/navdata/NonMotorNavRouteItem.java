package navdata;

/**
 * Guidance for one riding or walking route.
 */
public class NonMotorNavRouteItem {
    public String routeId;
    public int remainingDistance;                   // 剩余距离，单位米
    public int remainingTime;                       // 剩余时间，单位分钟
    public int nextIntersectionType;                // 下一路口转向类型
    public String currentRoadName;                  // 当前道路名
    public String nextRoadName;                     // 下一道路名
    public int nextIntersectionRemainingDistance;   // 距下一路口的距离
    public NonMotorRouteInfo routeInfo;             // 路线
    public int actionKind;
    public String action;
    public String auxiliaryScene;
    public int nextFacilityType;                    // 下一设施类型
    public boolean specialPoi;
    public String nextRoadNameOrigin;

    @Override
    public String toString() {
        return "NonMotorNavRouteItem{routeId='" + routeId + "', remainingDistance=" + remainingDistance
                + ", remainingTime=" + remainingTime + ", nextIntersectionType=" + nextIntersectionType
                + ", nextRoadName='" + nextRoadName + "', nextIntersectionRemainingDistance=" + nextIntersectionRemainingDistance + "}";
    }
}
