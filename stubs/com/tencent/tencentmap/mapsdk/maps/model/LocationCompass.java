// Stands in for the map SDK's locator compass: a background icon and the optional east, south, west, north icons.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class LocationCompass {
    private final BitmapDescriptor background;
    private final BitmapDescriptor[] directions;

    public LocationCompass(BitmapDescriptor background, BitmapDescriptor[] directions) {
        this.background = background;
        this.directions = directions;
    }
}
