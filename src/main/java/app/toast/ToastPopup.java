/*
 * Builds a full-width popup that shows one line of text, styled by the type code i and the day or
 * night mode. The switch fills a UiStyle; its background goes on the outer layout, the whole style
 * goes to the NavIconWithTextView, and a click on the back layout goes to a NavButtonClickListener
 * bound to this popup.
 */
package app.toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.toast.NavIconWithTextView;

import navdata.DayNightMode;
import app.navigation.map.NavigationUtils;
import app.navui.NavButtonClickListener;
import toaststyle.UiStyle;

public final class ToastPopup extends PopupWindow implements PopupWindow.OnDismissListener {
    public boolean dismissed;
    public final Context context;
    public final View contentView;

    public ToastPopup(int i, Context context, DayNightMode dayNightMode, String str) {
        this.context = context;
        // Inflated with no root, so the popup's size comes from setWidth and setHeight below.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.talvitec_ui_toast_window_layout, null);
        UiStyle uiStyle = new UiStyle();
        DayNightMode dayNightMode2 = DayNightMode.NIGHT;
        // Code 0 sets no icon on the bule background, codes 1, 2, 3 and 7 the fail icon on red,
        // and 4, 5 and 6 the success icon on green; for example, i = 5 in NIGHT mode picks
        // talvitec_toast_window_bg_green_night. Any other code leaves UiStyle's own defaults.
        switch (i) {
            case 0:
                uiStyle.iconMarginStart = 0;
                uiStyle.iconRes = -1;
                uiStyle.paddingStart = NavigationUtils.dpToPx(16.0f);
                // -1 is opaque white as an Android color int.
                uiStyle.textColor = -1;
                uiStyle.paddingEnd = NavigationUtils.dpToPx(16.0f);
                uiStyle.backgroundRes = dayNightMode == dayNightMode2 ? R.drawable.talvitec_toast_window_bg_bule_night : R.drawable.talvitec_toast_window_bg_bule;
                break;
            case 1:
            case 2:
            case 3:
            case 7:
                uiStyle.iconMarginStart = NavigationUtils.dpToPx(8.0f);
                uiStyle.iconRes = R.drawable.talvitec_svg_icon_toast_fail;
                uiStyle.iconWidth = NavigationUtils.dpToPx(18.0f);
                uiStyle.iconHeight = NavigationUtils.dpToPx(18.0f);
                uiStyle.paddingStart = NavigationUtils.dpToPx(16.0f);
                uiStyle.textColor = -1;
                uiStyle.paddingEnd = NavigationUtils.dpToPx(16.0f);
                uiStyle.backgroundRes = dayNightMode == dayNightMode2 ? R.drawable.talvitec_toast_window_bg_red_night : R.drawable.talvitec_toast_window_bg_red;
                break;
            case 4:
            case 5:
            case 6:
                uiStyle.iconMarginStart = NavigationUtils.dpToPx(8.0f);
                uiStyle.iconRes = R.drawable.talvitec_svg_icon_toast_suc;
                uiStyle.iconWidth = NavigationUtils.dpToPx(18.0f);
                uiStyle.iconHeight = NavigationUtils.dpToPx(18.0f);
                uiStyle.paddingStart = NavigationUtils.dpToPx(16.0f);
                uiStyle.textColor = -1;
                uiStyle.paddingEnd = NavigationUtils.dpToPx(16.0f);
                uiStyle.backgroundRes = dayNightMode == dayNightMode2 ? R.drawable.talvitec_toast_window_bg_green_night : R.drawable.talvitec_toast_window_bg_green;
                break;
            default:
                break;
        }
        uiStyle.text = str;
        contentView.findViewById(R.id.request_view_layout).setBackgroundResource(uiStyle.backgroundRes);
        ((NavIconWithTextView) contentView.findViewById(R.id.tips_view)).setUiStyle(uiStyle);
        contentView.findViewById(R.id.result_window_back_layout).setOnClickListener(new NavButtonClickListener(1, this));
        setContentView(contentView);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        setWidth(-1);
        setHeight(-2);
        setOutsideTouchable(false);
        // The popup never takes focus from the window beneath it.
        setFocusable(false);
    }

    @Override
    public final void onDismiss() {
        this.dismissed = false;
    }
}
