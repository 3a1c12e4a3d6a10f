/*
 * Places a point on a route by a shape point index plus a distance in meters past that point, next
 * to its own coordinates; nothing checks the two against each other.
 */
package navdata;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A point on a route: the shape point it follows and the distance past it.
 */
public class RoutePointInfo {
    public LatLng latLng;           // 经纬度
    public int pointIndex;          // 所在形点下标
    public double offsetDistance;   // 距该形点的距离，单位米

    @Override
    public String toString() {
        return "RoutePointInfo{latLng=" + latLng + ", pointIndex=" + pointIndex + ", offsetDistance=" + offsetDistance + "}";
    }
}
