/*
 * Switches a label button between an on and an off look for text-to-speech. refreshTtsState picks
 * the icon, label text and label color from its two flags, then stores the shown state in ttsOn.
 * Setting changes and day/night changes both go through refreshTtsState, the latter after
 * applyTheme has reset the label color, so the last known state is drawn over the theme. On a
 * state change with a listener set, the listener is treated as a NavButtonGroupLeft whose own TTS
 * button may be hidden.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.util.AttributeSet;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.LabelButton;

import navdata.DayNightMode;
import navdata.NavMode;

import app.navigation.view.NavPanelListener;
import app.navigation.view.SettingChangeListener;

import navres.ResourceUtils;

public class NavTtsButtonView extends LabelButton implements SettingChangeListener {
    
    /**
     * State last shown; in this class it is written only at the end of refreshTtsState, after the
     * comparison that decides whether the group is consulted.
     */
    public boolean ttsOn;
    
    /**
     * When false, the off state is drawn in red; onSettingChanged stores its boolean argument
     * here.
     */
    public boolean labelNormal;
    
    /**
     * refreshTtsState casts this to NavButtonGroupLeft without a check, so any other
     * implementation throws ClassCastException there.
     */
    public NavPanelListener ttsChangeListener;
    
    /**
     * Each constructor sets the on icon so the button has an image before the first refresh.
     */
    public NavTtsButtonView(Context context) {
        super(context);
        setIconResource(R.drawable.talvitec_svg_icon_tts_on);
    }
    
    public NavTtsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIconResource(R.drawable.talvitec_svg_icon_tts_on);
    }
    
    public NavTtsButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIconResource(R.drawable.talvitec_svg_icon_tts_on);
    }
    
    @Override
    public final void onSettingChanged(NavMode navMode, boolean ttsOn) {
        // The setting's boolean is kept as labelNormal while the current ttsOn is passed back
        // unchanged, so only the off-state coloring can change here.
        this.labelNormal = ttsOn;
        refreshTtsState(this.ttsOn, ttsOn);
    }
    
    /**
     * tts is the state to show; labelNormal matters only when tts is false: true keeps the normal
     * label color, false turns icon and label red. Example: tts=false, labelNormal=false gives the
     * off icon tinted red plus a red label.
     */
    public final void refreshTtsState(boolean tts, boolean labelNormal) {
        if (tts) {
            setIconResource(ResourceUtils.getDrawable(getContext(), R.drawable.talvitec_svg_icon_tts_on));
            setLabelResource(R.string.talvitec_ui_button_tts_on);
            setLabelColor(ResourceUtils.getColor(getContext(), R.color.talvitec_ui_button_label));
        } else {
            setIconResource(ResourceUtils.getDrawable(getContext(), R.drawable.talvitec_svg_icon_tts_off));
            setLabelResource(R.string.talvitec_ui_button_tts_off);
            if (labelNormal) {
                setLabelColor(ResourceUtils.getColor(getContext(), R.color.talvitec_ui_button_label));
            } else {
                // Replaces the plain off icon set just above with a red-tinted copy.
                setIconResource(ResourceUtils.getTintedDrawable(getContext(), R.drawable.talvitec_svg_icon_tts_off, ResourceUtils.getColor(getContext(), R.color.talvitec_ui_button_label_red)));
                setLabelColor(ResourceUtils.getColor(getContext(), R.color.talvitec_ui_button_label_red));
            }
        }
        // this.ttsOn still holds the previous state here, so the group is consulted only on a
        // transition.
        if (ttsChangeListener != null && this.ttsOn != tts) {
            NavButtonGroupLeft left = (NavButtonGroupLeft) ttsChangeListener;
            // Hide the group's TTS button once TTS gets switched on, if the group asks for it
            if (left.panelVisible) {
                NavTtsButtonView button = left.ttsButton;
                if (!button.ttsOn && tts) {
                    // 8 is View.GONE, so the button leaves the layout rather than just turning
                    // invisible.
                    button.setViewVisibility(8);
                }
            }
        }
        // Stored last so the check above compares against the old state.
        this.ttsOn = tts;
    }
    
    @Override
    public final void onDayNightStatusChange(DayNightMode newStatus) {
        // applyTheme resets the label to the normal color, so the state is reapplied afterwards to
        // restore the off or red look.
        applyTheme();
        refreshTtsState(ttsOn, labelNormal);
    }
    
    public void setTtsChangeListener(NavPanelListener ttsChangeListener) {
        this.ttsChangeListener = ttsChangeListener;
    }
}
