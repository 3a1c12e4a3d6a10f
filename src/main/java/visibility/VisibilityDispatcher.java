/*
 * Keeps a list of label buttons and hands the group's click listener to them instead of to the
 * group. On any visibility change it rescans every button to fix the dividers, so the result
 * depends only on current visibilities, not on which view changed. The subclass must fill buttons
 * before either method runs, or both throw.
 */
package visibility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.talvitec.ui.internal.view.LabelButton;

import app.navigation.view.SettingChangeListener;

import java.util.ArrayList;

/**
 * Base of a column of label buttons inflated from getLayoutId(). It hands its click listener on to
 * every button and keeps the button dividers right when a button is shown or hidden.
 */
public abstract class VisibilityDispatcher extends LinearLayout implements VisibilityChangeListener, SettingChangeListener {

    /**
     * Filled by the subclass with its direct LabelButton children, in layout order.
     */
    public ArrayList<LabelButton> buttons;
    /**
     * The last listener that was set; null until setOnClickListener runs.
     */
    public View.OnClickListener clickListener;
    public boolean panelVisible;

    public VisibilityDispatcher(Context context) {
        super(context);
    }

    public VisibilityDispatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VisibilityDispatcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VisibilityDispatcher(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public abstract int getLayoutId();

    /**
     * The listener goes to the buttons, not to the group itself, and is kept for buttons the
     * subclass picks up later.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        for (LabelButton button : buttons) {
            button.setOnClickListener(listener);
        }
    }

    /**
     * Every visible button shows its divider except the last visible one, so no divider hangs
     * below the column.
     */
    public void onVisibilityChanged(View view, int visibility) {
        // With buttons A visible, B gone and C visible, A and C first get dividers, then C loses
        // its own; B is left as it was.
        LabelButton lastVisible = null;
        for (LabelButton button : buttons) {
            if (button.getVisibility() == VISIBLE) {
                button.setDividerViewVisible(true);
                lastVisible = button;
            }
        }
        // Null when no button is visible, which leaves nothing to hide.
        if (lastVisible != null) {
            lastVisible.setDividerViewVisible(false);
        }
    }
}
