// Stands in for the map SDK's traffic style: the look of the traffic layer, passed through map options.
package com.tencent.tencentmap.mapsdk.maps.model;

public class TrafficStyle {
}
