package com.tencent.map.geolocation;

/**
 * A point of interest near a location, as listed by TencentLocation.getPoiList.
 */
public interface TencentPoi {
}
