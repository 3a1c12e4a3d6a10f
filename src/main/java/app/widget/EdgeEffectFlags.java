/*
 * Evaluated once when the interface initializes: true on O_MR1 (API 27) or later. Interface fields
 * are implicitly static and final.
 */
package app.widget;

import android.os.Build;

public interface EdgeEffectFlags {
    boolean supportsEdgeDistance = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
