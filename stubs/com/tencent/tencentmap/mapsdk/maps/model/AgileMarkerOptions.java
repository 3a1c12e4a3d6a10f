// Stands in for the map SDK's agile marker options: only the avoid-route kinds a marker can be set to keep clear of.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class AgileMarkerOptions {
    private AgileMarkerOptions() {
    }

    public enum AgileAvoidRouteType {
        ALL,
        SPECIFIED
    }
}
