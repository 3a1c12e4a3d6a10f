/*
 * Reports app foreground and background changes for one NavConfig. On pause and resume it passes
 * the host's session id with state 1 or 0 to NavigatorX.j.setAppState, then submits a user-action
 * event; the other lifecycle callbacks do nothing.
 */
package app.navigation.map;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.report.CoreReportForwarder;
import com.tencent.navix.core.NavigatorX;

public final class NavLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final NavConfig host;

    public NavLifecycleCallbacks(NavConfig navigatorProxy) {
        host = navigatorProxy;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            // If setAppState or anything before it throws, the ACTIVITY_PAUSE event is skipped,
            // since it follows in the same try, and the exception is only printed.
            NavigatorX.j.setAppState(host.g.getSessionId(), 1);
            int state = NavConfig.navState;
            CoreReportForwarder.buildUserActionEvent("ACTIVITY_PAUSE", "").submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            // Same order as on pause: the ACTIVITY_RESUME event is submitted only if setAppState
            // completes.
            NavigatorX.j.setAppState(host.g.getSessionId(), 0);
            int state = NavConfig.navState;
            CoreReportForwarder.buildUserActionEvent("ACTIVITY_RESUME", "").submit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }


}
