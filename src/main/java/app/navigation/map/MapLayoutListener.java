/*
 * Registers nothing itself: when attached as a view-tree global layout listener it runs once,
 * measures the map layer, and sends a visible rectangle inset 90 px from each edge to the native
 * map layer through its wrapper's shared NativeChannel, logging the values.
 */
package app.navigation.map;

import android.graphics.RectF;
import android.util.Log;
import android.view.ViewTreeObserver;

import app.channel.MapBizHandle;
import app.channel.MapBizWrapper;

import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.navix.core.jni.NativeChannel;

import navi.NavLog;

public final class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final NavLayer mapView;

    public MapLayoutListener(NavLayer navMapView) {
        this.mapView = navMapView;
    }

    @Override
    public final void onGlobalLayout() {
        NavLayer navMapView = this.mapView;
        // The listener unregisters before anything else, so it fires only for the first layout
        // after it is added; later size changes send nothing unless it is registered again.
        navMapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // A detached layer skips the native update, but the listener has already been removed, so
        // it will not retry.
        if (!navMapView.attached) {
            return;
        }
        int width = navMapView.getWidth();
        int height = navMapView.getHeight();
        MapBizHandle mapBizHandle = navMapView.mapBiz;
        if (mapBizHandle != null) {
            Object[] args = new Object[4];
            // The inset is fixed at 90 px per side, for example 1080 x 1920 gives (90, 90, 990,
            // 1830); a view narrower or shorter than 180 px yields right < left or bottom < top.
            RectF rect = new RectF(90, 90, width - 90, height - 90);
            MapBizWrapper mapBizWrapper = mapBizHandle.wrapper;
            float left = rect.left;
            float top = rect.top;
            float right = rect.right;
            float bottom = rect.bottom;
            // getClass() is used only to fail fast with a NullPointerException if the wrapper is
            // null.
            mapBizWrapper.getClass();
            NavLog.logNative(EventLevel.Debug, "MapBizJNI setVisibleRect " + left + " " + top + " " + right + " " + bottom);
            NativeChannel nativeChannel = MapBizWrapper.nativeChannel;
            long nativeHandle = mapBizWrapper.handle;
            args[0] = left;
            args[1] = top;
            args[2] = right;
            args[3] = bottom;
            // Native call 12 sets the visible rect
            nativeChannel.call(0, nativeHandle, 12, args);
        }
        // The size is logged whether or not a map handle was present.
        Log.d("jordan", "layerRoot onGlobalLayout " + width + " | " + height);
    }
}
