// Stands in for the map SDK's string-result holder (obfuscated name kept): keeps the last value handed to it.
package com.tencent.mapsdk.internal;

public final class cr {
    public static volatile String last;

    private cr() {
    }

    public static void g(String value) {
        last = value;
    }
}
