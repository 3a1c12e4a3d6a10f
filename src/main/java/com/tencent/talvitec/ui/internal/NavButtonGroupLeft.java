/*
 * Holds the left-side navigation buttons (voice, traffic, reroute and preview) in a vertical
 * column inflated from getLayoutId. It swaps its background and button visibilities when the
 * settings panel opens or closes. init, run from every constructor, inflates the layout, registers
 * each LabelButton child with the inherited click and visibility listeners, and looks up the four
 * buttons. onSettingChanged then applies the visibility rules, with navScene deciding whether the
 * traffic button comes back.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.LabelButton;


import app.navui.NavMode;

import app.navigation.view.NavPanelListener;

import visibility.VisibilityDispatcher;

import navres.ResourceUtils;

import java.util.ArrayList;

public class NavButtonGroupLeft extends VisibilityDispatcher implements NavPanelListener {
    public NavTtsButtonView ttsButton;
    public NavTrafficButtonView trafficButton;
    public NavRerouteButtonView rerouteButton;
    public NavPreviewButtonView previewButton;
    public NavMode navScene;

    public NavButtonGroupLeft(Context context) {
        super(context);
        init();
        // Assigned after init, so navScene is still null while init runs; nothing in init reads
        // it.
        navScene = NavMode.Drive;
    }

    public NavButtonGroupLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        navScene = NavMode.Drive;
    }

    public NavButtonGroupLeft(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        navScene = NavMode.Drive;
    }

    public NavButtonGroupLeft(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        navScene = NavMode.Drive;
    }

    @Override
    public int getLayoutId() {
        return R.layout.talvitec_ui_button_list_of_left_layout;
    }

    /**
     * Inflation must come before the child scan and the four button lookups below.
     */
    public final void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

        buttons = new ArrayList<LabelButton>();

        int layoutId = getLayoutId();
        // A layout id of 0 skips inflation entirely.
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this);
        }

        // Only direct children that are LabelButtons are collected. Each one gets the inherited
        // clickListener and reports visibility changes back to this group.
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            if (child instanceof LabelButton) {
                LabelButton labelButton = (LabelButton) child;
                buttons.add(labelButton);

                labelButton.setOnClickListener(clickListener);
                labelButton.setVisibilityChangeListener(this);
            }
        }
        Drawable followingBg = ResourceUtils.getThemedDrawable(getContext(), R.drawable.talvitec_ui_bg_button_following);
        setBackground(followingBg);
        setElevation(12f);
        // The two shadow calls run only on API 28 (Android 9) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            platform.BiometricCompat.applyAmbientShadow(this);
            platform.BiometricCompat.applyOutlineSpotShadow(this);
        }
        this.ttsButton = findViewById(R.id.talvitec_ui_button_tts);
        this.trafficButton = findViewById(R.id.talvitec_ui_button_traffic);
        this.rerouteButton = findViewById(R.id.talvitec_ui_button_refresh);
        this.previewButton = findViewById(R.id.talvitec_ui_button_preview);
        // The group registers itself for changes to the voice setting.
        this.ttsButton.setTtsChangeListener(this);
    }

    @Override
    public final void onSettingChanged(@NonNull navdata.NavMode mode, boolean panelVisible) {
        // Stored in the inherited panelVisible field before the visibility rules run.
        this.panelVisible = panelVisible;
        if (panelVisible) {
            Drawable followingBg = ResourceUtils.getThemedDrawable(getContext(), R.drawable.talvitec_ui_bg_button_following);
            setBackground(followingBg);
            // 根据tts状态显示或隐藏tts按钮
            if (!this.ttsButton.ttsOn) {
                this.ttsButton.setViewVisibility(VISIBLE);
            } else {
                this.ttsButton.setViewVisibility(GONE);
            }
            // 隐藏路况和重新导航按钮
            this.trafficButton.setViewVisibility(GONE);
            this.rerouteButton.setViewVisibility(GONE);
            this.previewButton.setViewVisibility(VISIBLE);
        } else {
            Drawable unfollowBg = ResourceUtils.getThemedDrawable(getContext(), R.drawable.talvitec_ui_bg_button_unfollow);
            setBackground(unfollowBg);
            // 显示所有按钮
            this.ttsButton.setViewVisibility(VISIBLE);
            // Outside Drive the traffic button is not touched here, so it keeps its earlier
            // visibility, which is GONE if the panel had been shown before.
            if (navScene == NavMode.Drive) {
                // 非驾车模式不展示路况按钮
                this.trafficButton.setViewVisibility(VISIBLE);
            }
            this.rerouteButton.setViewVisibility(VISIBLE);
            this.previewButton.setViewVisibility(VISIBLE);
        }
    }

    /**
     * Takes effect on the next onSettingChanged call; visibilities already applied are not
     * recomputed.
     */
    public void setNavScene(NavMode mode) {
        navScene = mode;
    }
}
