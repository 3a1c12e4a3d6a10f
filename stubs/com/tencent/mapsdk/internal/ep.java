// Stands in for the map SDK's overlay tap handler (obfuscated name kept): whether it takes taps, and the tap itself.
package com.tencent.mapsdk.internal;

import com.tencent.mapsdk.jce.tx_mapsdk.TappedElement;

public interface ep {
    boolean c();

    Boolean onTap(float x, float y, TappedElement element);
}
