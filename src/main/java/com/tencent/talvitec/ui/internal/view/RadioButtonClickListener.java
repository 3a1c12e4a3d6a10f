/*
 * Binds one radio button and its position to its group. Clicks go through the group, so selection
 * and the option callback stay in one order.
 */
package com.tencent.talvitec.ui.internal.view;

import android.view.View;
import android.widget.RadioButton;

/**
 * Click on one button of a NavRadioGroup: the group selects the button, then its option listener
 * is told the button's index.
 */
public final class RadioButtonClickListener implements View.OnClickListener {

    public final NavRadioGroup group;
    public final RadioButton button;
    public final int index;

    public RadioButtonClickListener(NavRadioGroup group, RadioButton button, int index) {
        this.group = group;
        this.button = button;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Selecting the button comes first, so the option listener already sees the new selection
        // when it runs.
        group.selectButton(button);
        // The group's listener is optional, and a click with none set only changes the selection.
        if (group.buttonClickListener != null) {
            group.buttonClickListener.onOptionClick(index);
        }
    }
}
