// Stands in for the map SDK's polygon fill rule (obfuscated name kept).
package com.tencent.mapsdk.internal;

public enum kc {
    EvenOdd,
    NonZero,
    Positive,
    Negative
}
