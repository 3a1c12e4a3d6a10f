// Stands in for the map SDK's map implementation (obfuscated name kept): the id of the element that took the last tap,
// its map object and view group, its markers and the base-map POIs last read, the scale and camera listeners, its
// layer request engine, and the user-reported (UGC) events it shows.
package com.tencent.mapsdk.internal;

import android.view.ViewGroup;

import com.tencent.mapsdk.vector.VectorMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.MapPoi;

import java.util.ArrayList;
import java.util.List;

public class tr {
    public String lastTappedId = "";
    public boolean ugcEventsShown;
    public final java.util.List ugcEvents = new java.util.ArrayList();
    public VectorMap c_;
    public ViewGroup viewGroup;
    public final List<y_2> markers = new ArrayList<>();
    public List<MapPoi> ae = new ArrayList<>();
    public TencentMap.OnScaleViewChangedListener z;
    public TencentMap.OnCameraChangeListener cameraListener;
    public m l;

    /** The markers on the map, in the order they were added. */
    public List<y_2> af() {
        return new ArrayList<>(markers);
    }

    /** The view group the map is drawn in. */
    public ViewGroup Z() {
        return viewGroup;
    }

    /** Tells the camera listener where the camera now stands. */
    public void a(CameraPosition position) {
        if (cameraListener != null) {
            cameraListener.onCameraChangeFinished(position);
        }
    }

    public static String a(tr dispatcher) {
        return dispatcher.lastTappedId;
    }

    /** Shows or hides the user-reported events on the map, replacing the events it holds. */
    public static void h(tr map, boolean show, java.util.List events) {
        map.ugcEventsShown = show;
        map.ugcEvents.clear();
        if (events != null) {
            map.ugcEvents.addAll(events);
        }
    }
}
