// Stands in for the map SDK's masking layer (obfuscated name kept): its polylines and the line width they were last
// drawn with; the width follows the zoom.
package com.tencent.mapsdk.internal;

import com.tencent.tencentmap.mapsdk.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class rj {
    public final List<Polyline> polylines = new ArrayList<>();
    public float lineWidth;

    /** Wide enough to cover the view at zoom: doubles with every zoom level out. */
    public static float a(float zoom) {
        return (float) (4096.0 / Math.pow(2.0, Math.max(0.0f, zoom - 3.0f)));
    }

    public static float a(rj layer) {
        return layer.lineWidth;
    }

    public static List<Polyline> b(rj layer) {
        return layer.polylines;
    }

    public static void a(rj layer, float width) {
        layer.lineWidth = width;
    }
}
