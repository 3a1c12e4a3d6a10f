/*
 * A horizontal segmented selector whose children alternate button, divider, button. setButtons
 * builds one equally weighted RadioButton per label and puts a DividerView between neighbours when
 * dividers are enabled. Styling is read once from XML in applyAttributes into public fields.
 * setButtons, updateButtons and updateDividers apply those fields to children, and each setter
 * changes one field and then reapplies it to existing children. selectButton unchecks the previous
 * selection, checks the new one and recolors both. Because button i sits at child index 2i, it can
 * hide the two dividers touching the checked button.
 */
package com.tencent.talvitec.ui.internal.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import styleable.StyleableAttrs;

import java.util.ArrayList;
import java.util.List;

import navoption.NavOptionClickListener;

public class NavRadioGroup extends LinearLayout {
    /**
     * Zero acts as the "unset" marker for colors and resource ids, so a fully transparent color 0
     * can never be used for text or backgrounds and falls back to the default.
     */
    public static final int DEFAULT_INT = 0;
    public boolean dividerEnabled = true;
    /**
     * ARGB values with alpha 0x1a (about 10% opacity): black dividers for day, white for night.
     */
    public int dividerColorDay = 0x1a000000;
    public int dividerColorNight = 0x1affffff;
    public int dividerWidth = 0;
    /**
     * A height of 0 means MATCH_PARENT when dividers are built or updated.
     */
    public int dividerHeight = 0;
    /**
     * Holds only the buttons, in display order; a button's position here equals the index handed
     * to its RadioButtonClickListener.
     */
    public final ArrayList<RadioButton> buttons = new ArrayList<>();
    public int buttonsBackgroundColor;
    public int buttonsBackgroundResource;
    public float textSize;
    public int textStyle;
    public int checkedTextColor;
    public int normalTextColor;
    public int gravity;
    public Drawable buttonDrawable;
    public Drawable dividerDayDrawable;
    public Drawable dividerNightDrawable;

    /**
     * Null until the first selection.
     */
    public RadioButton checkedButton;

    public NavOptionClickListener buttonClickListener;

    /**
     * Ignores null and a repeat of the current selection. For index 2 the button is child 4, so
     * dividers at children 3 and 5 are hidden and every other divider is shown. For index 0,
     * leftIndex is -1 and matches no child.
     */
    public final void selectButton(RadioButton button) {
        if (button != null && checkedButton != button) {

            if (checkedButton != null) {
                checkedButton.setChecked(false);
                checkedButton.setTextColor(normalTextColor == DEFAULT_INT ? Color.BLACK : normalTextColor);
            }
            checkedButton = button;
            checkedButton.setChecked(true);
            checkedButton.setTextColor(
                    checkedTextColor == DEFAULT_INT ? Color.parseColor("#FFFFFF") : checkedTextColor);
            // indexOf gives -1 for a button not in the list, which skips the divider update.
            int index = buttons.indexOf(button);
            if (index >= 0 && dividerEnabled) {
                int childCount = getChildCount();
                int middle = index * 2;
                int leftIndex = middle - 1;
                int rightIndex = middle + 1;
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    if (child instanceof DividerView) {
                        if (i == leftIndex || i == rightIndex) {
                            child.setVisibility(View.GONE);
                        } else {
                            child.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    public NavRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs);
    }

    public NavRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    /**
     * Without attributes, the styling fields keep their initial values.
     */
    public NavRadioGroup(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /**
     * Out-of-range indexes are ignored silently.
     */
    public void setSelectedIndex(int index) {
        if (buttons != null && index >= 0 && index < buttons.size()) {
            RadioButton checkedButton = buttons.get(index);
            selectButton(checkedButton);
        }
    }

    /**
     * Attributes are read by position in StyleableAttrs.ATTRS, so each numeric index must match
     * that array's order. Without XML the checked text color falls back to white through
     * DEFAULT_INT. With XML an absent checked color becomes black here instead.
     */
    public final void applyAttributes(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.ATTRS);
            buttonsBackgroundColor = a.getColor(0, DEFAULT_INT);
            buttonsBackgroundResource = a.getResourceId(1, DEFAULT_INT);
            // getDimension returns pixels, and the 14f default is taken as pixels too; setButtons
            // later applies it with COMPLEX_UNIT_PX.
            textSize = a.getDimension(4, 14f);
            switch (a.getInt(5, 0)) {
                case 1:
                    textStyle = Typeface.BOLD;
                    break;
                case 2:
                    textStyle = Typeface.ITALIC;
                    break;
                default:
                    textStyle = Typeface.NORMAL;
                    break;
            }
            normalTextColor = a.getColor(6, Color.BLACK);
            checkedTextColor = a.getColor(2, Color.BLACK);
            switch (a.getInt(3, 0)) {
                case 1:
                    gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                    break;
                case 2:
                    gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                    break;
                default:
                    gravity = Gravity.CENTER;
                    break;
            }
            // -1 marks an absent resource reference.
            int buttonDrawableInt = a.getResourceId(7, -1);
            if (buttonDrawableInt != -1) {
                buttonDrawable = getResources().getDrawable(buttonDrawableInt);
            }
            // Absent width or height keep the current field values, initially 0.
            dividerEnabled = a.getBoolean(10, true);
            dividerWidth = a.getDimensionPixelSize(12, dividerWidth);
            dividerHeight = a.getDimensionPixelSize(11, dividerHeight);

            // Index 8 may hold either a drawable reference or a plain color. A literal color has
            // no resource id, so it falls through to getColor.
            int dividerResId = a.getResourceId(8, -1);
            if (dividerResId != -1) {
                dividerDayDrawable = getResources().getDrawable(dividerResId);
                if (dividerDayDrawable instanceof GradientDrawable) {
                    // GradientDrawable.getColors exists only from API 29 (Q), so on older versions
                    // the gradient is used unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        int[] colors = ((GradientDrawable) dividerDayDrawable).getColors();

                        // Stretch a three-stop gradient so the middle color spans the center band
                        if (colors != null && colors.length == 3) {
                            int[] newColors = new int[4];
                            newColors[0] = colors[0];
                            newColors[1] = colors[1];
                            newColors[2] = colors[1];
                            newColors[3] = colors[2];
                            float[] newPositions = new float[]{0f, 0.25f, 0.75f, 1f};
                            ((GradientDrawable) dividerDayDrawable).setColors(newColors, newPositions);
                        }
                    }
                }
            } else {
                dividerColorDay = a.getColor(8, dividerColorDay);
            }

            dividerResId = a.getResourceId(9, -1);
            if (dividerResId != -1) {
                dividerNightDrawable = getResources().getDrawable(dividerResId);

                if (dividerNightDrawable instanceof GradientDrawable) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        int[] colors = ((GradientDrawable) dividerNightDrawable).getColors();

                        if (colors != null && colors.length == 3) {
                            int[] newColors = new int[4];
                            newColors[0] = colors[0];
                            newColors[1] = colors[1];
                            newColors[2] = colors[1];
                            newColors[3] = colors[2];
                            // Night uses 0.3 and 0.7, so its flat middle band covers 30% to 70%,
                            // narrower than the day band of 25% to 75%.
                            float[] newPositions = new float[]{0f, 0.3f, 0.7f, 1f};
                            ((GradientDrawable) dividerNightDrawable).setColors(newColors, newPositions);
                        }
                    }
                }
            } else {
                dividerColorNight = a.getColor(9, dividerColorNight);
            }
            // The TypedArray must not be read after recycle, so all reads come first.
            a.recycle();
        }
    }

    /**
     * Drawables are used only when both day and night drawables are set; if only one exists, the
     * plain colors are used instead.
     */
    private DividerView getDividerView() {
        DividerView divider = new DividerView(getContext());
        divider.setLayoutParams(new LayoutParams(dividerWidth, dividerHeight == 0 ? LayoutParams.MATCH_PARENT : dividerHeight));
        if (dividerDayDrawable != null && dividerNightDrawable != null) {
            divider.setColorDayDrawable(dividerDayDrawable);
            divider.setColorNightDrawable(dividerNightDrawable);
        } else {
            divider.setColorDay(dividerColorDay);
            divider.setColorNight(dividerColorNight);
        }
        return divider;
    }

    /**
     * The new width applies to existing dividers now and to dividers built by later setButtons
     * calls.
     */
    public void setDividerWidth(int width) {
        dividerWidth = width;
        updateDividers();
    }

    public void setDividerHeight(int height) {
        dividerHeight = height;
        updateDividers();
    }

    /**
     * A non-zero background resource takes priority, so a new color shows only while
     * buttonsBackgroundResource is 0. Setting 0 does not clear a background that is already
     * applied.
     */
    public void setButtonsBackgroundColor(int color) {
        buttonsBackgroundColor = color;
        updateButtons();
    }

    public void setButtonsBackgroundResource(int resId) {
        buttonsBackgroundResource = resId;
        updateButtons();
    }

    /**
     * Rebuilds every child. Three labels give children B, D, B, D, B at indexes 0 to 4. No button
     * is checked here; call setSelectedIndex afterwards to pick one.
     */
    public void setButtons(List<String> list) {
        removeAllViews();
        buttons.clear();

        for (int i = 0; i < list.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Width 0 with weight 1 gives every button an equal share of the row.
            button.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            if (buttonsBackgroundResource != DEFAULT_INT) {
                button.setBackgroundResource(buttonsBackgroundResource);
            } else if (buttonsBackgroundColor != DEFAULT_INT) {
                button.setBackgroundColor(buttonsBackgroundColor);
            }
            button.setText(list.get(i));
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            button.setTypeface(null, textStyle);
            button.setTextColor(normalTextColor == DEFAULT_INT ? Color.BLACK : normalTextColor);
            button.setGravity(gravity);
            // Each button gets its own drawable copy, so checked-state changes on one button do
            // not change the others.
            button.setButtonDrawable(copyButtonDrawable());

            button.setOnClickListener(new RadioButtonClickListener(this, button, i));
            buttons.add(button);
            addView(button);
            // dividerEnabled is read at build time; changing it later does not add or remove
            // dividers.
            if (i < list.size() - 1 && dividerEnabled) {
                DividerView divider = getDividerView();
                addView(divider);
            }
        }
    }

    public void setOnButtonClickListener(NavOptionClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * newDrawable plus mutate gives an independent instance. When there is no constant state, the
     * same instance is shared by all buttons.
     */
    private Drawable copyButtonDrawable() {
        if (buttonDrawable == null) {
            return null;
        }
        Drawable.ConstantState state = buttonDrawable.getConstantState();
        return state != null ? state.newDrawable(getResources()).mutate() : buttonDrawable;
    }

    /**
     * Reapplies all button styling. The text color is chosen from each button's current checked
     * state, so the selection keeps its highlight.
     */
    public final void updateButtons() {
        if (buttons != null) {
            for (int i = 0; i < buttons.size(); i++) {
                RadioButton button = buttons.get(i);
                if (button != null) {
                    button.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                    if (buttonsBackgroundResource != DEFAULT_INT) {
                        button.setBackgroundResource(buttonsBackgroundResource);
                    } else if (buttonsBackgroundColor != DEFAULT_INT) {
                        button.setBackgroundColor(buttonsBackgroundColor);
                    }
                    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    button.setTypeface(null, textStyle);
                    button.setTextColor(button.isChecked()
                            ? (checkedTextColor == DEFAULT_INT ? Color.parseColor("#FFFFFF") : checkedTextColor)
                            : (normalTextColor == DEFAULT_INT ? Color.BLACK : normalTextColor));
                    button.setGravity(gravity);
                    button.setButtonDrawable(copyButtonDrawable());
                }
            }
        }
    }

    /**
     * Walks all children but touches only DividerView ones, reapplying colors or drawables and
     * size.
     */
    public final void updateDividers() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof DividerView) {
                if (dividerDayDrawable != null && dividerNightDrawable != null) {
                    ((DividerView) child).setColorDayDrawable(dividerDayDrawable);
                    ((DividerView) child).setColorNightDrawable(dividerNightDrawable);
                } else {
                    ((DividerView) child).setColorDay(dividerColorDay);
                    ((DividerView) child).setColorNight(dividerColorNight);
                }
                // Dividers built by getDividerView carry LinearLayout.LayoutParams, so this cast
                // holds for them.
                LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
                layoutParams.width = dividerWidth;
                layoutParams.height = dividerHeight == 0 ? LayoutParams.MATCH_PARENT : dividerHeight;
                child.setLayoutParams(layoutParams);
            }
        }
    }
}
