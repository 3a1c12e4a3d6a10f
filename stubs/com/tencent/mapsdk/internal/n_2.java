// Stands in for the map SDK's map controller (obfuscated name kept): the camera centre in engine coordinates, its
// map context, and the end of a gesture animation.
package com.tencent.mapsdk.internal;

public class n_2 {
    public double centerX;
    public double centerY;
    public nh context;
    public int finishedAnimations;

    public double e() {
        return centerX;
    }

    public double f() {
        return centerY;
    }

    public nh c() {
        return context;
    }

    public nh getMapContext() {
        return context;
    }

    /** Marks the end of a gesture animation and asks for a frame. */
    public void j() {
        finishedAnimations++;
        if (context != null) {
            context.G();
        }
    }
}
