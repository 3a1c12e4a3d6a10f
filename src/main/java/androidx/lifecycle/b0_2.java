/*
 * Runs a job picked by kind against a target object. Only kind 10 does anything: it reacts to the
 * end of guidance on the navigation screen. Every other kind returns at once.
 */
package androidx.lifecycle;

import com.alreza.dispatch.rider.RideNavigationActivity;

/**
 * Runnable posted to the navigation screen's UI thread; kind picks what it does: 10 the end of
 * guidance (the navigator's finish event).
 */
public final class b0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                RideNavigationActivity activity = (RideNavigationActivity) this.target;
                // The stop that RideNavigationStartRunnable asks for before a new route ends the old
                // guidance only; any other end of guidance closes the screen.
                if (activity.routeReady) {
                    // The flag is cleared, so only one stop is passed over; the next end of
                    // guidance closes the screen.
                    activity.routeReady = false;
                    return;
                }
                // An activity that is already finishing or destroyed is left alone.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.releaseNavigator(false);
                    activity.finish();
                }
                break;
            }
            default:
                break;
        }
    }
}
