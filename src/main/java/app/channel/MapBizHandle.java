package app.channel;

import com.tencent.navix.core.NavigatorX;

import java.util.ArrayList;

import config.RouteElementConfig;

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

    public MapBizHandle(long mapHandle) {
        this(mapHandle, 0);
    }

    public MapBizHandle(long mapHandle, int mapType) {
        this.mapHandle = mapHandle;
        this.wrapper = new MapBizWrapper(mapType);
    }

    /** Places the car at (x, y) of the map, as fractions of its width and height. */
    public final void setCenterRatio(float x, float y) {
        wrapper.setCenterOffset(x, y);
    }
}
