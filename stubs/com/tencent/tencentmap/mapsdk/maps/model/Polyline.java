// Stands in for the map SDK's polyline: a line on the map whose points and style are kept and which leaves its map's list on remove.
package com.tencent.tencentmap.mapsdk.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final List<Polyline> owner;
    private final List<LatLng> points;
    private final int color;
    private float width;
    private final boolean lineCap;
    private final int zIndex;

    public Polyline(PolylineOptions options, List<Polyline> owner) {
        this.owner = owner;
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
        this.width = options.width;
        this.lineCap = options.lineCap;
        this.zIndex = options.zIndex;
    }

    // The stand-in keeps only the width; the second argument's SDK option is not modelled.
    public void setWidth(float width, int transition) {
        this.width = width;
    }

    public void remove() {
        owner.remove(this);
    }
}
