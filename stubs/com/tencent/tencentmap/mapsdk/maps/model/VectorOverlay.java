// Stands in for the map SDK's vector overlay: only the load and click listener contracts its callers implement.
package com.tencent.tencentmap.mapsdk.maps.model;

public interface VectorOverlay {
    interface OnVectorOverlayLoadListener {
        void onVectorOverlayLoaded(boolean success);
    }

    interface OnVectorOverlayClickListener {
        void onClicked(LatLng latLng, String mapPoiBean, String eventData);
    }
}
