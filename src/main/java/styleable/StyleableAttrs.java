/*
 * Gives the generated R.styleable arrays short names so the navigation views share one set of
 * attribute tables. Each field holds the same array object as R.styleable, not a copy. Writing to
 * an element here therefore changes it for every user of the table.
 */
package styleable;

import com.alreza.dispatch.rider.R;

/**
 * The styled-attribute tables the navigation views pass to obtainStyledAttributes; they read the
 * values by position (res/values/attrs_nav.xml keeps each table in that order).
 */
public final class StyleableAttrs {
    /** NavRadioGroup: button background, text and divider attributes. */
    public static final int[] ATTRS = R.styleable.NavRadioGroup;
    /** NavNonMotorInfoView: scene ordinal at 0. */
    public static final int[] NAV_INFO = R.styleable.NavInfoView;
    /** NavBottomView: scene ordinal at 0. */
    public static final int[] NAV_BOTTOM_VIEW = R.styleable.NavBottomView;
    /** LabelButton: divider, icon, background, tint and label attributes. */
    public static final int[] LABEL_BUTTON = R.styleable.LabelButton;
    /** DividerView: day colour or drawable at 0, night at 1. */
    public static final int[] DIVIDER_VIEW = R.styleable.DividerView;
    /** NavSettingView: scene ordinal at 0. */
    public static final int[] COMMON_NAV_SETTING = R.styleable.CommonNavSetting;

    /**
     * Private constructor: the class only holds constants.
     */
    private StyleableAttrs() {
    }
}
