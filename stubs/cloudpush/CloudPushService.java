// Stands in for the push SDK's CloudPushService (com.alibaba.sdk.android.push.CloudPushService, obtained from
// PushServiceFactory.getCloudPushService()). Registration takes the AGOO device id that the ELS loopback's push
// server issued and the AGOO registration kept in the security box (none kept: failure) and starts the AGOO
// factory that takes delivered messages; account binds and unbinds
// go to that push server (uniffi.els.ElsLoopbackLibrary.PushServer), which acknowledges those of device ids it
// issued. Nothing is sent over the network.
package cloudpush;

import android.content.Context;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

import agoo.AgooFactory;
import kotlin.jvm.functions.Function0;
import pushapi.PushResultListener;
import uniffi.els.ElsLoopbackLibrary;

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
        // the SDK's AGOO side takes the messages delivered to this device from now on
        AgooFactory.getInstance(context);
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
        if (!ElsLoopbackLibrary.PushServer.bind(registeredDeviceId(), account)) {
            callback.onFailed("DEVICE_UNKNOWN", "bindAccount: device id unknown to the push server");
            return;
        }
        callback.onSuccess(account);
    }

    public void unbindAccount(PushResultListener callback) {
        if (!isRegistered()) {
            callback.onFailed("NOT_REGISTERED", "unbindAccount: device is not registered");
            return;
        }
        if (!ElsLoopbackLibrary.PushServer.unbind(registeredDeviceId())) {
            callback.onFailed("DEVICE_UNKNOWN", "unbindAccount: device id unknown to the push server");
            return;
        }
        callback.onSuccess(null);
    }

    private synchronized String registeredDeviceId() {
        return deviceId;
    }

    private synchronized boolean isRegistered() {
        return deviceId != null;
    }
}
