package app.delivery;

import com.alreza.dispatch.rider.RideNavigationActivity;

import h5.m0_2;
import h5.q0_2;
import h5.x0_2;
import h5.y0_2;

import map.navigator.DelayedTask;

/**
 * Forwards navigation start, stop and error events to the activity; the other callbacks are
 * ignored.
 */
public final class RideNavigationListener implements i5.d_2 {
	public final RideNavigationActivity activity;

	public RideNavigationListener(RideNavigationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void A(int type, q0_2 data) {
	}

	@Override
	public final void C(y0_2 data) {
	}

	@Override
	public final void c(h5.s_2 data) {
	}

	@Override
	public final void f(String errorMsg, h5.a0_2 errorInfo) {
		RideNavigationActivity activity = this.activity;
		activity.navigationStarted = false;
		activity.runOnUiThread(new DelayedTask(11, activity, errorInfo));
	}

	@Override
	public final void i() {
		activity.navigationStarted = true;
	}

	@Override
	public final void j(q0_2 data) {
	}

	@Override
	public final void k(int index) {
	}

	@Override
	public final void onDayNightStatusChange(h5.e_2 status) {
	}

	@Override
	public final void onNavDataInfoUpdate(m0_2 info) {
	}

	@Override
	public final void q() {
		RideNavigationActivity activity = this.activity;
		activity.navigationStarted = false;
		activity.runOnUiThread(new androidx.lifecycle.b0_2(10, activity));
	}

	@Override
	public final void s(x0_2 data) {
	}

	@Override
	public final void t(int type, h5.p_2 data) {
	}

	@Override
	public final void v(h5.y_2 data) {
	}

	@Override
	public final void w() {
	}

	@Override
	public final void z(String text, boolean flag) {
	}
}
