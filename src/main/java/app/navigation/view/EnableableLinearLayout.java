/*
 * LinearLayout that shows its requested visibility while enabled and GONE while disabled. The
 * requested value is remembered in actualVisibility so enable(true) brings it back.
 */
package app.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class EnableableLinearLayout extends LinearLayout implements Enableable {

    public boolean enabled = true;
    public int actualVisibility = View.VISIBLE;

    /**
     * All four standard View constructors are forwarded, so the layout can be built from code or
     * inflated from XML with or without style arguments.
     */
    public EnableableLinearLayout(Context context) {
        super(context);
    }

    public EnableableLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EnableableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public EnableableLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * Reapplies the remembered visibility instead of any value set directly, so enable(true)
     * undoes a GONE only when setViewVisibility had stored a visible value.
     */
    @Override
    public final void enable(boolean enable) {
        enabled = enable;
        setViewVisibility(actualVisibility);
    }

    /**
     * This is the entry point that records the value, and plain setVisibility does not record it.
     */
    public void setViewVisibility(int visibility) {
        actualVisibility = visibility;
        setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        // For example, with enabled false a request for VISIBLE becomes GONE, and super is skipped
        // when the view is already GONE.
        int currentVisibility = getVisibility();
        if (!enabled) {
            visibility = View.GONE;
        }
        if (currentVisibility != visibility) {
            super.setVisibility(visibility);
        }
    }
}
