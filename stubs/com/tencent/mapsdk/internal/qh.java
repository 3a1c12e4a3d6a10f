// Stands in for the map SDK's accessibility node provider (obfuscated name kept): the map it reads, the marker and POI
// nodes of the last rebuild, and the list of all nodes in reading order (markers, POIs, then the my-location marker),
// which a, e, f and g all hand out.
package com.tencent.mapsdk.internal;

import java.util.ArrayList;
import java.util.List;

public class qh {
    public final tr map;
    public final List<Object> nodes = new ArrayList<>();
    public final List<qi> markerNodes = new ArrayList<>();
    public final List<qj> poiNodes = new ArrayList<>();

    public qh(tr map) {
        this.map = map;
    }

    public static List<Object> a(qh provider) {
        return provider.nodes;
    }

    public static List<qi> b(qh provider) {
        return provider.markerNodes;
    }

    public static List<qj> c(qh provider) {
        return provider.poiNodes;
    }

    public static tr d(qh provider) {
        return provider.map;
    }

    public static List<Object> e(qh provider) {
        return provider.nodes;
    }

    public static List<Object> f(qh provider) {
        return provider.nodes;
    }

    public static List<Object> g(qh provider) {
        return provider.nodes;
    }
}
