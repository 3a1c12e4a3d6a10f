// Stands in for the map SDK's data layer listener (obfuscated name kept): told of a layer's new data.
package com.tencent.mapsdk.internal;

public interface bu {
    void a(String layerId, byte[] data);
}
