// Stands in for the map SDK's map context (obfuscated name kept): the engine, the view bounds, the camera and its scale,
// the base-map POIs in view, the label-refresh flag and scale, and the restrict listener of one map.
package com.tencent.mapsdk.internal;

import android.graphics.Rect;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;

import java.util.ArrayList;
import java.util.List;

public class nh {
    /** The camera of the map as last set. */
    public static final class Camera {
        public CameraPosition position;

        public CameraPosition a() {
            return position;
        }
    }

    /** The camera's scale as the gesture code reads it. */
    public static final class Scale {
        public float value = 1.0f;

        public float a() {
            return value;
        }
    }

    public tj j;
    public final Scale v = new Scale();
    public final Camera u = new Camera();
    public final List<MapPoi> pois = new ArrayList<>();
    public boolean N;
    public float O;
    public final Rect bounds = new Rect();
    public TencentMap.OnCameraRestrictListener restrictListener;
    public int frameRequests;

    public static Rect d(nh context) {
        return context.bounds;
    }

    public static tj c(nh context) {
        return context.j;
    }

    /** Requests a new frame. */
    public void G() {
        frameRequests++;
        if (j != null) {
            j.d();
        }
    }

    /** The base-map POIs in view. */
    public List<MapPoi> K() {
        return new ArrayList<>(pois);
    }

    public TencentMap.OnCameraRestrictListener T() {
        return restrictListener;
    }
}
