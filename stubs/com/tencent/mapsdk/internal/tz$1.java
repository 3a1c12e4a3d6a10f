// Stands in for the map SDK layer loader's runnable (obfuscated name kept): the loader and the layer it drops.
package com.tencent.mapsdk.internal;

public class tz$1 {
    public final tz this$0;
    public final String val$f;

    public tz$1(tz loader, String layerId) {
        this.this$0 = loader;
        this.val$f = layerId;
    }
}
