/*
 * ConstraintLayout whose visibility is the requested value while enabled and GONE while disabled.
 * setViewVisibility stores the requested value in actualVisibility, so enable(true) can restore it
 * later.
 */
package app.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class EnableableConstraintLayout extends ConstraintLayout implements Enableable {

    /**
     * Starts false here, unlike the frame and linear layouts, so every visibility shows as GONE
     * until enable(true) is called.
     */
    public boolean enabled;
    /**
     * Starts at 0, which is View.VISIBLE.
     */
    public int actualVisibility;

    public EnableableConstraintLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void enable(boolean enable) {
        enabled = enable;
        setViewVisibility(actualVisibility);
    }

    public void setViewVisibility(int visibility) {
        actualVisibility = visibility;
        setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        // Calling setVisibility directly does not record the value, so a later enable() reapplies
        // the last value passed to setViewVisibility instead.
        int orgVisibility = getVisibility();
        int newVisibility = enabled ? visibility : View.GONE;
        // Skips the super call when nothing would change, such as GONE requested again while
        // disabled.
        if (orgVisibility != newVisibility) {
            super.setVisibility(newVisibility);
        }
    }
}
