// Stands in for the map SDK's marker overlay (obfuscated name kept): its options, creation order, tap handler,
// info window state and content description.
package com.tencent.mapsdk.internal;

import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

public class y_2 {
    public final MarkerOptions options;
    public final long order;
    public ep tapHandler;
    public boolean infoWindowShown;
    public String contentDescription;

    public y_2(MarkerOptions options, long order) {
        this.options = options;
        this.order = order;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public long p() {
        return order;
    }

    public ep h() {
        return tapHandler;
    }

    public String getContentDescription() {
        return contentDescription;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }
}
