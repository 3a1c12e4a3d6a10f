/*
 * A plain holder of a distance from the start and a map position.
 */
package navdata;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

/**
 * A distance mark along a riding or walking route.
 */
public class MilestoneMarker {
    public int distance;        // 距起点的距离，单位米
    public LatLng position;     // 位置
}
