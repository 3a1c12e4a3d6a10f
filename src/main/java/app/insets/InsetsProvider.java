/*
 * Reads the insets of the context's current window metrics, which needs API level 30, and wraps
 * them as WindowInsetsCompat with no view; one shared instance serves all callers.
 */
package app.insets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsProvider {
    public static final InsetsProvider INSTANCE = new InsetsProvider();

    public final WindowInsetsCompat getCurrentInsets(Context context) {
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
    }
}
