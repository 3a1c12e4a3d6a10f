/*
 * Handles a click on one settings option. Index 0 treats the position as a navigation-mode choice
 * and any other index as a voice-broadcast choice. The chosen value and its label are logged each
 * time. The view's stored preference is updated and passed to the presenter behind the setting
 * callback only when the value differs from it, so clicking the current option again only logs.
 */
package app.navigation.view;

import android.util.Log;

import app.navui.NavViewPresenter;
import com.tencent.talvitec.ui.internal.NavSettingView;

import app.settings.NavSettingCallbackHolder;
import navdata.NavMode;
import navdata.TtsVoiceOption;
import navoption.NavOptionClickListener;

// 导航偏好与播报选项的点击监听器
public final class NavSettingClickListener implements NavOptionClickListener {

    /**
     * 0 selects the mode lists, and every other value selects the TTS lists.
     */
    public final int index;
    public final NavSettingView settingView;

    public NavSettingClickListener(NavSettingView navSettingView, int index) {
        this.index = index;
        this.settingView = navSettingView;
    }

    @Override
    public final void onOptionClick(int position) {
        // The position indexes modeValues and modeLabels, or ttsValues and ttsLabels, in parallel,
        // so the lists of each pair must be the same length and in the same order.
        switch (index) {
            case 0:
                NavSettingView settingView1 = settingView;
                NavMode navMode = (NavMode) settingView1.modeValues.get(position);
                StringBuilder builder = app.scoring.StringUtil.buildMessage(position, "onNavModeButtonClick: ", "  ");
                String label = (String) settingView1.modeLabels.get(position);
                builder.append(label);
                builder.append("  ");
                builder.append(navMode);
                String message = builder.toString();
                Log.d("NavSettingView", message);
                // For example, with modeValues [A, B] and preference B, clicking position 1 only
                // logs, while clicking 0 stores A and calls applyNavMode with A.
                if (settingView1.preferredNavMode != navMode) {
                    // The preference is stored before the callback check, so it changes even when
                    // no callback is attached.
                    settingView1.preferredNavMode = navMode;
                    NavSettingCallback callback = settingView1.settingCallback;
                    if (callback != null) {
                        // Casting to NavSettingCallbackHolder and its target to NavViewPresenter
                        // throws ClassCastException for any other callback type.
                        NavSettingCallbackHolder holder = (NavSettingCallbackHolder) callback;
                        NavViewPresenter.applyNavMode((NavViewPresenter) holder.target, navMode);
                    }


                }
                return;
            // Covers every index other than 0 and works the same way as the mode branch, using the
            // TTS lists.
            default:
                NavSettingView settingView2 = settingView;
                TtsVoiceOption voiceOption = (TtsVoiceOption) settingView2.ttsValues.get(position);
                StringBuilder builder2 = app.scoring.StringUtil.buildMessage(position, "onTTSButtonClick: ", "  ");
                String label2 = (String) settingView2.ttsLabels.get(position);
                builder2.append(label2);
                builder2.append("  ");
                builder2.append(voiceOption);
                String message2 = builder2.toString();
                Log.d("NavSettingView", message2);
                // Comparison is by reference, and the presenter is called only on a change.
                if (settingView2.preferredTtsMode != voiceOption) {
                    settingView2.preferredTtsMode = voiceOption;
                    NavSettingCallback callback2 = settingView2.settingCallback;
                    if (callback2 != null) {
                        NavSettingCallbackHolder holder2 = (NavSettingCallbackHolder) callback2;
                        // As with the mode branch, the presenter is reached through the holder's
                        // target.
                        NavViewPresenter.applyTtsMode((NavViewPresenter) holder2.target, voiceOption);
                    }

                }
        }
    }
}
