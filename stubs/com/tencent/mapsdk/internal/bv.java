// Stands in for the map SDK's data layer kinds (obfuscated name kept).
package com.tencent.mapsdk.internal;

public enum bv {
    Gradient,
    Aggregation,
    ArcLine,
    GLModel
}
