/*
 * Badge that shows the current positioning environment as a caption and a tinted icon. It keeps
 * four pieces of state: guardianState, enabled2, night and scene. Each setter changes one of them
 * and calls refreshStatus, which rebuilds the whole badge from all four. The badge is hidden while
 * disabled or while the state is NONE.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.StrokeTextView;

import navdata.DayNightMode;
import navdata.EnumUtils;

import app.navigation.map.NavigationUtils;
import app.navui.NavMode;
import app.navigation.view.EnableableLinearLayout;
import app.navigation.view.PositioningEnvironment;
import visibility.VisibilityChangeListener;
import app.navigation.view.DayNightStatusListener;

import java.util.List;

import navres.ResourceUtils;

public class NavStatusView extends EnableableLinearLayout implements DayNightStatusListener {

    public StrokeTextView nameText;
    public ImageView iconView;
    /**
     * NONE keeps the badge hidden until setGuardianIds resolves an id to another constant.
     */
    public PositioningEnvironment guardianState = PositioningEnvironment.NONE;
    /**
     * Mirrors setEnabled, so refreshStatus can hide the badge without reading the inherited state.
     */
    public boolean enabled2 = true;
    public boolean night;
    public NavMode scene = NavMode.Drive;

    public NavStatusView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public NavStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public NavStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public NavStatusView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * The views must be found before refreshStatus runs, because it writes to them for any state
     * other than NONE.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.talvitec_ui_view_status, this);
        nameText = findViewById(R.id.talvitec_ui_status_name_back);
        iconView = findViewById(R.id.talvitec_ui_status_icon);
        refreshStatus();
    }

    public void setScene(NavMode scene) {
        this.scene = scene;
        refreshStatus();
    }

    /**
     * Ids are resolved in list order with EnumUtils.find using a null default. The first id that
     * yields a constant wins and later ids are ignored. Example: if the first id yields null and
     * the second yields TUNNEL, TUNNEL is used. A null list, an empty list or a list with no match
     * resets the state to NONE, which hides the badge.
     */
    public void setGuardianIds(List<String> ids) {
        PositioningEnvironment newState = PositioningEnvironment.NONE;
        if (ids != null && !ids.isEmpty()) {
            for (String id : ids) {
                PositioningEnvironment found = (PositioningEnvironment) EnumUtils.find(PositioningEnvironment.values(), id, null);
                if (found != null) {
                    newState = found;
                    break;
                }
            }
        }
        guardianState = newState;
        refreshStatus();
    }

    public final void refreshStatus() {
        // Returns before touching the text or icon, so a hidden badge keeps its last content.
        if (!enabled2 || guardianState == PositioningEnvironment.NONE) {
            setViewVisibility(View.GONE);
            return;
        }
        setViewVisibility(View.VISIBLE);
        // Each case passes applyStatus its caption, day and night text colours, background and
        // icon resources, and day and night icon colours. BEIDOU instead sets the colour and a day
        // or night image resource directly, and leaves the icon background as it was.
        switch (guardianState) {
            case TUNNEL: // 隧道
                applyStatus("隧道定位中", "#FF1F4B74", "#FFFFFFFF", R.drawable.talvitec_svg_status_tunnel_bg, R.drawable.talvitec_svg_status_tunnel, "#FF1F4B74", "#FFFFFFFF");
                break;
            case BASEMENT: // 地库
                applyStatus("在地库", "#FF1D73FB", "#FF1D9FFB", R.drawable.talvitec_svg_status_basement_bg, R.drawable.talvitec_svg_status_basement, "#FF1D73FB", "#FF1D9FFB");
                break;
            case INDOOR: // 室内
                applyStatus("在室内", "#FF04B682", "#FF04B682", R.drawable.talvitec_svg_status_indoor_bg, R.drawable.talvitec_svg_status_indoor, "#FF04B682", "#FF04B682");
                break;
            case IN_REGION: // 区域
                applyStatus("区域内部", "#FF1F4B74", "#FFFFFFFF", R.drawable.talvitec_svg_status_signal_bg, R.drawable.talvitec_svg_status_signal, "#FF1F4B74", "#FFFFFFFF");
                break;
            case SIGNAL_STRONG: // 定位强
                applyStatus("定位信号强", "#FF1F4B74", "#FFFFFFFF", R.drawable.talvitec_svg_status_signal_bg, R.drawable.talvitec_svg_status_signal, "#FF1F4B74", "#FFFFFFFF");
                break;
            case SERVICE_AREA: // 服务区
                applyStatus("在服务区", "#FF1F4B74", "#FFFFFFFF", R.drawable.talvitec_svg_status_onservice_bg, R.drawable.talvitec_svg_status_onservice, "#FF1F4B74", "#FFFFFFFF");
                break;
            case SIGNAL_SHELTER:// 定位弱-遮挡
                applyStatus("信号有遮挡", "#FFFF7A00", "#FFFF7A00", R.drawable.talvitec_svg_status_signal_bg, R.drawable.talvitec_svg_status_signal, "#FFFF7A00", "#FFFF7A00");
                break;
            case SIGNAL_WEAK: // 定位弱
                applyStatus("信号弱", "#FFEE4949", "#FFEE4949", R.drawable.talvitec_svg_status_signal_bg, R.drawable.talvitec_svg_status_signal, "#FFEE4949", "#FFEE4949");
                break;
            case BEIDOU: // 北斗
                updateStrokeStyle();
                nameText.setText("北斗定位");
                nameText.setTextColor(Color.parseColor(night ? "#CCFFFFFF" : "#FF1F4B74"));
                iconView.setImageResource(night ? R.drawable.talvitec_ui_icon_guardian_beidou_night : R.drawable.talvitec_ui_icon_guardian_beidou);
                break;
            case INTELLIGENT_POSITIONING:// 智能定位
                applyStatus("智能定位", "#FF1F4B74", "#FFFFFFFF", R.drawable.talvitec_svg_status_tunnel_bg, R.drawable.talvitec_svg_status_tunnel, "#FF1F4B74", "#FFFFFFFF");
                break;
            // Hides the badge for any constant without a case of its own.
            default:
                setViewVisibility(View.GONE);
                break;
        }
    }

    /**
     * In Drive, the icon background is tinted black at night and white by day. Other scenes clear
     * it. Colour strings go through Color.parseColor, which throws IllegalArgumentException for a
     * malformed value.
     */
    public final void applyStatus(String text, String textColor, String nightTextColor, int bgResId, int iconResId, String iconColor, String nightIconColor) {
        updateStrokeStyle();
        nameText.setText(text);
        nameText.setTextColor(night ? Color.parseColor(nightTextColor) : Color.parseColor(textColor));
        if (scene == NavMode.Drive){
            iconView.setBackground(ResourceUtils.getTintedDrawable(getContext(), bgResId, night ? Color.BLACK : Color.WHITE));
        }else
        {
            iconView.setBackground(null);
        }
        iconView.setImageDrawable(ResourceUtils.getTintedDrawable(getContext(), iconResId, night ? Color.parseColor(nightIconColor) : Color.parseColor(iconColor)));
    }

    /**
     * Drive gets a 2 dp outline (black at night, white by day) and a 1 dp right margin. Other
     * scenes drop the outline and use 4 dp. The cast requires the parent to supply
     * MarginLayoutParams. Calling setLayoutParams again makes the changed margin take effect.
     */
    public final void updateStrokeStyle() {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) nameText.getLayoutParams();
        if (scene == NavMode.Drive) {
            nameText.setStrokeWidth(NavigationUtils.dpToPx(2.0F));
            nameText.setStrokeColor(night ? Color.BLACK : Color.WHITE);
            params.rightMargin = NavigationUtils.dpToPx(1.0F);
        } else {
            nameText.setStrokeWidth(0);
            nameText.setStrokeColor(Color.TRANSPARENT);
            params.rightMargin = NavigationUtils.dpToPx(4.0F);
        }
        nameText.setLayoutParams(params);
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode mode) {
        // Any mode other than NIGHT counts as day.
        night = (mode == DayNightMode.NIGHT);
        refreshStatus();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super runs first. The flag is then stored and the badge rebuilt, so disabling hides it
        // at once.
        super.setEnabled(enabled);
        enabled2 = enabled;
        refreshStatus();
    }

    public void setVisibilityChangeCallback(VisibilityChangeListener callback) {

    }
}
