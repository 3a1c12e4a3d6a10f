/*
 * Turns the checked radio button of a NavSettingView into a DayNightMode, hands it to the
 * presenter behind the view's setting callback, and then refreshes the view's theme. Nothing
 * happens while the view has no callback.
 */
package app.navigation.view;

import android.widget.RadioGroup;

import app.navui.NavViewPresenter;
import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.NavSettingView;

import app.settings.NavSettingCallbackHolder;
import navdata.DayNightMode;

public final class DayNightModeListener implements RadioGroup.OnCheckedChangeListener{

    public final NavSettingView settingView;

    public DayNightModeListener(NavSettingView navSettingView) {
        this.settingView = navSettingView;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NavSettingView settingView1 = settingView;
        // The callback is cast to NavSettingCallbackHolder and its target to NavViewPresenter, so
        // any other callback type throws ClassCastException.
        NavSettingCallback callback = settingView1.settingCallback;
        if (callback != null) {
            if (checkedId == R.id.day_mode) {
                NavSettingCallbackHolder holder = (NavSettingCallbackHolder) callback;
                NavViewPresenter.applyDayNightMode((NavViewPresenter) holder.target, DayNightMode.DAY);
            } else if (checkedId == R.id.night_mode) {
                NavSettingCallbackHolder holder = (NavSettingCallbackHolder) callback;
                NavViewPresenter.applyDayNightMode((NavViewPresenter) holder.target, DayNightMode.NIGHT);
            } else {
                NavSettingCallbackHolder holder = (NavSettingCallbackHolder) callback;
                NavViewPresenter.applyDayNightMode((NavViewPresenter) holder.target, DayNightMode.AUTO);
            }
            // Runs only when a callback exists, and only after the mode has been applied.
            settingView1.refreshTheme();
        }
    }
}
