/*
 * Pads the view by the system bar insets, so a 24-pixel status bar and a 48-pixel navigation bar
 * give top padding 24 and bottom padding 48. The insets are returned unconsumed, so child views
 * still receive them.
 */
package app.delivery;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/** Keeps the navigation screen's content between the status bar and the navigation bar. */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return windowInsets;
    }
}
