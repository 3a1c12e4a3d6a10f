/*
 * Settings panel with three groups: map orientation, day/night/auto theme, and voice prompt level.
 * The orientation and voice groups use parallel label and value lists, where a button's index
 * picks the value at the same index. The voice lists depend on the scene: three options for Drive
 * and two for other scenes. Clicks on both groups go to NavSettingClickListener, told apart by 0
 * or 1. refreshTheme restyles every text, radio button, group and background. It runs on a
 * day/night change, on a setting change and on every measure pass. All touches are consumed so
 * they do not reach views beneath the panel.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.LabelButton;
import com.tencent.talvitec.ui.internal.view.NavRadioGroup;

import navdata.DayNightMode;
import navdata.NavMode;
import navdata.TtsVoiceOption;

import app.delivery.RideClickListener;
import styleable.StyleableAttrs;
import app.navigation.map.NavigationUtils;
import app.navigation.view.DayNightModeListener;
import app.navigation.view.DayNightStatusListener;
import app.navigation.view.NavSettingCallback;
import app.navigation.view.NavSettingClickListener;
import app.navigation.view.SettingChangeListener;

import java.util.ArrayList;
import java.util.Arrays;

import navres.ResourceUtils;

public class NavSettingView extends RelativeLayout implements DayNightStatusListener, SettingChangeListener {

    public final LinearLayout modeLayout;
    public final TextView modeText;
    public final NavRadioGroup modeGroup;

    /**
     * Defaults to MODE_3D_TOWARDS_UP and is copied into modeValues at construction. Later changes
     * to this field do not update that list.
     */
    public NavMode preferredNavMode;

    public final TextView ttsModeText;
    public final NavRadioGroup ttsModeGroup;

    public TtsVoiceOption preferredTtsMode;

    public final ViewGroup etaInfoLayout;
    public final View dayNightModeGroup;
    public final TextView dayNightModeText;
    public final RadioGroup dayNightRadio;
    public final RadioButton dayModeButton;
    public final RadioButton nightModeButton;
    public final RadioButton autoModeButton;
    public final Context context;
    public NavSettingCallback settingCallback;
    /**
     * Same length and order as modeLabels. onSettingChanged maps a mode back to a button index
     * with indexOf on this list.
     */
    public final ArrayList modeLabels;
    public final ArrayList modeValues;
    /**
     * Rebuilt by both the constructor and setScene. The two copies of the scene branch must stay
     * identical.
     */
    public ArrayList ttsLabels;
    public ArrayList ttsValues;
    /**
     * Default scene. The styled attribute in the constructor replaces it when attrs are given.
     */
    public app.navui.NavMode scene = app.navui.NavMode.Drive;

    public NavSettingView(Context context) {
        this(context, null);
    }

    public NavSettingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        preferredNavMode = NavMode.MODE_3D_TOWARDS_UP;
        preferredTtsMode = TtsVoiceOption.MODE_TTS_NORMAL;
        this.context = context;
        if (attrs != null) {
            // Attribute 0 is read as an ordinal into app.navui.NavMode.values(). The default 0
            // selects the first constant, and an out-of-range value throws
            // ArrayIndexOutOfBoundsException. The TypedArray is recycled right after the single
            // read.
            TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.COMMON_NAV_SETTING, defStyleAttr, 0);
            scene = app.navui.NavMode.values()[ta.getInt(0, 0)];
            ta.recycle();
        }
        View.inflate(context, R.layout.navi_setting_layout, this);
        LabelButton closeButton = findViewById(R.id.navi_common_settings_close);
        closeButton.setOnClickListener(new RideClickListener(2, this));

        etaInfoLayout = findViewById(R.id.setting_eta_info_layout);
        // 地图朝向
        modeLayout = findViewById(R.id.setting_mode_layout);
        modeText = findViewById(R.id.navi_mode_text);
        modeGroup = findViewById(R.id.nav_mode_group);
        // The first label pairs with preferredNavMode (MODE_3D_TOWARDS_UP here) and the second
        // with MODE_2D_TOWARDS_NORTH.
        modeLabels = new ArrayList<>(Arrays.asList("跟随车头", "正北向上"));
        modeValues = new ArrayList<>(Arrays.asList(preferredNavMode, NavMode.MODE_2D_TOWARDS_NORTH));
        modeGroup.setButtons(modeLabels);
        modeGroup.setOnButtonClickListener(new NavSettingClickListener(this, 0));

        // 白天模式、夜间模式、自动模式
        dayNightModeGroup = this.findViewById(R.id.nav_setting_day_night_mode_group);
        dayNightModeText = this.findViewById(R.id.day_night_mode_text);
        dayNightRadio = this.findViewById(R.id.day_night_radio);
        dayModeButton = this.findViewById(R.id.day_mode);
        nightModeButton = this.findViewById(R.id.night_mode);
        autoModeButton = this.findViewById(R.id.auto_mode);
        dayNightRadio.setOnCheckedChangeListener(new DayNightModeListener(this));

        LinearLayout ttsLayout = this.findViewById(R.id.nav_setting_tts_group);
        ttsModeText = this.findViewById(R.id.navi_tts_mode_text);
        ttsModeGroup = this.findViewById(R.id.tts_mode_group);
        // The scene is already resolved from the attributes at this point, so an XML-declared
        // scene gets its matching voice options from the start.
        if (scene == app.navui.NavMode.Drive) {
            ttsLabels = new ArrayList<>(Arrays.asList("静音", "简洁", "详细"));
            ttsValues = new ArrayList<>(Arrays.asList(TtsVoiceOption.MODE_TTS_SILENT, TtsVoiceOption.MODE_TTS_CONCISE, TtsVoiceOption.MODE_TTS_NORMAL));
        }else {
            ttsLabels = new ArrayList<>(Arrays.asList("静音", "播报"));
            ttsValues = new ArrayList<>(Arrays.asList(TtsVoiceOption.MODE_TTS_SILENT, TtsVoiceOption.MODE_TTS_NORMAL));
        }
        ttsModeGroup.setButtons(ttsLabels);
        // 1 tags this as the voice group for the shared listener type. The orientation group above
        // uses 0.
        ttsModeGroup.setOnButtonClickListener(new NavSettingClickListener(this, 1));
    }


    /**
     * Rebuilds the voice labels, values and buttons for the new scene. The orientation group and
     * preferredTtsMode are left as they are.
     */
    public void setScene(app.navui.NavMode scene) {
        this.scene = scene;
        if (scene == app.navui.NavMode.Drive) {
            ttsLabels = new ArrayList<>(Arrays.asList("静音", "简洁", "详细"));
            ttsValues = new ArrayList<>(Arrays.asList(TtsVoiceOption.MODE_TTS_SILENT, TtsVoiceOption.MODE_TTS_CONCISE, TtsVoiceOption.MODE_TTS_NORMAL));
        }else {
            ttsLabels = new ArrayList<>(Arrays.asList("静音", "播报"));
            ttsValues = new ArrayList<>(Arrays.asList(TtsVoiceOption.MODE_TTS_SILENT, TtsVoiceOption.MODE_TTS_NORMAL));
        }
        ttsModeGroup.setButtons(ttsLabels);
    }


    public void setSettingCallback(NavSettingCallback settingCallback) {
        this.settingCallback = settingCallback;
    }


    public NavMode getPreferredNavMode() {
        return preferredNavMode;
    }

    /**
     * Text colour follows the button's checked state at call time. The drawable is a
     * LayerDrawable, with the themed background in layer 0 and the icon in layer 1. Equal insets
     * on each side centre the icon. Example: a width of 300 px and a 60 px icon give left and
     * right insets of 120. Before layout the width is 0, so 100 dp is used instead. The height is
     * always 88 dp.
     */
    public final void styleRadioButton(RadioButton radioButton, int drawableResId) {
        Resources resources = getResources();
        int textColor = radioButton.isChecked() ?
                R.color.tencent_car_navi_setting_new_text_color_ratio_checked :
                R.color.tencent_car_navi_setting_text_color_ratio_unchecked;
        radioButton.setTextColor(resources.getColor(ResourceUtils.getThemedColorRes(context, textColor)));
        // 动态设置背景
        Drawable backgroundDrawable = ResourceUtils.getThemedDrawable(context, R.drawable.talvitec_settting_day_night_rect_bg);
        Drawable iconDrawable = ResourceUtils.getThemedDrawable(context, drawableResId);
        int width = radioButton.getWidth();
        if (width == 0) {
            width = NavigationUtils.dpToPx(100.0F);
        }
        int height = NavigationUtils.dpToPx(88.0F);
        // The icon must be index 1 because setLayerInset below addresses layer 1.
        LayerDrawable layer = new LayerDrawable(new Drawable[]{backgroundDrawable, iconDrawable});
        int iconWidth = iconDrawable.getIntrinsicWidth();
        int iconHeight = iconDrawable.getIntrinsicHeight();
        
        // 设置 icon 居中
        int left = (width - iconWidth) / 2;
        int top = (height - iconHeight) / 2;
        int right = left;
        int bottom = top;
        
        layer.setLayerInset(1, left, top, right, bottom);
        layer.setBounds(0, 0, width, height);
        radioButton.setCompoundDrawables(null, layer, null, null);
        // Removes the radio circle, so only the layered top drawable marks the option.
        radioButton.setButtonDrawable(null);
    }

    /**
     * A null group is skipped.
     */
    public final void styleRadioGroup(NavRadioGroup radioGroup) {
        if (radioGroup == null) {
            return;
        }
        Resources resources = getResources();
        Context context = this.context;
        radioGroup.setBackgroundResource(ResourceUtils.getThemedResId(context, R.drawable.navi_modle_type_bg));
        int activeColor = resources.getColor(ResourceUtils.getThemedColorRes(context,
                R.color.tencent_car_navi_setting_text_color_ratio_checked));
        int inactiveColor = resources.getColor(ResourceUtils.getThemedColorRes(context,
                R.color.tencent_car_navi_setting_text_color_ratio_unchecked));
        // Both colours are stored on the group before updateButtons, which applies them. Setting
        // them afterwards would leave the old colours showing.
        radioGroup.checkedTextColor = activeColor;
        radioGroup.normalTextColor = inactiveColor;
        radioGroup.updateButtons();
        int buttonBgRes = ResourceUtils.getThemedResId(context, R.drawable.radio_bg);
        radioGroup.setButtonsBackgroundResource(buttonBgRes);
    }

    /**
     * Every resource is looked up through ResourceUtils again on each call, so one call switches
     * the whole panel to the current theme.
     */
    public final void refreshTheme() {
        // 白天模式、夜间模式、自动模式
        int textColor = getResources().getColor(ResourceUtils.getThemedColorRes(context, R.color.tencent_car_navi_setting_text_color_main));
        dayNightModeText.setTextColor(textColor);
        // 动态设置背景
        styleRadioButton(dayModeButton, R.drawable.talvitec_ui_day);
        styleRadioButton(nightModeButton, R.drawable.talvitec_ui_night);
        styleRadioButton(autoModeButton, R.drawable.talvitec_ui_auto);


        int modeTextColor = getResources().getColor(ResourceUtils.getThemedColorRes(context, R.color.tencent_car_navi_setting_text_color_main));
        modeText.setTextColor(modeTextColor);

        styleRadioGroup(modeGroup);

        //tts模式
        int ttsModeTextColor = getResources().getColor(ResourceUtils.getThemedColorRes(context, R.color.tencent_car_navi_setting_text_color_main));
        ttsModeText.setTextColor(ttsModeTextColor);
        styleRadioGroup(ttsModeGroup);

        Drawable navi_setting_content_bg = getResources().getDrawable(ResourceUtils.getThemedResId(context, R.drawable.navi_setting_content_bg));
        modeLayout.setBackground(navi_setting_content_bg);

        Drawable navi_setting_top_info_bg = getResources().getDrawable(ResourceUtils.getThemedResId(context, R.drawable.navi_setting_top_info_bg));
        etaInfoLayout.setBackground(navi_setting_top_info_bg);

        Drawable navi_setting_panel_bg_drawable = getResources().getDrawable(ResourceUtils.getThemedResId(context, R.drawable.navi_setting_panel_bg));
        this.setBackground(navi_setting_panel_bg_drawable);
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode mode) {
        refreshTheme();
    }

    /**
     * Running refreshTheme after each measure lets styleRadioButton pick up the laid-out button
     * width once it is no longer 0, in place of the 100 dp fallback.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        refreshTheme();
    }

    @Override
    public final void onSettingChanged(NavMode mode, boolean fromUser) {
        // A mode missing from modeValues, such as MODE_OVERVIEW, gives -1, which is passed to
        // setSelectedIndex unchanged. preferredNavMode is not updated here.
        int index = modeValues.indexOf(mode);
        modeGroup.setSelectedIndex(index);
        refreshTheme();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so touches on empty panel areas are absorbed by the panel.
        return true;
    }
}
