// Stands in for the map SDK's UI component host (obfuscated name kept): the map, its saved state and the components
// laid out into the map's view group once it has a size.
package com.tencent.mapsdk.internal;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ax {
    public final tr a;
    public Bundle f;
    public final List<en> g = new CopyOnWriteArrayList<>();

    public ax(tr map, Bundle state) {
        this.a = map;
        this.f = state;
    }
}
