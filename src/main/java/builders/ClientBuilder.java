/*
 * API client factory whose buildClient creates a TelemetryServiceClient on the given looper,
 * passing the settings and connection listeners through.
 */
package builders;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import gms.telemetry.TelemetryServiceClient;

/**
 * Builds the service client of an API; the kind picks the API (2: client telemetry).
 */
public final class ClientBuilder extends Api.AbstractClientBuilder {
    public final int kind;

    public ClientBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options,
            ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener connectionFailedListener) {
        // The options object is cast to TelemetryLoggingOptions, so any other type fails here with
        // ClassCastException; null passes the cast.
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryLoggingOptions) options,
                connectionCallbacks, connectionFailedListener);
    }
}
