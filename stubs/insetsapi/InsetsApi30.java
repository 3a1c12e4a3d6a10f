// Stands in for AndroidX window's API 30 context helper that reads the current window insets (the library is not served).
package insetsapi;

import android.content.Context;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;

public final class InsetsApi30 {
    public static final InsetsApi30 INSTANCE = new InsetsApi30();

    private InsetsApi30() {
    }

    public WindowInsetsCompat getInsets(Context context) {
        return WindowInsetsCompat.toWindowInsetsCompat(
                context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets());
    }
}
