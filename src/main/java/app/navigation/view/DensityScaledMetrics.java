package app.navigation.view;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Overrides b() so the returned value is inversely proportional to screen density.
 */
public final class DensityScaledMetrics extends u0.v_2 {

    public DensityScaledMetrics(Context context) {
        super(context);
    }
    @Override
    public final int e() {
        return -1;
    }

    @Override
    public final float b(DisplayMetrics displayMetrics) {
        // 与屏幕密度成反比
        return 800.0f / displayMetrics.densityDpi;
    }
}
