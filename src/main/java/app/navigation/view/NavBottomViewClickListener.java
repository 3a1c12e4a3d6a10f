package app.navigation.view;

import android.view.View;

import app.navigation.map.ChannelHolder;
import app.navui.NavMode;
import app.navui.NavViewPresenter;
import com.tencent.talvitec.ui.internal.NavBottomView;

// 定义屏幕底部退出导航布局监听
public final class NavBottomViewClickListener implements View.OnClickListener {

    /**
     * Action 0 shows the exit confirmation, 1 and 2 forward to the presenter, 3 confirms exit, and
     * any other value cancels it.
     */
    public final int action;
    public final NavBottomView bottomView;

    public NavBottomViewClickListener(NavBottomView bottomView, int action) {
        this.action = action;
        this.bottomView = bottomView;
    }

    @Override
    public final void onClick(View view) {

        // The callback y is cast to ChannelHolder and its owner to NavViewPresenter, so a
        // different callback type throws ClassCastException.
        BottomActionCallback callback;
        int currentAction = action;
        NavMode driveScene = NavMode.Drive;
        NavMode navScene;
        NavBottomView navBottomView = bottomView;
        switch (currentAction) {
            // Listeners are rebuilt on every click, so confirm and cancel always use actions 3 and
            // 4 on the same bottom view.
            case 0: //点击 退出导航
                navBottomView.i.setVisibility(View.VISIBLE);
                // 给 "确定退出" 绑定当前监听器，传入标识 3
                navBottomView.m.setOnClickListener(new NavBottomViewClickListener(navBottomView, 3));
                // 给 "取消退出" 同样绑定监听器，传入标识 4
                navBottomView.n.setOnClickListener(new NavBottomViewClickListener(navBottomView, 4));
                navScene = navBottomView.z;

                // c() and b() are called only in the Drive scene.
                if (navScene == driveScene) {
                    navBottomView.c();
                }
                return;
            case 1:
                callback = navBottomView.y;
                if (callback != null) {
                    ChannelHolder holder = (ChannelHolder) callback;
                    // 获取 Presenter
                    NavViewPresenter presenter = (NavViewPresenter) holder.owner;
                    // The primary panel goes through setViewVisibility so the hidden state is
                    // remembered, while the secondary panel only uses setVisibility.
                    presenter.primaryPanel.setViewVisibility(View.GONE);
                    presenter.secondaryPanel.setVisibility(View.VISIBLE);
                }
                return;
            case 2:
                callback = navBottomView.y;
                if (callback != null) {
                    ChannelHolder holder = (ChannelHolder) callback;
                    NavViewPresenter presenter = (NavViewPresenter) holder.owner;
                    NavViewPresenter.onBottomActionClick(presenter);
                }
                return;
            // Hides the confirmation before stopping navigation; with no callback, only the view
            // is reset.
            case 3: //点击 确定退出
                bottomView.i.setVisibility(View.GONE);
                navScene = bottomView.z;

                if (navScene == driveScene) {
                    bottomView.b();
                }

                callback = bottomView.y;
                if (callback != null) {
                    ((NavViewPresenter) ((ChannelHolder) callback).owner).navigator.stopNavigation();
                }
                return;
            // Covers action 4 and any other value not handled above.
            default: //点击 取消退出
                NavBottomView navBottomView2 = bottomView;
                navBottomView2.i.setVisibility(View.GONE);
                navScene = navBottomView2.z;

                if (navScene == driveScene) {
                    navBottomView2.b();
                }
        }
    }
}
