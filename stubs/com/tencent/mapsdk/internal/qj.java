// Stands in for the map SDK's accessibility node of a base-map POI (obfuscated name kept): ordered by the POI's name.
package com.tencent.mapsdk.internal;

import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;

public class qj implements Comparable<qj> {
    public final tr map;
    public final MapPoi poi;

    public qj(tr map, MapPoi poi) {
        this.map = map;
        this.poi = poi;
    }

    @Override
    public int compareTo(qj other) {
        return poi.getName().compareTo(other.poi.getName());
    }
}
