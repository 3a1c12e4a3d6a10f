// Stands in for the map SDK's tap dispatcher (obfuscated name kept): the id of the element that took the last tap.
package com.tencent.mapsdk.internal;

public class tr {
    public String lastTappedId = "";

    public static String a(tr dispatcher) {
        return dispatcher.lastTappedId;
    }
}
