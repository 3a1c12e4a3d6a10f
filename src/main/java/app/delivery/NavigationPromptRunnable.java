/*
 * Runs one of four actions on RideNavigationActivity, chosen by mode and given a text. Modes 0 and
 * 1 act only while neither viewReleased nor released is set, and set viewReleased first, so a
 * second such runnable does nothing until RideNavigationStartRunnable clears the flag. Mode 0
 * shows the text as an error and exits; mode 1 passes the text to navigator.i and marks navigation
 * started, falling back to an error exit if that throws. Mode 2 dismisses the address dialog and
 * any other mode dismisses the pending dialog, each passing the text.
 */
package app.delivery;

import com.alreza.dispatch.rider.RideNavigationActivity;
import com.tencent.navix.core.NavigatorX;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** 按模式处理导航页消息：报错退出、启动实时导航，或关闭对应的对话框。 */
public final class NavigationPromptRunnable implements Runnable {
    public final int mode;
    public final RideNavigationActivity activity;
    public final String text;

    public NavigationPromptRunnable(RideNavigationActivity activity, String text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void run() {
        int state = this.mode;
        String message = this.text;
        RideNavigationActivity target = this.activity;
        switch (state) {
            case 0:
                if (!target.viewReleased && !target.released) {
                    target.viewReleased = true;
                    target.showErrorAndExit(message);
                }
                break;
            case 1:
                if (!target.viewReleased && !target.released) {
                    target.viewReleased = true;
                    Object startResult;
                    try {
                        NavigatorX navigator = target.navigator;
                        if (navigator == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navigator");
                            throw null;
                        }
                        navigator.i(message);
                        // navigationStarted is set only after navigator.i returns, so a throwing
                        // call leaves it false.
                        target.navigationStarted = true;
                        startResult = Unit.INSTANCE;
                    } catch (Throwable e) {
                        startResult = ResultKt.createFailure(e);
                    }
                    Throwable startError = (startResult instanceof Result.Failure ? ((Result.Failure) startResult).exception : null);
                    if (startError != null) {
                        String startMessage = startError.getMessage();
                        // An exception with no message falls back to a fixed Chinese text, so
                        // showErrorAndExit is never handed null here.
                        if (startMessage == null) {
                            startMessage = "实时导航启动失败";
                        }
                        target.showErrorAndExit(startMessage);
                    }
                }
                break;
            case 2: {
                int color = RideNavigationActivity.colorPrimaryOrange;
                target.dismissAddressDialog(message);
                break;
            }
            default: {
                int color = RideNavigationActivity.colorPrimaryOrange;
                target.dismissPendingDialog(message);
                break;
            }
        }
    }
}
