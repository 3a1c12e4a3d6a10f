// Stands in for the push SDK's CloudPushService (com.alibaba.sdk.android.push.CloudPushService, obtained from
// PushServiceFactory.getCloudPushService()). The push cloud cannot be reached here: registration only succeeds with
// an AGOO device id already kept in the security box, and account binding, which needs the cloud, always answers
// through the failure callback. Nothing is sent over the network.
package cloudpush;

import android.content.Context;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import kotlin.jvm.functions.Function0;
import pushapi.PushResultListener;

public final class CloudPushService {
    public static final CloudPushService instance = new CloudPushService();

    private String deviceId;

    private CloudPushService() {
    }

    /** Registers this device under the AGOO device id kept locally; without one it reports a failure. */
    public void register(Context context, PushResultListener callback) {
        String agooDeviceId = SecurityBoxServiceFactory.getSecurityBoxService().getAgooDeviceId();
        if (agooDeviceId == null || agooDeviceId.isEmpty()) {
            callback.onFailed("NO_DEVICE_ID", "push service unreachable, no device id registered");
            return;
        }
        synchronized (this) {
            deviceId = agooDeviceId;
        }
        callback.onSuccess(agooDeviceId);
    }

    /** Runs one service call; the call itself answers through its callback. */
    public void call(String method, PushResultListener callback, Function0 action) {
        action.invoke();
    }

    public void bindAccount(String account, PushResultListener callback) {
        if (!isRegistered()) {
            callback.onFailed("NOT_REGISTERED", "bindAccount: device is not registered");
            return;
        }
        callback.onFailed("SERVICE_UNREACHABLE", "bindAccount: push service unreachable");
    }

    public void unbindAccount(PushResultListener callback) {
        if (!isRegistered()) {
            callback.onFailed("NOT_REGISTERED", "unbindAccount: device is not registered");
            return;
        }
        callback.onFailed("SERVICE_UNREACHABLE", "unbindAccount: push service unreachable");
    }

    private synchronized boolean isRegistered() {
        return deviceId != null;
    }
}
