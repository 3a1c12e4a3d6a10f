/*
 * Calls EdgeEffect distance methods that older platforms lack. Any Throwable, such as a missing
 * method, is treated as no support, and the methods then return zero.
 */
package app.widget;

import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {
    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable th) {
            return 0.0f;
        }
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            // Without onPullDistance the pull is still applied through onPull, but zero is
            // returned because no consumed distance is known.
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }
}
