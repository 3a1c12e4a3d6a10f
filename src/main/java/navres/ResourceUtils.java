/*
 * Every colour and drawable lookup goes through getThemedResId, which swaps in the night variant
 * by name while nightMode is set. The wrappers then load, tint or draw the result into a bitmap.
 * nightMode is static and read on each call, so a drawable loaded before a mode change keeps its
 * old variant until it is fetched again.
 */
package navres;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Resource lookups of the navigation views that follow the day/night mode: in night mode a
 * resource {@code name} is replaced by its {@code name_night} variant of the same type when one
 * exists, otherwise the day resource is used.
 */
public final class ResourceUtils {
    /**
     * Set by the navigation view on each day/night change, before its listeners are notified.
     */
    public static boolean nightMode;

    /**
     * A private constructor, because the class holds only static helpers.
     */
    private ResourceUtils() {
    }

    /**
     * The night variant of resId while night mode is on and the variant exists; resId otherwise.
     * 0 (no resource) stays 0.
     */
    public static int getThemedResId(Context context, int resId) {
        // In day mode, and for id 0, the id is returned at once, so 0 never reaches
        // getResourceEntryName, which would throw for it.
        if (!nightMode || resId == 0) {
            return resId;
        }
        Resources resources = context.getResources();
        // Builds the night name from the parts of the id: a drawable named "btn_bg" looks up the
        // drawable "btn_bg_night" in the same package, and getIdentifier returns 0 when there is
        // none.
        int nightResId = resources.getIdentifier(resources.getResourceEntryName(resId) + "_night",
                resources.getResourceTypeName(resId), resources.getResourcePackageName(resId));
        return nightResId != 0 ? nightResId : resId;
    }

    /**
     * This wrapper and the two below are identical; each maps an id through getThemedResId and
     * returns an id, not a loaded resource.
     */
    public static int getThemedColorRes(Context context, int colorResId) {
        return getThemedResId(context, colorResId);
    }

    public static int getThemedColorId(Context context, int colorResId) {
        return getThemedResId(context, colorResId);
    }

    public static int getThemedDrawableId(Context context, int drawableResId) {
        return getThemedResId(context, drawableResId);
    }

    public static int getColor(Context context, int colorResId) {
        // Context.getColor turns the themed id into an ARGB colour int.
        return context.getColor(getThemedResId(context, colorResId));
    }

    public static Drawable getThemedDrawable(Context context, int drawableResId) {
        return context.getDrawable(getThemedResId(context, drawableResId));
    }

    public static Drawable getDrawable(Context context, int drawableResId) {
        // getDrawable, getSvgDrawable and getThemedIcon all return exactly what getThemedDrawable
        // returns.
        return getThemedDrawable(context, drawableResId);
    }

    public static Drawable getSvgDrawable(Context context, int drawableResId) {
        return getThemedDrawable(context, drawableResId);
    }

    public static Drawable getThemedIcon(Context context, int drawableResId) {
        return getThemedDrawable(context, drawableResId);
    }

    /**
     * A fresh drawable each call, so the state list follows the current day/night resources.
     */
    public static Drawable getSelectorDrawable(Context context, int drawableResId) {
        return getThemedDrawable(context, drawableResId).mutate();
    }

    /**
     * The themed drawable tinted with color; mutated first so other users of the same resource
     * keep their colours.
     */
    public static Drawable getTintedDrawable(Context context, int drawableResId, int color) {
        Drawable drawable = getThemedDrawable(context, drawableResId).mutate();
        // The drawable is tinted as a whole with a single colour, replacing any tint it had
        // before.
        drawable.setTint(color);
        return drawable;
    }

    /**
     * Night mode tints the drawable white; day mode clears the tint so the day artwork shows as
     * drawn.
     */
    public static void tintDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (nightMode) {
            // The drawable is mutated before tinting, so the tint stays on this drawable and not
            // on the state it shares with other loads.
            drawable.mutate().setTint(Color.WHITE);
        } else {
            // A null tint list removes any tint set earlier, including the white one from night
            // mode.
            drawable.mutate().setTintList(null);
        }
    }

    /**
     * The themed drawable as a bitmap, or null when there is no drawable.
     */
    public static Bitmap loadBitmap(Context context, int drawableResId) {
        return drawableToBitmap(getThemedDrawable(context, drawableResId));
    }

    /**
     * A bitmap drawable gives its own bitmap; any other drawable is drawn at its intrinsic size
     * (at least 1x1 pixel). Null gives null.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable whose bitmap is null falls through to drawing; otherwise its own bitmap
        // is returned, not a copy.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size, such as a ColorDrawable, report -1, so width and
        // height are clamped to 1 and the result is a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must be set before draw or nothing is drawn; this also changes the bounds of
        // the drawable that was passed in.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
