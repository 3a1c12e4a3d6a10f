// Stands in for the map SDK's layer loader (obfuscated name kept): the map whose layer requests it manages (the
// runnable tz$1 drops one layer's request).
package com.tencent.mapsdk.internal;

public class tz {
    public final tr map;

    public tz(tr map) {
        this.map = map;
    }

    public static tr c(tz loader) {
        return loader.map;
    }
}
