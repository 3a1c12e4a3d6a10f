/*
 * Keeps one toast popup, anchored to the bottom panel. showTip first dismisses any visible tip,
 * then builds, shows and remembers a new one, so at most one tip is on screen. popup always refers
 * to the most recently shown tip.
 */
package tips;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.tencent.talvitec.ui.internal.NavBottomView;

import app.toast.ToastPopup;

import navdata.DayNightMode;

/**
 * The guidance screen's toast tips: one tip at a time, shown over the bottom panel while tips are
 * enabled (UIComponentConfig TOAST_TIPS_VIEW).
 */
public final class ToastTipController {
    public boolean toastEnabled;
    public ToastPopup popup;
    public NavBottomView bottomView;

    /**
     * Shows the tip of the given type (ToastPopup's colour and icon), replacing the one on screen.
     */
    public final void showTip(int type, Context context, DayNightMode mode, String text) {
        // While disabled, the current popup is left as it is.
        if (!toastEnabled) {
            return;
        }
        // The old tip is dismissed even if the new one then cannot be shown, for example because
        // the panel is not attached.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        View anchor = bottomView;
        // A missing window token means the panel is not attached to a window, and a popup cannot
        // be shown from it then.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        ToastPopup tip = new ToastPopup(type, context, mode, text);
        // The popup is its own dismiss listener.
        tip.setOnDismissListener(tip);
        // Shown at the top of the panel's root view with no offset.
        tip.showAtLocation(anchor.getRootView(), Gravity.TOP, 0, 0);
        // ToastPopup's flag for a tip on screen: its close button dismisses it only while set,
        // and its onDismiss clears it.
        tip.dismissed = true;
        popup = tip;
    }
}
