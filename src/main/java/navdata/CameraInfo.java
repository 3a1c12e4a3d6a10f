/*
 * A plain holder filled field by field; toString prints every field, the route point through its
 * own toString.
 */
package navdata;

/**
 * A traffic camera ahead on the route.
 */
public class CameraInfo {
    public int cameraType;              // 电子眼类型
    public int speedLimit;              // 限速，单位km/h
    public int zoneLength;              // 区间测速长度
    public int distance;                // 距离，单位米
    public RoutePointInfo routePoint;   // 所在路线点

    @Override
    public String toString() {
        return "CameraInfo{cameraType=" + cameraType + ", speedLimit=" + speedLimit + ", zoneLength=" + zoneLength
                + ", distance=" + distance + ", routePoint=" + routePoint + "}";
    }
}
