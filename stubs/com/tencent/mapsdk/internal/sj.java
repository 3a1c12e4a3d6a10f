// Stands in for the map SDK's scale bar (obfuscated name kept): the map it belongs to, the scale it shows and the
// view group it was laid out into (held weakly).
package com.tencent.mapsdk.internal;

import android.os.Bundle;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public class sj implements en {
    public final tr map;
    public float scale = 1.0f;
    public WeakReference<ViewGroup> parent;

    public sj(tr map) {
        this.map = map;
    }

    public static float b(sj bar) {
        return bar.scale;
    }

    public static tr c(sj bar) {
        return bar.map;
    }

    public static WeakReference<ViewGroup> h(sj bar) {
        return bar.parent;
    }

    /** Lays the bar out into the group; a saved state may carry the scale it showed. */
    @Override
    public void a(ViewGroup group, Bundle state) {
        parent = new WeakReference<>(group);
        if (state != null) {
            scale = state.getFloat("scale", scale);
        }
    }
}
