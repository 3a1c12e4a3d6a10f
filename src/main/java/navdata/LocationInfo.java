/*
 * A plain holder filled field by field: position is null and bearing is 0 until they are set.
 */
package navdata;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * The position matched onto a route and its course.
 */
public class LocationInfo {
    public LatLng position;     // 吸附后的位置
    public float bearing;       // 航向角

    @Override
    public String toString() {
        return "LocationInfo{position=" + position + ", bearing=" + bearing + "}";
    }
}
