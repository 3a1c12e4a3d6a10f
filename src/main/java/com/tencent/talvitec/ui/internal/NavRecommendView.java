/*
 * Recommendation card that inflates its layout into itself and keeps the root, title, confirm and
 * cancel views for callers to use. A RecommendDelegate is built around this view. On a day/night
 * change, the root background is resolved from recommendBackgroundRes and the title colour from
 * the theme. The background setter and the callback setter only store values. A new background
 * therefore shows only at the next day/night change.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import recommend.RecommendDelegate;

import com.alreza.dispatch.rider.R;

import navdata.DayNightMode;

import app.navigation.view.DayNightStatusListener;
import app.navigation.view.EnableableLinearLayout;
import app.navigation.view.NavViewMarker;

import navres.ResourceUtils;

public class NavRecommendView extends EnableableLinearLayout
        implements DayNightStatusListener {
    public final View okView;
    public final TextView cancelView;
    public final View rootView;
    public final TextView titleView;
    public NavViewMarker actionCallback;
    /**
     * Base background resource. The themed variant is resolved from it at each day/night change,
     * not at construction.
     */
    public int recommendBackgroundRes = R.drawable.talvitec_ui_bg_white_r16;
    public final RecommendDelegate delegate;
    public int cornerRadius = 10;

    public NavRecommendView(Context context) {
        this(context, null);
    }

    public NavRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RecommendDelegate(this);

        // attachToRoot is true, so the inflated children become children of this view. The
        // findViewById calls below depend on that.
        LayoutInflater.from(getContext()).inflate(R.layout.talvitec_ui_navigation_recommend_view, this, true);

        rootView = findViewById(R.id.talvitec_ui_bottom_recommend_root);
        titleView = findViewById(R.id.talvitec_ui_bottom_recommend_title);
        okView = findViewById(R.id.talvitec_ui_bottom_recommend_ok);
        cancelView = findViewById(R.id.talvitec_ui_bottom_recommend_cancel);
    }

    /**
     * Only stores the resource. The root background is not changed until onDayNightStatusChange
     * runs next.
     */
    public void setRecommendBackgroundResource(int recommendBackgroundRes) {
        this.recommendBackgroundRes = recommendBackgroundRes;
    }

    public void setActionCallback(NavViewMarker actionCallback) {
        this.actionCallback = actionCallback;
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode mode) {
        // The mode argument is not read here. The themed variant comes from ResourceUtils and the
        // context. The same applies to the title colour below.
        int bgRes = ResourceUtils.getThemedResId(getContext(), recommendBackgroundRes);
        rootView.setBackgroundResource(bgRes);
        int mainTextColor = getResources().getColor(ResourceUtils.getThemedColorRes(getContext(), R.color.talvitec_ui_color_bottom_view_text_main));
        titleView.setTextColor(mainTextColor);
    }
}
