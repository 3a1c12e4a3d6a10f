/*
 * Map view for navigation that builds its map options from one shared static options object,
 * filled in from the navigator's config bundle before the parent constructor runs. Each
 * construction changes sOptions, so a setting from one view's config stays for later views unless
 * it is overwritten. The constructor keeps a NavigatorAttributes instance away from the parent and
 * gives it to the options builder instead.
 */
package com.tencent.talvitec.core.view;

import reporting.ErrorReporter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.navigation.NaviConfig;
import app.navigation.NaviConfigKey;
import app.navigation.NavigatorZygote;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.mapsdk.navi.MapKernelNavi;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentDebugMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapNavi;
import com.tencent.tencentmap.mapsdk.maps.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MapViewType;
import com.tencent.tencentmap.mapsdk.maps.model.TrafficStyle;

import logging.EngineLogHandler;

import attrs.NavigatorAttributes;

public class NavigatorMapView extends MapView {

    /**
     * Shared by every instance; engine logging is built disabled, with console and file output
     * off, and the vector navigation kernel is selected.
     */
    public static final TencentMapOptions sOptions =
            TencentMapNavi.newNavOptionsBuilder()
                    .setEngineLogger(TencentDebugMap.EngineLoggerOptions.Companion.newBuilder()
                            .enable(false)
                            .toConsole(false)
                            .toFile(false)
                            .level(TencentDebugMap.LoggerOptions.Level.Debug)
                            .outHandler(new EngineLogHandler())
                            .build())
                    .build()
                    .setMapKernel(MapKernelNavi.VectorNavi);

    private static final boolean MAP_LOGCAT = false;

    // Map log output is discarded.
    public static void log(String s) {
    }

    public NavigatorMapView(Context context) {
        this(context, null);
    }

    public NavigatorMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigatorMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Arguments to super are computed inline, so option building runs in a static method
        // before the parent constructor.
        super(context,
                (attrs instanceof NavigatorAttributes) ? null : attrs,
                defStyleAttr,
                (attrs instanceof NavigatorAttributes) ? initMapOptions(context, attrs) : initMapOptions(context, null));
    }

    private static TencentMapOptions initMapOptions(Context context, AttributeSet attrs) {
        MapViewType type = getMapViewType(attrs);

        // Plain or null attrs set SurfaceView; for NavigatorAttributes, getMapViewType reports and
        // yields null, which is passed on as is.
        sOptions.setMapViewType(type);
        NaviConfig config = NavigatorZygote.getInstance(context).getNavigator().getConfig();
        // With no config or options model, the shared options come back with only the view type
        // updated and keep values from earlier calls.
        if (config != null && config.optionsModel != null) {
            OptionsModel model = config.optionsModel;
            TrafficStyle trafficStyle = (TrafficStyle) model.asBundle().getObj(NaviConfigKey.TRAFFIC_STYLE.keyName());
            if (trafficStyle != null) {
                sOptions.setTrafficStyle(trafficStyle);
            }
            // When a service protocol entry exists, the error is reported and null is returned, so
            // the later keys are not applied.
            if (model.asBundle().getObj(NaviConfigKey.SERVICE_PROTOCOL.keyName()) != null) {
                ErrorReporter.report();
                return null;
            }
            Typeface typeface = (Typeface) model.asBundle().getObj(NaviConfigKey.TYPEFACE.keyName());
            if (typeface != null) {
                sOptions.setTypeface(typeface);
            }

            Object extSurface = model.asBundle().getObj(NaviConfigKey.EXT_SURFACE.keyName());
            if (extSurface != null) {
                sOptions.setExtSurface(extSurface);
            }

            // -1 marks an absent entry; for example, a stored 0 is still applied, and only -1 is
            // skipped.
            int maxIconMemoryCacheSize = model.asBundle().get(NaviConfigKey.MEMORY_CACHE_OF_ICON_MAX.keyName(), -1);
            if (maxIconMemoryCacheSize != -1) {
                sOptions.setMaxIconMemoryCacheSize(maxIconMemoryCacheSize);
            }

            String[] debugTags = (String[]) model.asBundle().getObj(NaviConfigKey.DEBUG_TAGS.keyName());
            if (debugTags != null && debugTags.length > 0) {
                sOptions.openDebugLogByTags(debugTags);
            }

            // Always written, with false as the default, so a missing key turns offline maps off
            // even if an earlier view turned them on.
            sOptions.setOfflineMapEnable(model.asBundle().get(NaviConfigKey.OFFLINE_MAP, false));

            return sOptions;
        }
        return sOptions;
    }

    public static MapViewType getMapViewType(AttributeSet attrs) {
        MapViewType mapViewType = MapViewType.SurfaceView;
        // Any attrs that are not NavigatorAttributes, including null, give SurfaceView.
        if (!(attrs instanceof NavigatorAttributes)) {
            return mapViewType;
        }

        ErrorReporter.report();
        return null;
    }
}
