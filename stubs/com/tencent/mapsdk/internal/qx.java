// Stands in for the map SDK's gesture controller (obfuscated name kept): the map controller it moves and the one whose
// map context it reads.
package com.tencent.mapsdk.internal;

public class qx {
    public final n_2 a;
    public final n_2 e;

    public qx(n_2 map) {
        this.a = map;
        this.e = map;
    }
}
