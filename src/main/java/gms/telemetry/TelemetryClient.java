package gms.telemetry;

import android.content.Context;

import app.google.AppHelper;

import builders.ClientBuilder;

import crypto.BubbleResourceCache;

import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiSettings;

public final class TelemetryClient extends ApiClient {
    public static final BubbleResourceCache API;

    static {
        AppHelper appHelper = new AppHelper(11);
        ClientBuilder clientBuilder = new ClientBuilder(2);
        // Single shared API key for client telemetry, built once when the class loads; clients
        // pass it to the base API client.
        API = new BubbleResourceCache("ClientTelemetry.API", clientBuilder, appHelper);
    }

    public TelemetryClient(Context context, BubbleResourceCache bubbleResourceCache, ApiOptions apiOptions, ApiSettings apiSettings) {
        super(context, bubbleResourceCache, apiOptions, apiSettings);
    }
}
