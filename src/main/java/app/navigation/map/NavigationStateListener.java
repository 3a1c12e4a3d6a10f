/*
 * Keeps the static navigation flags on NavigatorX in step with the navigation lifecycle and tells
 * the SDK crash monitor when the user enters or leaves the navigation scene. Stop clears k, m and
 * l, then, if a pending task is stored in NavigatorX.n, takes it, sets l again and posts it to the
 * main thread, so a queued start runs after the stop has finished.
 */
package app.navigation.map;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.monitor.SDKCrashMonitor;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;

import navlisteners.NavigationListenerBase;

import navdata.NavFailureInfo;

import map.navigator.DelayedTask;

import navi.NavLog;

public final class NavigationStateListener extends NavigationListenerBase {
    @Override
    public final void onNavigationStart() {
        NavigatorX.k.set(true);
        NavigatorX.l.set(false);
        // The crash monitor component may be absent, so scene enter and exit are skipped when it
        // is null.
        SDKCrashMonitor sDKCrashMonitor = NavigatorContext.share().getBizContext().getComponent(SDKCrashMonitor.class);
        if (sDKCrashMonitor != null) {
            sDKCrashMonitor.enterUserScene("in_navigation");
        }
    }

    @Override
    public final void onNavigationError(String str, NavFailureInfo navFailureInfo) {
        NavigatorX.l.set(false);
    }

    @Override
    public final void onNavigationStop() {
        NavigatorX.k.set(false);
        SDKCrashMonitor sDKCrashMonitor = NavigatorContext.share().getBizContext().getComponent(SDKCrashMonitor.class);
        if (sDKCrashMonitor != null) {
            sDKCrashMonitor.exitUserScene("in_navigation");
        }
        NavigatorX.m.set(false);
        NavigatorX.l.set(false);
        DelayedTask delayedTask = NavigatorX.n;
        if (delayedTask != null) {
            // Clearing n before posting hands the task off once; a later stop finds null and posts
            // nothing.
            NavigatorX.n = null;
            // l is set true after the earlier clear, so it reads true while the posted task waits
            // on the main looper.
            NavigatorX.l.set(true);
            NavLog.info("NavigatorX onDidStopNavigation, run pending start", LogEvent.Navigator);
            new Handler(Looper.getMainLooper()).post(delayedTask);
        }
    }
}
