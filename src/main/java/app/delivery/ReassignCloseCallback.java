/*
 * Handles a button press on the next-order prompt in RideNavigationActivity. A shared BooleanRef
 * serves as a busy flag: a press is ignored while it is set, or when the activity's
 * pendingAddressKey no longer equals the prompt's orderNo. Otherwise the press sets the flag,
 * disables both buttons, shows the status line and passes the action to NextOrderPromptCallback
 * together with a RideResultCallback holding the same flag, buttons and status view.
 */
package app.delivery;

import android.widget.Button;
import android.widget.TextView;

import com.alreza.dispatch.rider.RideNavigationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/** 新订单提示的按钮操作：禁用按钮、显示进度文字，再把操作交给通道处理。 */
public final class ReassignCloseCallback implements Function1 {
    public final Ref.BooleanRef busyFlag;
    public final RideNavigationActivity activity;
    public final NextOrderNavigationPrompt target;
    public final Button confirmButton;
    public final Button cancelButton;
    public final TextView statusView;
    public final NextOrderPromptCallback rerouteAction;

    public ReassignCloseCallback(
            Ref.BooleanRef busyFlag,
            RideNavigationActivity activity,
            NextOrderNavigationPrompt target,
            Button confirmButton,
            Button cancelButton,
            TextView statusView,
            NextOrderPromptCallback rerouteAction
    ) {
        this.busyFlag = busyFlag;
        this.activity = activity;
        this.target = target;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.statusView = statusView;
        this.rerouteAction = rerouteAction;
    }

    @Override
    public final Object invoke(Object actionObject) {
        String action = (String) actionObject;
        int color = RideNavigationActivity.colorPrimaryOrange;
        Ref.BooleanRef busy = busyFlag;
        if (!busy.element) {
            RideNavigationActivity nextActivity = activity;
            String pendingNo = nextActivity.pendingAddressKey;
            NextOrderNavigationPrompt nextTarget = target;
            // Intrinsics.areEqual treats two nulls as equal, so a null pendingAddressKey also
            // matches a prompt whose orderNo is null.
            if (Intrinsics.areEqual(pendingNo, nextTarget.orderNo)) {
                busy.element = true;
                Button confirm = confirmButton;
                confirm.setEnabled(false);
                Button cancel = cancelButton;
                cancel.setEnabled(false);
                TextView status = statusView;
                status.setVisibility(0);
                // Only the exact string reassign gets the re-dispatch text; any other action shows
                // the closing text.
                status.setText(action.equals("reassign")
                        ? "正在取消并重新派单…"
                        : "正在关闭提醒…");
                rerouteAction.invoke(action, new RideResultCallback(
                        nextActivity,
                        nextTarget,
                        busy,
                        confirm,
                        cancel,
                        status,
                        1
                ));
            }
        }
        return Unit.INSTANCE;
    }
}
