/*
 * Handles clicks in the bottom navigation bar, where the int action picks the behaviour. Action 0
 * opens the exit group and wires its confirm and cancel buttons to new listeners with actions 3
 * and 4. Action 1 hides the bottom view and shows the settings view, 2 applies navigation
 * following, and 3 closes the group and stops the navigator. Any other value only closes the
 * group. In the Drive scene, opening the group cancels auto-hide and closing it schedules
 * auto-hide again.
 */
package app.navigation.view;

import android.view.View;

import app.navigation.map.ChannelHolder;
import app.navui.NavMode;
import app.navui.NavViewPresenter;
import com.tencent.talvitec.ui.internal.NavBottomView;

// 定义屏幕底部退出导航布局监听
public final class NavBottomViewClickListener implements View.OnClickListener {

    /**
     * Fixed for each instance, and any value outside 0 to 3, including negatives, falls through to
     * the cancel branch.
     */
    public final int action;
    public final NavBottomView bottomView;

    public NavBottomViewClickListener(NavBottomView bottomView, int action) {
        this.action = action;
        this.bottomView = bottomView;
    }

    @Override
    public final void onClick(View view) {

        // The action callback is cast to ChannelHolder and its delegate to NavViewPresenter, so a
        // different callback type throws ClassCastException.
        NavBottomActionCallback callback;
        int currentAction = action;
        NavMode driveScene = NavMode.Drive;
        NavMode navScene;
        NavBottomView navBottomView = bottomView;
        switch (currentAction) {
            case 0: //点击 退出导航
                // Fresh listeners are created on every open, replacing any previous ones on the
                // two buttons.
                navBottomView.exitGroup.setVisibility(View.VISIBLE);
                // 给 "确定退出" 绑定当前监听器，传入标识 3
                navBottomView.exitConfirmView.setOnClickListener(new NavBottomViewClickListener(navBottomView, 3));
                // 给 "取消退出" 同样绑定监听器，传入标识 4
                navBottomView.exitCancelView.setOnClickListener(new NavBottomViewClickListener(navBottomView, 4));
                navScene = navBottomView.navScene;

                // The auto-hide is paused and rescheduled only in the Drive scene.
                if (navScene == driveScene) {
                    navBottomView.cancelAutoHide();
                }
                return;
            case 1:
                callback = navBottomView.actionCallback;
                if (callback != null) {
                    ChannelHolder holder = (ChannelHolder) callback;
                    // 获取 Presenter
                    NavViewPresenter presenter = (NavViewPresenter) holder.delegate;
                    // The bottom bar is hidden before the settings panel is shown, so one panel
                    // replaces the other, and nothing happens without a callback.
                    presenter.bottomView.setViewVisibility(View.GONE);
                    presenter.settingView.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                callback = navBottomView.actionCallback;
                if (callback != null) {
                    ChannelHolder holder = (ChannelHolder) callback;
                    NavViewPresenter presenter = (NavViewPresenter) holder.delegate;
                    NavViewPresenter.applyNavFollowed(presenter);
                }
                return;
            case 3: //点击 确定退出
                // The group is hidden and auto-hide is restored before the callback check, so both
                // happen even when no callback is set.
                bottomView.exitGroup.setVisibility(View.GONE);
                navScene = bottomView.navScene;

                if (navScene == driveScene) {
                    bottomView.scheduleAutoHide();
                }

                callback = bottomView.actionCallback;
                if (callback != null) {
                    ((NavViewPresenter) ((ChannelHolder) callback).delegate).navigator.stop();
                }
                return;
            // Reached for action 4 and for any other value not handled above.
            default: //点击 取消退出
                NavBottomView navBottomView2 = bottomView;
                navBottomView2.exitGroup.setVisibility(View.GONE);
                navScene = navBottomView2.navScene;

                if (navScene == driveScene) {
                    navBottomView2.scheduleAutoHide();
                }
        }
    }
}
