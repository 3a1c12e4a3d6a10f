// Stands in for the map SDK's polygon clip operation (obfuscated name kept).
package com.tencent.mapsdk.internal;

public enum kb {
    None,
    Intersection,
    Union,
    Difference,
    Xor
}
