// Stands in for the map SDK's native engine handle (obfuscated name kept): the engine's native pointer (0 until the
// engine is created), the bridge its calls go through, its map context, and the redraw requests it is given.
package com.tencent.mapsdk.internal;

public class tj {
    public long handle;
    public final tk bridge = new tk();
    public nh context;
    public int redrawRequests;

    public static long a(tj engine) {
        return engine.handle;
    }

    public static tk b(tj engine) {
        return engine.bridge;
    }

    public static nh e(tj engine) {
        return engine.context;
    }

    /** Asks the engine for a new frame. */
    public void d() {
        redrawRequests++;
        bridge.dirty = true;
    }

    /** Asks the engine to draw the labels again after a zoom step. */
    public void g() {
        d();
    }
}
