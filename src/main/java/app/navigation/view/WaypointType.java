package app.navigation.view;

// 途经点类型
public enum WaypointType {
    OTHERS,         // 其他类型
    DESTINATION,    // 终点
    SINGLE_WAYPOINT,// 单个途经点
    MULTI_WAYPOINT; // 多个途经点
}
