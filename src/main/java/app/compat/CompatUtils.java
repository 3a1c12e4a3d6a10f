/*
 * Thin static wrappers that forward to newer Android platform APIs: the main-thread executor, Icon
 * accessors, display cutout safe insets, TextView first-baseline height and notification action
 * semantics. Each method makes exactly one platform call with no version check or fallback, so
 * callers decide whether the running platform provides it.
 */
package app.compat;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.view.DisplayCutout;

import java.util.concurrent.Executor;

import android.widget.TextView;

public abstract class CompatUtils {

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * The argument is typed Object and cast to Icon here, so passing anything else throws
     * ClassCastException; the other Icon accessors below use the same cast.
     */
    public static int getIconResId(Object object) {
        return ((Icon) object).getResId();
    }

    public static String getIconResPackage(Object object) {
        return ((Icon) object).getResPackage();
    }

    /**
     * Each inset getter reads one edge of the cutout and does no null check, so a null cutout
     * throws NullPointerException.
     */
    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getIconType(Object object) {
        return ((Icon) object).getType();
    }

    public static Uri getIconUri(Object object) {
        return ((Icon) object).getUri();
    }

    public static void setFirstBaselineToTopHeight(TextView builder, int height) {
        builder.setFirstBaselineToTopHeight(height);
    }

    public static void setNoSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(Notification.Action.SEMANTIC_ACTION_NONE);
    }
}
