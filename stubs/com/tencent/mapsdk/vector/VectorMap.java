// Stands in for the map SDK's vector map object: its map context and the map implementation it belongs to.
package com.tencent.mapsdk.vector;

import com.tencent.mapsdk.internal.nh;
import com.tencent.mapsdk.internal.tr;

public class VectorMap {
    public nh h;
    public tr b;

    public VectorMap(tr map, nh context) {
        this.b = map;
        this.h = context;
        map.c_ = this;
    }
}
