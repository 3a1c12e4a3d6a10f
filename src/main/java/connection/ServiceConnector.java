/*
 * Binds and unbinds Android services with guards around both calls, keeping no state between them.
 * Unbinding swallows the three listed exceptions. Binding refuses a target whose package is marked
 * stopped, then picks an executor-based bind on newer releases or the plain Context.bindService
 * call.
 */
package connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import android.content.ServiceConnection;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import platform.ServiceCompat;

import com.google.android.gms.common.wrappers.Wrappers;

public final class ServiceConnector {

    public static volatile ServiceConnector instance;
    public static final Object LOCK = new Object();

    /**
     * Any of the three caught exceptions is dropped, so unbinding a connection that is not
     * registered, or unbinding it twice, returns quietly instead of throwing.
     */
    public final void unbindSafely(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {

        }
    }

    public final boolean bindSafely(Context context, String appId, Intent intent,
                                    ServiceConnection listener, Executor executor) {
        ComponentName component = intent.getComponent();
        // The stopped-package check applies only to explicit intents; an intent without a
        // component goes straight to binding.
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // An uninstalled package raises NameNotFoundException, which skips the check, and the
            // bind is still attempted so the platform reports the failure.
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED
                if ((Wrappers.packageManager(context)
                        .getApplicationInfo(packageName, 0).flags
                        & 0x200000) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {

            }
        }
        // The executor path needs API 29 (Q) and a non-null executor; otherwise the listener is
        // bound through Context.bindService with the fixed flag value 4225.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null
                ? ServiceCompat.bindServiceWithExecutor(context, intent, executor, listener)
                : context.bindService(intent, listener, 4225);
    }
}
