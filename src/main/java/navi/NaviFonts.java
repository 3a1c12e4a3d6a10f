/*
 * Loads the navigation font from app assets once, reuses it from a shared cache keyed by file
 * name, and falls back to the system default typeface.
 */
package navi;

import android.content.Context;
import android.graphics.Typeface;

import java.util.concurrent.ConcurrentHashMap;

public abstract class NaviFonts {
    public static final ConcurrentHashMap fontCache = new ConcurrentHashMap();

    public static Typeface loadNaviFont(Context ctx) {
        Typeface font = (Typeface) NaviFonts.fontCache.get("navi_sans_regular.otf");
        // On a cache miss the asset is read; concurrent first calls may each load it, and the last
        // put wins.
        if (font == null) {
            font = Typeface.createFromAsset(ctx.getAssets(), "com/tencent/talvitec/font/navi_sans_regular.otf");
            NaviFonts.fontCache.put("navi_sans_regular.otf", font);
        }

        // Guards against a null font, so callers never receive null.
        if (font == null) {
            font = Typeface.DEFAULT;
        }

        return font;
    }
}
