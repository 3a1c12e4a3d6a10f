/*
 * An image view whose visibility is gated by an enabled flag: while disabled it is forced to GONE,
 * and the visibility last requested through setViewVisibility is remembered so enable can restore
 * it.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.navigation.view.Enableable;

public class SimpleConfigurableImageView extends ImageView implements Enableable
{
    
    /**
     * Starts true in every constructor; when false, setVisibility ignores its argument and uses
     * GONE.
     */
    public boolean enabled;
    
    /**
     * Requested visibility, kept apart from the actual one so it survives a disable; starts at 0,
     * View.VISIBLE.
     */
    public int visibilityValue;
    
    public SimpleConfigurableImageView(Context context) {
        super(context);
        this.enabled = true;
        this.visibilityValue = 0;
    }
    
    public SimpleConfigurableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = true;
        this.visibilityValue = 0;
    }
    
    public SimpleConfigurableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.enabled = true;
        this.visibilityValue = 0;
    }
    
    public SimpleConfigurableImageView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.enabled = true;
        this.visibilityValue = 0;
    }
    
    @Override
    public final void enable(final boolean enabled) {
        this.enabled = enabled;
        // Reapplies the remembered request, so enabling shows the view again if it was requested
        // visible, and disabling hides it.
        this.setViewVisibility(this.visibilityValue);
    }
    
    public void setViewVisibility(final int visibilityValue) {
        this.visibilityValue = visibilityValue;
        this.setVisibility(visibilityValue);
    }
    
    /**
     * Direct calls do not update visibilityValue, so a later enable reverts to the value last
     * given to setViewVisibility.
     */
    @Override
    public void setVisibility(final int visibility) {
        final int visibility2 = this.getVisibility();
        int visibility3 = visibility;
        if (!this.enabled) {
            visibility3 = 8;
        }
        // super is called only when the effective value differs from the current one, so repeated
        // calls change nothing.
        if (visibility2 != visibility3) {
            super.setVisibility(visibility3);
        }
    }
}
