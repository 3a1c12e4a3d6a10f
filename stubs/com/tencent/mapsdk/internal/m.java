// Stands in for the map SDK's layer request engine (obfuscated name kept): keeps the last request for a layer's data
// around a point.
package com.tencent.mapsdk.internal;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;

public class m {
    public final LinkedHashMap<String, Object[]> requests = new LinkedHashMap<>();

    public void a(String layerId, String name, LatLng center, String[] keys, int level) {
        requests.put(layerId, new Object[]{name, center, keys, level});
    }
}
