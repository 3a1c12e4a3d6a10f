/*
 * One lazily built instance per process plus a static switch; since the switch is static, setting
 * it takes effect whether or not the instance exists yet.
 */
package app.scoring;

import android.content.Context;

/**
 * The engine's hot-fix patch switch. Patches come from the location server, a setting that
 * points at this machine where nothing answers, so a location request only notes that a patch
 * check would be due.
 */
public class HotFixManager {
    private static volatile HotFixManager instance;
    private static volatile boolean patchEnabled = false;

    private final Context context;

    private HotFixManager(Context context) {
        this.context = context;
    }

    /**
     * Double-checked locking on a volatile field: only the first caller's context is kept, and
     * later contexts are ignored.
     */
    public static HotFixManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HotFixManager.class) {
                if (instance == null) {
                    instance = new HotFixManager(context);
                }
            }
        }
        return instance;
    }

    public static void setPatchEnabled(boolean enabled) {
        patchEnabled = enabled;
    }

    public void onLocationRequested() {
        if (patchEnabled) {
            Logger3.info("HotFix", "patch check skipped: no patch server");
        }
    }
}
