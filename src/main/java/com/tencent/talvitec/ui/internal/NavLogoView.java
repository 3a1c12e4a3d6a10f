/*
 * Shows the logo image and replaces it with the themed variant whenever the day/night mode
 * changes.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alreza.dispatch.rider.R;

import navdata.DayNightMode;

import app.navigation.view.DayNightStatusListener;

import navres.ResourceUtils;

// 导航logo
public class NavLogoView extends SimpleConfigurableImageView implements DayNightStatusListener {

    /**
     * Each constructor sets the base logo, so an image is shown before the first day/night
     * callback arrives.
     */
    public NavLogoView(Context context) {
        super(context);
        setImageResource(R.drawable.talvitec_ui_icon_tencent_logo);
    }

    public NavLogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.talvitec_ui_icon_tencent_logo);
    }

    public NavLogoView(@NonNull Context context, @Nullable AttributeSet attrs,
                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setImageResource(R.drawable.talvitec_ui_icon_tencent_logo);
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode status) {

        // The status argument is not read here; the drawable id comes only from ResourceUtils and
        // the current context.
        setImageResource(ResourceUtils.getThemedDrawableId(getContext(),R.drawable.talvitec_ui_icon_tencent_logo));
    }


}
