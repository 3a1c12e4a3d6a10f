// Stands in for the map SDK's internal tile-overlay base (obfuscated name kept): it is built with the overlay's id.
package com.tencent.mapsdk.internal;

public class gv {
    public final long overlayId;

    public gv(long overlayId) {
        this.overlayId = overlayId;
    }
}
