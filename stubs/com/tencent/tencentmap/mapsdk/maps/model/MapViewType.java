// Stands in for the map SDK's map view type: the kind of surface a map view renders into.
package com.tencent.tencentmap.mapsdk.maps.model;

public enum MapViewType {
    SurfaceView
}
