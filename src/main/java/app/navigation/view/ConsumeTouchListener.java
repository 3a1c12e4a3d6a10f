/*
 * Marks every touch event as handled by returning true, so the event stops at the view this
 * listener is attached to.
 */
package app.navigation.view;

import android.view.MotionEvent;
import android.view.View;

// 拦截触摸事件
public final class ConsumeTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
