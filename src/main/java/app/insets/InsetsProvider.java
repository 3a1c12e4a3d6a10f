package app.insets;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import compat.WindowInsetsWrapper;

public final class InsetsProvider {
    public static final InsetsProvider INSTANCE = new InsetsProvider();

    public final WindowInsetsWrapper getCurrentInsets(Context context) {
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        // Needs API 30 or later, where WindowManager.getCurrentWindowMetrics exists. The wrapper
        // is built with no view.
        return WindowInsetsWrapper.wrap(null, windowInsets);
    }
}
