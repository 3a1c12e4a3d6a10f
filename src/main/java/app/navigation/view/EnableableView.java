/*
 * Plain View whose visibility follows the requested value while enabled and is forced to GONE
 * while disabled. The requested value is remembered so enable(true) restores it.
 */
package app.navigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class EnableableView extends View implements Enableable {

    /**
     * Starts true and is private, so subclasses read it through isEnable().
     */
    private boolean enable = true;

    private int actualVisibility = View.VISIBLE;

    public EnableableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Not final here, unlike the layout versions, so a subclass may extend it but should still
     * call through to keep visibility in step.
     */
    @Override
    public void enable(boolean enable) {
        this.enable = enable;
        setViewVisibility(actualVisibility);
    }

    public boolean isEnable() {
        return enable;
    }

    public void setViewVisibility(int visibility) {
        actualVisibility = visibility;
        setVisibility(visibility);
    }

    @Override
    public void setVisibility(int visibility) {
        int orgVisibility = getVisibility();
        // For example, enable false with VISIBLE requested yields GONE, and super runs only if the
        // view is not already GONE.
        int newVisibility = enable ? visibility : View.GONE;
        if (orgVisibility != newVisibility) {
            super.setVisibility(newVisibility);
        }
    }
}
