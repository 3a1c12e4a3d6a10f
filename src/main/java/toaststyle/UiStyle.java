/*
 * A mutable set of toast appearance fields with no behaviour; the view that receives it applies
 * each field that is set.
 */
package toaststyle;

/**
 * Look of one toast: text, optional icon and colours. A value left at 0 (or iconRes at -1) means
 * unset, and the view falls back to its own default.
 */
public class UiStyle {
    public String text;
    public int textColor;
    public int textSize;
    /**
     * Drawable of the icon; 0 or less means no icon.
     */
    public int iconRes;
    public int iconWidth;
    public int iconHeight;
    public int iconMarginStart;
    /**
     * Space between icon and text.
     */
    public int gap;
    public int labelHeight;
    public int paddingStart;
    public int paddingEnd;
    public int backgroundRes;
}
