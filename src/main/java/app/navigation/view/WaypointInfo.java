/*
 * Plain data for one waypoint: its sequence, its type, a duration in seconds and a distance in
 * meters.
 */
package app.navigation.view;

// 途经点信息
public final class WaypointInfo {

    public int sequence;
    public WaypointType type;                   // 途经点类型
    public int durationSeconds;
    public int distanceMeters;
}
