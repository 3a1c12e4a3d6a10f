// Stands in for the map SDK's restrict-bounds fit mode: whether restricted bounds fill the view's width or height.
package com.tencent.tencentmap.mapsdk.maps.model;

public enum RestrictBoundsFitMode {
    FIT_WIDTH,
    FIT_HEIGHT
}
