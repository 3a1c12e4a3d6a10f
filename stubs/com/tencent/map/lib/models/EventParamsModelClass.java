// Stands in for the map SDK's event parameter models, turned into the JSON of the events a data layer sends.
package com.tencent.map.lib.models;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class EventParamsModelClass {
    /** A click on a data layer: the layer id, where, the POI and the layer's event data. */
    public static class ClickEventParams {
        public final String layerId;
        public final double latitude;
        public final double longitude;
        public final String poi;
        public final String eventData;

        public ClickEventParams(String layerId, LatLng latLng, String poi, String eventData) {
            this.layerId = layerId;
            this.latitude = latLng == null ? 0 : latLng.latitude;
            this.longitude = latLng == null ? 0 : latLng.longitude;
            this.poi = poi;
            this.eventData = eventData;
        }
    }
}
