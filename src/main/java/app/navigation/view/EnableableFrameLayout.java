/*
 * FrameLayout that shows its requested visibility while enabled and GONE while disabled. It keeps
 * the requested value in actualVisibility so that enable(true) restores it.
 */
package app.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public abstract class EnableableFrameLayout extends FrameLayout implements Enableable {

    /**
     * Starts true, so the layout shows its requested visibility until enable(false) is called.
     */
    public boolean enabled = true;
    public int actualVisibility = View.VISIBLE;

    public EnableableFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public final void enable(boolean enable) {
        enabled = enable;
        // For example, setViewVisibility(VISIBLE) then enable(false) shows GONE, and enable(true)
        // afterwards shows VISIBLE again.
        setViewVisibility(actualVisibility);
    }

    public void setViewVisibility(int visibility) {
        actualVisibility = visibility;
        setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        int currentVisibility = getVisibility();
        // The disabled override applies to any caller, including the framework, and direct calls
        // leave actualVisibility unchanged.
        if (!enabled) {
            visibility = View.GONE;
        }
        // super is only called on a real change.
        if (currentVisibility != visibility) {
            super.setVisibility(visibility);
        }
    }
}
