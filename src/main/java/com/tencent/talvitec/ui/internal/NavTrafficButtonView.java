/*
 * Label button for traffic status. Each constructor sets the traffic icon and caption. On a
 * day/night change, the inherited theme is reapplied and the themed traffic icon moves into the
 * icon background slot while the foreground icon is cleared. After the first change, the icon
 * therefore shows only through the background.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.LabelButton;

import navdata.DayNightMode;

import navres.ResourceUtils;

public class NavTrafficButtonView extends LabelButton {
    public NavTrafficButtonView(Context context) {
        super(context);
        setIconResource(R.drawable.talvitec_svg_icon_traffic_status);
        setLabelResource(R.string.talvitec_ui_button_traffic);
    }

    public NavTrafficButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIconResource(R.drawable.talvitec_svg_icon_traffic_status);
        setLabelResource(R.string.talvitec_ui_button_traffic);
    }

    public NavTrafficButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIconResource(R.drawable.talvitec_svg_icon_traffic_status);
        setLabelResource(R.string.talvitec_ui_button_traffic);
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode mode) {
        applyTheme();
        // The themed drawable is fetched again on each change, so the background matches the
        // current mode.
        Drawable backgoundDrawable = ResourceUtils.getThemedIcon(getContext(), R.drawable.talvitec_svg_icon_traffic_status);
        setIconBackgroundResource(backgoundDrawable);
        // Clearing the foreground icon keeps the constructor's unthemed icon from being drawn over
        // the themed background.
        setIconResource(null);
    }
}
