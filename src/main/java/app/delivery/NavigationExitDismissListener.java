/*
 * Closes the navigation page when its dialog is dismissed and resumeLocationCheck is false,
 * releasing the navigator with true and then finishing the activity. That flag is written by
 * ActivityLaunchClickListener on confirm.
 */
package app.delivery;

import android.content.DialogInterface;

import com.alreza.dispatch.rider.RideNavigationActivity;

/** 对话框关闭时，若没有成功跳转，则释放导航并结束页面。 */
public final class NavigationExitDismissListener implements DialogInterface.OnDismissListener {
    public final RideNavigationActivity activity;

    public NavigationExitDismissListener(RideNavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        RideNavigationActivity target = activity;
        if (!target.resumeLocationCheck) {
            target.releaseNavigator(true);
            target.finish();
        }
    }
}
