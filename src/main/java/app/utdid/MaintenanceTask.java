/*
 * Background job for its own thread: mode 0 waits three seconds and then runs the utdid reset
 * check with the value cached in UtdidManager.utdid; any other mode clears the map SDK cache.
 */
package app.utdid;

import android.content.Context;

import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;

public final class MaintenanceTask implements Runnable {
    // 0: delayed utdid reset check; any other value clears the map cache.
    public final int mode;

    public final Context context;

    public MaintenanceTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    // An interrupt only cuts the wait short; the check still runs afterwards.
                    Thread.sleep(3000);
                } catch (InterruptedException ignored) {
                }

                try {
                    // Reads UtdidManager.utdid when the task runs, not when it was created;
                    // failures are logged and not rethrown.
                    new UtdidResetTask(context, UtdidManager.utdid).execute();
                } catch (Throwable e) {
                    UtdidManager.logger.exception("triggerResetCheck failed", e);
                }
                break;
            default:
                TencentMapInitializer.doClearCache(context);
        }
    }
}
