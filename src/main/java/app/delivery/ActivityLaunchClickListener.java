/*
 * Tries to start the Intent held in an ActivityLaunchRequest from RideNavigationActivity when the
 * dialog's button is clicked, catching any Throwable as a Kotlin Result failure. The outcome is
 * stored in the activity's resumeLocationCheck flag, which NavigationExitDismissListener reads
 * when the dialog closes.
 */
package app.delivery;

import android.content.DialogInterface;

import app.result.ActivityLaunchRequest;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.alreza.dispatch.rider.RideNavigationActivity;

/** 点击确认后尝试启动请求中的 Intent，并记录是否启动成功。 */
public final class ActivityLaunchClickListener implements DialogInterface.OnClickListener {
    public final RideNavigationActivity activity;
    public final ActivityLaunchRequest launchRequest;

    public ActivityLaunchClickListener(RideNavigationActivity activity, ActivityLaunchRequest launchRequest) {
        this.activity = activity;
        this.launchRequest = launchRequest;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RideNavigationActivity target = activity;
        ActivityLaunchRequest request = launchRequest;
        int color = RideNavigationActivity.colorPrimaryOrange;
        Object pendingResult;
        try {
            target.startActivity(request.intent);
            pendingResult = Unit.INSTANCE;
        } catch (Throwable e) {
            pendingResult = ResultKt.createFailure(e);
        }
        // A launch that throws leaves resumeLocationCheck false, so the dismiss listener then
        // releases the navigator and finishes the page.
        boolean launched = !(pendingResult instanceof Result.Failure);
        target.resumeLocationCheck = launched;
    }
}
