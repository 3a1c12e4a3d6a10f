/*
 * Binder proxy for the client telemetry service that passes the binder, the interface descriptor
 * and an int straight to BaseBinderProxy.
 */
package gms.telemetry;

import android.os.IBinder;

import binder.BaseBinderProxy;

public final class TelemetryBinderProxy extends BaseBinderProxy {
    public TelemetryBinderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
