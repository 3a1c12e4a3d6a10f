// Stands in for the map SDK's accessibility node of a marker (obfuscated name kept): ordered by the order in which the
// markers were added.
package com.tencent.mapsdk.internal;

public class qi implements Comparable<qi> {
    public final tr map;
    public final y_2 marker;

    public qi(tr map, y_2 marker) {
        this.map = map;
        this.marker = marker;
    }

    @Override
    public int compareTo(qi other) {
        return Long.compare(marker.p(), other.marker.p());
    }
}
