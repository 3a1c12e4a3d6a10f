// Stands in for the map SDK's gravity line: the line of a given width and colour drawn from the locator to a point.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class LocationNavigationGravityline {
    private final int width;
    private final int color;
    private final LatLng destination;

    public LocationNavigationGravityline(int width, int color, LatLng destination) {
        this.width = width;
        this.color = color;
        this.destination = destination;
    }
}
