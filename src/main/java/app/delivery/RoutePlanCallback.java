/*
 * Turns the route planner's answer into UI work. Both outcomes run on the activity's UI thread
 * through a NavigationPromptRunnable, carrying either the route id or a message.
 */
package app.delivery;

import com.alreza.dispatch.rider.RideNavigationActivity;

/**
 * The answer to the riding route request: a planned route starts live navigation on it, a failure
 * shows its message and leaves the screen (NavigationPromptRunnable modes 1 and 0).
 */
public final class RoutePlanCallback {
    public final RideNavigationActivity activity;

    public RoutePlanCallback(RideNavigationActivity activity) {
        this.activity = activity;
    }

    public final void onRoutePlan(String routeId) {
        activity.runOnUiThread(new NavigationPromptRunnable(activity, routeId, 1));
    }

    public final void onRoutePlanFailed(int code, String message) {
        // A null or empty message is replaced by a text that includes the code, so code 3 gives
        // "骑行路线规划失败（3）".
        String text = message == null || message.isEmpty() ? "骑行路线规划失败（" + code + "）" : message;
        activity.runOnUiThread(new NavigationPromptRunnable(activity, text, 0));
    }
}
