/*
 * Smooth scroller that snaps the target item to the start and scales its speed with screen
 * density.
 */
package app.navigation.view;

import androidx.recyclerview.widget.LinearSmoothScroller;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Overrides calculateSpeedPerPixel so the returned value is inversely proportional to screen density.
 */
public final class DensityScaledSmoothScroller extends LinearSmoothScroller {

    public DensityScaledSmoothScroller(Context context) {
        super(context);
    }
    @Override
    public final int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, so the target item ends aligned with the start of the list.
        return -1;
    }

    /**
     * The result is in milliseconds per pixel: 160 dpi gives 5 ms and 480 dpi about 1.67 ms.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // 与屏幕密度成反比
        return 800.0f / displayMetrics.densityDpi;
    }
}
