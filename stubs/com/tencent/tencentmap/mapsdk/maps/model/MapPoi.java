// Stands in for the map SDK's point of interest shown on the base map, known by its name.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MapPoi {
    private final String name;

    public MapPoi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
