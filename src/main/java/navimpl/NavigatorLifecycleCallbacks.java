/*
 * Counts live activities through lifecycle callbacks and acts only on create and destroy; every
 * other callback is empty.
 */
package navimpl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered on the application for the driving navigator; it stops the navigator's navigation
 * when the last created activity is destroyed.
 */
public final class NavigatorLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final NavigatorImpl navigator;
    /**
     * Activities created before these callbacks were registered are never counted, so the count
     * can drop below zero; the check below uses <= 0 for that reason.
     */
    public int activityCount;

    public NavigatorLifecycleCallbacks(NavigatorImpl navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityCount++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityCount--;
        // When no counted activity remains, navigator.e() runs only if navigator.g() returns true.
        // The count is not reset, so every later destroy repeats the check.
        if (activityCount <= 0 && navigator.g()) {
            navigator.e();
        }
    }
}
