// Stands in for the map SDK's map options: kernel, view type, traffic style, typeface and cache settings a map view is built with.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Typeface;

import com.tencent.mapsdk.navi.MapKernelNavi;
import com.tencent.tencentmap.mapsdk.maps.model.MapViewType;
import com.tencent.tencentmap.mapsdk.maps.model.TrafficStyle;

/**
 * The options are only kept here: apart from the map kernel nothing reads them back, while the SDK
 * applies them to the map view it builds.
 */
public final class TencentMapOptions {
    private final TencentDebugMap.EngineLoggerOptions engineLogger;
    private MapKernelNavi mapKernel;
    private MapViewType mapViewType;
    private TrafficStyle trafficStyle;
    private Typeface typeface;
    private Object extSurface;
    private int maxIconMemoryCacheSize;
    private String[] debugTags;
    private boolean offlineMapEnabled;

    TencentMapOptions(TencentDebugMap.EngineLoggerOptions engineLogger) {
        this.engineLogger = engineLogger;
    }

    public TencentMapOptions setMapKernel(MapKernelNavi mapKernel) {
        this.mapKernel = mapKernel;
        return this;
    }

    MapKernelNavi getMapKernel() {
        return mapKernel;
    }

    public TencentMapOptions setMapViewType(MapViewType mapViewType) {
        this.mapViewType = mapViewType;
        return this;
    }

    public TencentMapOptions setTrafficStyle(TrafficStyle trafficStyle) {
        this.trafficStyle = trafficStyle;
        return this;
    }

    public TencentMapOptions setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public TencentMapOptions setExtSurface(Object extSurface) {
        this.extSurface = extSurface;
        return this;
    }

    public TencentMapOptions setMaxIconMemoryCacheSize(int size) {
        this.maxIconMemoryCacheSize = size;
        return this;
    }

    public TencentMapOptions openDebugLogByTags(String[] tags) {
        this.debugTags = tags;
        return this;
    }

    public TencentMapOptions setOfflineMapEnable(boolean enabled) {
        this.offlineMapEnabled = enabled;
        return this;
    }
}
