/*
 * GmsClient that connects to the Google Play services client telemetry service. The framework
 * binds using the start action and service descriptor returned here, then calls
 * createServiceInterface to wrap the returned binder in a TelemetryBinderProxy. The stored logging
 * options are only null-checked when the request extras are built.
 */
package gms.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.internal.base.zaf;

public final class TelemetryServiceClient extends GmsClient {
    public final TelemetryLoggingOptions clientOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientConfig, TelemetryLoggingOptions telemetryOptions, ConnectionCallbacks locatorView, OnConnectionFailedListener locatorView2) {
        // 270 is passed to GmsClient as the service id, and the telemetry options are kept for
        // getGetServiceRequestExtraArgs.
        super(context, looper, 270, clientConfig, locatorView, locatorView2);
        this.clientOptions = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        // This is the minimum Google Play services version this client reports as required.
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface instead of a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // A local binder that is already a TelemetryBinderProxy is reused. Otherwise a new proxy
        // wraps the remote binder under the same descriptor that getServiceDescriptor returns.
        return queryLocalInterface instanceof TelemetryBinderProxy ? (TelemetryBinderProxy) queryLocalInterface : new TelemetryBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return zaf.zab;
    }

    @Override
    public final Bundle getGetServiceRequestExtraArgs() {
        // getClass throws NullPointerException if no options were given. No options are written
        // into the bundle, which stays empty.
        this.clientOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        // Action used to bind to the telemetry service; it must pair with the descriptor returned
        // by getServiceDescriptor().
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean getUseDynamicLookup() {
        return true;
    }
}
