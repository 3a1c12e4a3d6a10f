/*
 * Caches the device utdid read from UtdidStore and, the first time a non-empty value is read with
 * a context, starts a single background MaintenanceTask that asks the server whether to reset it.
 */
package app.utdid;

import android.content.Context;
import android.text.TextUtils;

import identity.UtdidStore;
import logging.TagLogger;

public abstract class UtdidManager {
    public static final TagLogger logger = new TagLogger("UtdidManager");

    public static volatile String utdid = null;

    // Set once the background reset check has been started.
    public static volatile boolean started = false;

    /**
     * Synchronized so two callers cannot both see started as false and launch two checks. Once a
     * value is cached, later calls return it at once, even with a null context.
     */
    public synchronized static String getUtdid(Context context) {
        if (!TextUtils.isEmpty(utdid)) {
            return utdid;
        }
        if (context == null) {
            return "ffffffffffffffffffffffff";
        }

        utdid = UtdidStore.readUtdid(context);
        logger.debug("getUtdid: " + utdid);

        if (started) {
            return utdid;
        }
        // An empty read leaves started false, so the next call reads the store again and may still
        // start the check.
        if (TextUtils.isEmpty(utdid)) {
            return utdid;
        }

        started = true;
        Thread thread = new Thread(new MaintenanceTask(context, 0));
        thread.start();

        return utdid;
    }
}
