// Stands in for the map SDK's my-location component interface, which the map object implements.
package com.tencent.map.sdk.comps.mylocation;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

public interface IMyLocation {
    void setLocationSource(LocationSource source);

    void setMyLocationEnabled(boolean enabled);
}
