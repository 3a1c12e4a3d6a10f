/*
 * Static helpers that start a rider location service in the foreground, bind a service with a
 * callback executor, and request a fresh cell info update.
 */
package platform;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;

import com.alreza.dispatch.rider.RiderLocationService;

import java.util.concurrent.Executor;

public abstract class ServiceCompat {
    public static void startForegroundNotification(RiderLocationService service, Notification notification) {
        // Service type 8 is the location foreground service type.
        service.startForeground(7201, notification, 8);
    }

    public static boolean bindServiceWithExecutor(Context context, Intent intent, Executor executor, ServiceConnection listener) {
        return context.bindService(intent, 4225, executor, listener);
    }

    public static void requestCellInfo(TelephonyManager manager, TelephonyManager.CellInfoCallback callback) {
        // The callback runs on AsyncTask.THREAD_POOL_EXECUTOR worker threads, not on the main
        // thread.
        manager.requestCellInfoUpdate(AsyncTask.THREAD_POOL_EXECUTOR, callback);
    }
}
