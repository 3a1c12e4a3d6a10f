/*
 * Every method logs at debug level and then calls the one static NativeChannel with class 0, this
 * object's handle, a method id and its arguments boxed in an Object array. The handle comes from
 * nativeCreate at construction, and a MapBizChannelHandler is registered for it right away. unbind
 * takes the same pair of map and navigator handles that bind was given.
 */
package app.channel;

import com.tencent.navix.core.jni.NativeChannel;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.talvitec.core.common.jce.navcore.JCNativeChannelMapBizMethod;

import crypto.BubbleResourceCache;

import navdata.NavMode;
import navi.NavLog;

/**
 * The Java side of one native MapBiz object (class 0 on the native channel), which draws the
 * route, the car and the bubbles of navigation on a map. Calls go out through nativeChannel by
 * method id (JCNativeChannelMapBizMethod); the object's callbacks (route clicks, bubble resources)
 * come back to MapBizChannelHandler.
 */
public final class MapBizWrapper {
    /**
     * All wrappers share this one channel, and their calls are told apart only by handle.
     */
    public static final NativeChannel nativeChannel = new NativeChannel();

    public final long handle;
    /** Told when the rider taps a route; its target is the MapBizHandle that owns this object. */
    public MethodChannelDispatcher callback;
    /** Builds the bubble bitmaps the native side asks for; set on every bind. */
    public BubbleResourceCache bubbleCache;

    public MapBizWrapper(int mapType) {
        // Registering right after nativeCreate makes callbacks for this handle reach this
        // wrapper's handler.
        this.handle = nativeChannel.nativeCreate(0);
        nativeChannel.register(this.handle, new MapBizChannelHandler(this));
        NavLog.logNative(EventLevel.Debug, "MapBizJNI create: mapType=" + mapType + " handle=" + this.handle);
    }

    /** Ties the object to a map and to the navigator core, so it draws that navigator's route. */
    public final void bind(long mapHandle, long navigatorHandle) {
        NavLog.logNative(EventLevel.Debug, "MapBizJNI register " + mapHandle + " " + navigatorHandle);
        nativeChannel.call(0, handle, JCNativeChannelMapBizMethod._Register, new Object[]{mapHandle, navigatorHandle});
    }

    public final void unbind(long mapHandle, long navigatorHandle) {
        NavLog.logNative(EventLevel.Debug, "MapBizJNI unregister " + mapHandle + " " + navigatorHandle);
        nativeChannel.call(0, handle, JCNativeChannelMapBizMethod._Unregister, new Object[]{mapHandle, navigatorHandle});
    }

    public final void setFollowed(boolean followed) {
        NavLog.logNative(EventLevel.Debug, "MapBizJNI setFollowed " + followed);
        nativeChannel.call(0, handle, JCNativeChannelMapBizMethod._SetFollowed, new Object[]{followed});
    }

    public final void setNavMode(NavMode navMode) {
        NavLog.logNative(EventLevel.Debug, "MapBizJNI setNavMode " + navMode);
        // NavMode is sent as its ordinal, so reordering the NavMode constants changes the values
        // the native side receives.
        nativeChannel.call(0, handle, JCNativeChannelMapBizMethod._SetNavMode, new Object[]{navMode.ordinal()});
    }

    /** Which route elements are drawn, in the native form. */
    public final void setRouteConfig(Object nativeConfig) {
        NavLog.logNative(EventLevel.Debug, "MapBizJNI setRouteElementConfig");
        nativeChannel.call(0, handle, JCNativeChannelMapBizMethod._SetRouteElementConfig, new Object[]{nativeConfig});
    }

    /** Where the car sits on the map, as a fraction of the map's width and height. */
    public final void setCenterOffset(float x, float y) {
        NavLog.logNative(EventLevel.Debug, "MapBizJNI setCenterOffset " + x + " " + y);
        nativeChannel.call(0, handle, JCNativeChannelMapBizMethod._SetCenterOffset, new Object[]{x, y});
    }
}
