/*
 * Caches the decoded bitmap per icon; AppContextHolder's context must be set before the first
 * getBitmap.
 */
package locator;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import appcontext.AppContextHolder;

/**
 * An icon of the map's locator (the car, the compass and its directions) or of a route marker,
 * from a drawable resource; the bitmap is decoded on first use.
 */
public final class LocatorIcon {
    public final int resId;
    public Bitmap bitmap;

    public LocatorIcon(int resId) {
        this.resId = resId;
    }

    public final Bitmap getBitmap() {
        // A null result from decodeResource is not cached, so a failed decode is tried again on
        // every call.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(AppContextHolder.INSTANCE.context.getResources(), resId);
        }
        return bitmap;
    }
}
