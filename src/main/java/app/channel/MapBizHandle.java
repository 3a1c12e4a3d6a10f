/*
 * Couples a map handle with a newly created MapBizWrapper and forwards settings to it. The centre
 * offset goes through the wrapper's method. Auto-scale and route style go straight over the shared
 * native channel, using the wrapper's handle. The route style is also kept in routeStyleHolder,
 * and the same holder is reused after the first call.
 */
package app.channel;

import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.talvitec.core.common.jce.navcore.JCMapAutoScaleConfig;
import com.tencent.talvitec.core.common.jce.navcore.JCNativeChannelMapBizMethod;

import java.util.ArrayList;

import common.ValueHolder;
import config.AutoScaleConfig;
import config.RouteElementConfig;
import config.RouteStyleConfig;
import navi.NavLog;

/**
 * A map view's MapBiz: the map it draws on (mapHandle), its native object (wrapper), the navigator
 * it is bound to, the routes last drawn and the route element config last sent.
 */
public final class MapBizHandle {
    public final long mapHandle;
    public final MapBizWrapper wrapper;
    public NavigatorX navigator;
    public final ArrayList routes = new ArrayList();
    public RouteElementConfig routeElementConfig;
    /** The route style last sent; null until one is. */
    public ValueHolder routeStyleHolder;

    public MapBizHandle(long mapHandle) {
        // The single-argument form uses map type 0.
        this(mapHandle, 0);
    }

    public MapBizHandle(long mapHandle, int mapType) {
        this.mapHandle = mapHandle;
        // Every handle creates and registers a fresh native object through the wrapper's
        // constructor.
        this.wrapper = new MapBizWrapper(mapType);
    }

    /** Places the car at (x, y) of the map, as fractions of its width and height. */
    public final void setCenterRatio(float x, float y) {
        wrapper.setCenterOffset(x, y);
    }

    /** Sends the map's self-zoom settings to the native MapBiz. */
    public final void applyAutoScaleConfig(AutoScaleConfig config) {
        // A null config sends nothing.
        if (config == null) {
            return;
        }
        NavLog.logNative(EventLevel.Debug, "MapBizJNI setAutoScaleConfig " + config);
        // Only three fields are copied into the native config: whether auto-scale is on, the
        // minimum zoom level and the zoom level at fixed.
        MapBizWrapper.nativeChannel.call(0, wrapper.handle, JCNativeChannelMapBizMethod._SetAutoScaleConfig,
                new Object[]{new JCMapAutoScaleConfig(config.autoScaleEnabled, config.minZoomLevel, config.zoomLevelAtFixed)});
    }

    /** Keeps the route style and sends it to the native MapBiz. */
    public final void applyRouteStyleConfig(RouteStyleConfig config) {
        // The holder is created once and then only its value is replaced, so code holding this
        // holder sees the newest style. A null config is stored and sent as it is.
        if (routeStyleHolder == null) {
            routeStyleHolder = new ValueHolder(config);
        } else {
            routeStyleHolder.value = config;
        }
        NavLog.logNative(EventLevel.Debug, "MapBizJNI setRouteStyleConfig");
        MapBizWrapper.nativeChannel.call(0, wrapper.handle, JCNativeChannelMapBizMethod._SetRouteStyleConfig, new Object[]{config});
    }
}
