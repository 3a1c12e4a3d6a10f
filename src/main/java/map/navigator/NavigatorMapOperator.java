/*
 * Wraps a Tencent map for navigation. When the map is a TencentMapNavi, it sets the optional
 * resource path at construction, applies styles, delays rapid camera moves on the main thread and
 * detaches the map listener when the last camera listener is removed. Otherwise navigator is null
 * and each method does nothing.
 */
package map.navigator;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.tools.logger.LogTags;
import com.tencent.gaya.foundation.api.comps.tools.logger.Logger;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.navix.core.jni.FileFinderProviderJNI;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapNavi;

import java.util.concurrent.CopyOnWriteArraySet;

import events.ObserverRegistry;
import mapapi.MapApi;
import navi.NavLog;

public final class NavigatorMapOperator implements MapApi {
    public final ObserverRegistry listeners = new ObserverRegistry();
    /**
     * -1 means no style has been forced yet.
     */
    public int mapStyle;
    /**
     * Zero until the first immediate move, so the first call sees a large gap and is never
     * delayed.
     */
    public volatile long lastMoveTime;
    /**
     * Main-looper handler used only for delayed camera moves; its queue is cleared on every
     * moveCamera call.
     */
    public final Handler handler;
    public final TencentMapNavi navigator;

    public NavigatorMapOperator(TencentMap map) {
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        new CopyOnWriteArraySet<>();
        new Handler(Looper.getMainLooper());
        mapStyle = -1;
        lastMoveTime = 0L;
        handler = new Handler(Looper.getMainLooper());
        // A plain TencentMap leaves navigator null, which turns every method below into a no-op.
        navigator = map instanceof TencentMapNavi ? (TencentMapNavi) map : null;
        String path = FileFinderProviderJNI.InvokeGetDirectory(1);
        if (navigator != null) {
            NavLog.info("setOptionalResourcePath", LogEvent.EnlargedMap, LogEvent.TencentMap);
            navigator.setOptionalResourcePath(path);
        }
    }

    // force 为 true 时记住样式；否则仅在未指定过样式时应用
    public final void setMapStyle(int styleId, boolean force) {
        TencentMap navigator = this.navigator;
        if (navigator != null) {
            if (force) {
                mapStyle = styleId;
                navigator.setMapStyle(styleId);
                return;
            }
            // A forced style blocks all later non-forced calls, since mapStyle is never set back
            // to -1.
            if (mapStyle == -1) {
                navigator.setMapStyle(styleId);
            }
        }
    }

    // 距上次移动不足 1 秒时延后执行
    public final void moveCamera(CameraUpdate update) {
        if (this.navigator != null) {
            long dur = System.currentTimeMillis() - lastMoveTime;
            String message = "moveCamera " + update + " | " + dur;
            LogEvent[] events = new LogEvent[0];
            Logger logger = NavLog.sdkLog;
            LogTags tag = new LogTags(28, false);
            tag.tag = "NavigatorMapOperator";
            logger.d(tag, NavLog.buildMessage(message, events));
            // Clears any pending delayed move, so only the latest update can still be applied.
            handler.removeCallbacksAndMessages(null);
            // Example: if the last move was 300 ms ago, dur is 300, the update is posted 700 ms
            // later and lastMoveTime stays unchanged. A dur of 0 or less, or of 1000 or more,
            // moves at once.
            if (dur < 1000L && dur > 0L) {
                handler.postDelayed(new DelayedTask(0, this, update), 1000L - dur);
                return;
            }
            lastMoveTime = System.currentTimeMillis();
            this.navigator.moveCamera(update);
        }
    }

    public final void removeCameraListener(TencentMap.OnCameraChangeListener listener) {
        ObserverRegistry listeners = this.listeners;
        // The map-level listener is cleared only when this call actually removed an entry and left
        // the registry empty.
        if (listeners.remove(listener) && listeners.items.isEmpty()) {
            TencentMap navigator = this.navigator;
            if (navigator != null) {
                navigator.setOnCameraChangeListener(null);
            }
        }
    }
}
