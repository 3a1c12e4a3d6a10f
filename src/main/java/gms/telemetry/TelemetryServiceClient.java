package gms.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.google.UiComponentConfig;

import binder.ComponentConfigs;

import clientconfig.ClientConfig;

import options.TelemetryOptions;

import util.LocatorView;

public final class TelemetryServiceClient extends com.google.android.gms.common.internal.a_2 {
    public final TelemetryOptions clientOptions;

    public TelemetryServiceClient(Context context, Looper looper, ClientConfig clientConfig, TelemetryOptions telemetryOptions, LocatorView locatorView, LocatorView locatorView2) {
        // 270 is passed to the base client alongside the config and both listener views.
        super(context, looper, 270, clientConfig, locatorView, locatorView2);
        this.clientOptions = telemetryOptions;
    }

    @Override
    public final int h() {
        return 203400000;
    }

    @Override
    public final IInterface m(IBinder iBinder) {
        // A null binder yields no interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // Reuses the in-process interface when it is already a telemetry proxy, otherwise wraps
        // the remote binder with the same descriptor.
        return queryLocalInterface instanceof TelemetryBinderProxy ? (TelemetryBinderProxy) queryLocalInterface : new TelemetryBinderProxy(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final UiComponentConfig[] o() {
        return ComponentConfigs.all;
    }

    @Override
    public final Bundle p() {
        // Throws NullPointerException when no options were given; the options add nothing to the
        // bundle.
        this.clientOptions.getClass();
        return new Bundle();
    }

    @Override
    public final String r() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        // Action used to bind to the telemetry service; it must pair with the descriptor returned
        // by r().
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}
