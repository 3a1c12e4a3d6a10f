// Stands in for the map SDK's layer request engine (obfuscated name kept): keeps the last request for a layer's data
// around a point, and its listener for scale changes.
package com.tencent.mapsdk.internal;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.LinkedHashMap;

public class m {
    public final LinkedHashMap<String, Object[]> requests = new LinkedHashMap<>();
    public TencentMap.OnScaleViewChangedListener j;

    public void a(String layerId, String name, LatLng center, String[] keys, int level) {
        requests.put(layerId, new Object[]{name, center, keys, level});
    }

    /** Drops the request kept for the layer. */
    public void a(String layerId) {
        requests.remove(layerId);
    }
}
