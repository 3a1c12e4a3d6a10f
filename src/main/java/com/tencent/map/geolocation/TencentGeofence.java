/*
 * Holder for geofence value types only: FencePoint is an immutable vertex, and DistrictFence
 * exposes each district as a list of polygons, each one a list of vertices.
 */
package com.tencent.map.geolocation;

import java.util.List;

/**
 * Geofence types of the location API: a district fence is named by its keyword and bounded by the polygons of that
 * district.
 */
public class TencentGeofence {

    /**
     * One polygon vertex, longitude first.
     */
    public static class FencePoint {
        /**
         * Both values are stored as given; no range check is made.
         */
        public final double longitude;
        public final double latitude;

        public FencePoint(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }
    }

    public interface DistrictFence {
        String getKeyword();

        List<List<FencePoint>> getPolygonList();
    }
}
