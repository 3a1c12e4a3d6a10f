// Stands in for the map SDK's location region: only the region-change listener that SDKInfoComponent implements.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LocationRegion {
    public interface LocationRegionChangedListener {
        void onLocationRegionChanged(LocationRegion previous, LocationRegion current);
    }
}
