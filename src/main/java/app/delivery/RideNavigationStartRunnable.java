/*
 * Restarts route navigation in RideNavigationActivity with new start and end points, doing nothing
 * once the activity is finishing, destroyed or released. Otherwise it closes the address dialog,
 * clears viewReleased so NavigationPromptRunnable can act again, stops any running guidance, then
 * writes the new coordinates, destination title and electricBicycle flag into the activity's
 * Intent extras. Those extras are all written before startRouteNavigation is called.
 */
package app.delivery;

import com.alreza.dispatch.rider.RideNavigationActivity;
import com.tencent.navix.core.NavigatorX;

import kotlin.jvm.internal.Intrinsics;

/** 以新的起终点重新开始路线导航：先停止正在进行的导航，再写入 Intent 参数。 */
public final class RideNavigationStartRunnable implements Runnable {
    public final RideNavigationActivity activity;
    public final double fromLatitude;
    public final double fromLongitude;
    public final double toLatitude;
    public final double toLongitude;
    public final String destinationTitle;
    public final boolean electricBicycle;

    public RideNavigationStartRunnable(
            RideNavigationActivity activity,
            double fromLatitude,
            double fromLongitude,
            double toLatitude,
            double toLongitude,
            String destinationTitle,
            boolean electricBicycle
    ) {
        this.activity = activity;
        this.fromLatitude = fromLatitude;
        this.fromLongitude = fromLongitude;
        this.toLatitude = toLatitude;
        this.toLongitude = toLongitude;
        this.destinationTitle = destinationTitle;
        this.electricBicycle = electricBicycle;
    }

    @Override
    public final void run() {
        int color = RideNavigationActivity.colorPrimaryOrange;
        RideNavigationActivity target = activity;
        if (!target.isFinishing() && !target.isDestroyed() && !target.released) {
            target.dismissAddressDialog(null);
            target.viewReleased = false;
            NavigatorX navigator = target.navigator;
            boolean needExitGuide;
            // Without a navigator there is nothing to stop; with one, guidance counts as running
            // when navigationStarted is set or navigator.g returns true.
            if (navigator == null) {
                needExitGuide = false;
            } else {
                needExitGuide = target.navigationStarted || navigator.g();
            }
            if (needExitGuide) {
                // routeReady is set before navigator.e is called, and any Throwable from that call
                // is ignored so the restart still goes ahead.
                target.routeReady = true;
                try {
                    NavigatorX current = target.navigator;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    current.e();
                } catch (Throwable ignored) {
                }
            }
            // navigationStarted is cleared whether or not a stop was attempted, so only a later
            // successful mode 1 prompt sets it again.
            target.navigationStarted = false;
            target.getIntent().putExtra("fromLatitude", fromLatitude);
            target.getIntent().putExtra("fromLongitude", fromLongitude);
            target.getIntent().putExtra("toLatitude", toLatitude);
            target.getIntent().putExtra("toLongitude", toLongitude);
            target.getIntent().putExtra("destinationTitle", destinationTitle);
            target.getIntent().putExtra("electricBicycle", electricBicycle);
            target.startRouteNavigation();
        }
    }
}
