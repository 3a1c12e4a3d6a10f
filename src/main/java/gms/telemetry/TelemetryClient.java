/*
 * GoogleApi client for ClientTelemetry.API. Its Api descriptor is built once, in the static
 * initializer, from a ClientBuilder and a fresh client key, and the constructor forwards
 * everything to GoogleApi.
 */
package gms.telemetry;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

import builders.ClientBuilder;

public final class TelemetryClient extends GoogleApi {
    public static final Api API;

    static {
        Api.ClientKey appHelper = new Api.ClientKey();
        ClientBuilder clientBuilder = new ClientBuilder(2);
        API = new Api("ClientTelemetry.API", clientBuilder, appHelper);
    }

    public TelemetryClient(Context context, Api bubbleResourceCache, Api.ApiOptions apiOptions, GoogleApi.Settings apiSettings) {
        super(context, bubbleResourceCache, apiOptions, apiSettings);
    }
}
