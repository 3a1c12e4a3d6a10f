/*
 * Navigation listener for the ride screen that reacts to three events and ignores the rest. A
 * route result or a finish clears the activity's navigationStarted flag and then hands follow-up
 * work to the UI thread; a recalculation sets the flag again.
 */
package app.delivery;

import com.alreza.dispatch.rider.RideNavigationActivity;

import app.listeners.NavListener;

import navdata.DayNightMode;
import navdata.GpsStatusChange;
import navdata.NavDataBase;
import navdata.NavFailureInfo;
import navdata.NavRoutesInfo;
import navdata.RouteErrorInfo;
import navdata.RoutePlanBase;
import navdata.TtsMessage;
import navdata.TtsVoiceOption;

import map.navigator.DelayedTask;

public final class RideNavigationListener implements NavListener {
	public final RideNavigationActivity activity;

	public RideNavigationListener(RideNavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSessionEvent(int type, RoutePlanBase data) {
	}

	@Override
	public final void onVoiceEvent(TtsVoiceOption data) {
	}

	@Override
	public final void onGuidanceUpdate(GpsStatusChange data) {
	}

	@Override
	public final void onRouteResult(String errorMsg, NavFailureInfo errorInfo) {
		RideNavigationActivity activity = this.activity;
		// The flag is cleared on the calling thread before the UI task is queued, and errorInfo is
		// handed to that task; errorMsg is not used.
		activity.navigationStarted = false;
		activity.runOnUiThread(new DelayedTask(11, activity, errorInfo));
	}

	@Override
	public final void onRecalculate() {
		// Only a recalculation marks navigation as started again.
		activity.navigationStarted = true;
	}

	@Override
	public final void onEventUpdate(RoutePlanBase data) {
	}

	@Override
	public final void onErrorCode(int index) {
	}

	@Override
	public final void onDayNightStatusChange(DayNightMode status) {
	}

	@Override
	public final void onNavDataInfoUpdate(NavDataBase info) {
	}

	@Override
	public final void onFinish() {
		RideNavigationActivity activity = this.activity;
		// The flag is cleared before the finish work is queued to the UI thread.
		activity.navigationStarted = false;
		activity.runOnUiThread(new androidx.lifecycle.b0_2(10, activity));
	}

	@Override
	public final void onSearchResult(TtsMessage data) {
	}

	@Override
	public final void onTrafficUpdate(int type, RouteErrorInfo data) {
	}

	@Override
	public final void onRouteOptions(NavRoutesInfo data) {
	}

	@Override
	public final void onReset() {
	}

	@Override
	public final void onPermissionResult(String text, boolean flag) {
	}
}
