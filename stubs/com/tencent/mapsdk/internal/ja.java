// Stands in for the map SDK's camera animation step (obfuscated name kept): its kind, its working values B and whether
// it runs on the map's thread; a() computes the next step and answers true when the animation is done.
package com.tencent.mapsdk.internal;

public abstract class ja {
    public final int kind;
    public final double[] B;
    public final boolean onMapThread;

    public ja(int kind, double[] values, boolean onMapThread) {
        this.kind = kind;
        this.B = values;
        this.onMapThread = onMapThread;
    }

    public abstract boolean a();
}
