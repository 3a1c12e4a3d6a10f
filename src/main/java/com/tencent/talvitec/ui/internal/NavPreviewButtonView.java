/*
 * Label button with a preview icon whose caption depends on the navigation mode it is given. Each
 * constructor starts from MODE_3D_TOWARDS_UP. The mode from onSettingChanged is kept, so that a
 * later day/night change can redraw the button with the matching caption.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.LabelButton;

import navdata.DayNightMode;
import navdata.NavMode;

import app.navigation.view.SettingChangeListener;

import navres.ResourceUtils;

public class NavPreviewButtonView extends LabelButton implements SettingChangeListener {
    /**
     * Last mode received. onDayNightStatusChange reads it to rebuild the caption after a theme
     * switch.
     */
    public NavMode previewMode;

    public NavPreviewButtonView(Context context) {
        super(context);
        previewMode = NavMode.MODE_3D_TOWARDS_UP;
        updateButton(previewMode);
    }

    public NavPreviewButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewMode = NavMode.MODE_3D_TOWARDS_UP;
        updateButton(previewMode);
    }

    public NavPreviewButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        previewMode = NavMode.MODE_3D_TOWARDS_UP;
        updateButton(previewMode);
    }

    @Override
    public final void onSettingChanged(NavMode mode, boolean fromUser) {
        previewMode = mode;
        updateButton(mode);
    }

    /**
     * The icon is looked up again through ResourceUtils on every call, so the current theme's
     * variant is used. MODE_OVERVIEW gets the exit caption at 12 size. Every other mode gets the
     * plain preview caption at 13.
     */
    public final void updateButton(NavMode mode) {
        Drawable drawable = ResourceUtils.getThemedIcon(getContext(),
                R.drawable.talvitec_svg_icon_preview);
        setIconResource(drawable);
        if (mode == NavMode.MODE_OVERVIEW) {
            setLabelResource(R.string.talvitec_ui_button_preview_exit);
            setLabelSize(getResources().getDimensionPixelSize(R.dimen.text_size_12));
        } else {
            setLabelResource(R.string.talvitec_ui_button_preview);
            setLabelSize(getResources().getDimensionPixelSize(R.dimen.text_size_13));
        }
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode mode) {
        // The inherited theme is reapplied first, then the icon and caption are rebuilt from the
        // stored mode rather than from the day/night argument.
        applyTheme();
        updateButton(previewMode);
    }
}
