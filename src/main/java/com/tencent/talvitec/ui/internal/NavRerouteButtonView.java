/*
 * Refresh label button. Each constructor sets the plain refresh icon and caption, then swaps in
 * the themed icon through updateRefreshButton. A day/night change reapplies the inherited theme
 * and repeats that swap.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.LabelButton;

import navdata.DayNightMode;

import navres.ResourceUtils;

public class NavRerouteButtonView extends LabelButton {
    public NavRerouteButtonView(Context context) {
        super(context);
        setIconBackgroundResource(R.drawable.talvitec_svg_icon_refresh);
        setLabelResource(R.string.talvitec_ui_button_refresh);
        updateRefreshButton();
    }

    public NavRerouteButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIconBackgroundResource(R.drawable.talvitec_svg_icon_refresh);
        setLabelResource(R.string.talvitec_ui_button_refresh);
        updateRefreshButton();
    }

    public NavRerouteButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIconBackgroundResource(R.drawable.talvitec_svg_icon_refresh);
        setLabelResource(R.string.talvitec_ui_button_refresh);
        updateRefreshButton();
    }

    public final void updateRefreshButton() {
        Drawable refrashDrawable = ResourceUtils.getThemedIcon(getContext(), R.drawable.talvitec_svg_icon_refresh);
        // If no themed icon is returned, the icon already set stays in place: the plain resource
        // from the constructor, or the last themed one.
        if (refrashDrawable != null) {
            setIconBackgroundResource(refrashDrawable);
        }
        // The caption is set again on every call, so a theme change also refreshes the label text.
        setLabelResource(R.string.talvitec_ui_button_refresh);
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode mode) {
        // The theme is applied before the icon swap, so the themed drawable is the last thing
        // written to the icon background.
        applyTheme();
        updateRefreshButton();

    }
}
