/*
 * Suspend lambda that builds the native ELS connection. It combines the connection config, the
 * caller-supplied OS version and network type, the device brand and model, and the options' log
 * level. The manager runs it through runBlocking, so the connection returned here becomes the
 * result of that runBlocking call.
 */
package app.session.els;

import android.os.Build;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import support.EnumOrdinals;

import uniffi.els.UniElsConnection;

public final class ElsConnectAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ElsConnectionConfig config;
    public final String osVersion;
    public final String network;
    public final ElsConnectionOptions options;

    public ElsConnectAction(ElsConnectionConfig config, String osVersion, String network, ElsConnectionOptions options,
            Continuation continuation) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, continuation);
        this.config = config;
        this.osVersion = osVersion;
        this.network = network;
        this.options = options;
    }

    /**
     * Makes a fresh instance bound to the given continuation and carrying the same four fields;
     * the value argument is ignored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ElsConnectionOptions options = this.options;
        return new ElsConnectAction(config, osVersion, network, options, continuation);
    }

    /**
     * Entry point used by the coroutine builder: it creates a bound copy, then runs that copy's
     * body once with Unit.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ElsConnectAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if this step is being resumed with a failure. The body has no suspension point,
        // so it completes in a single call.
        ResultKt.throwOnFailure(result);
        UniElsConnection.Companion companion = UniElsConnection.Companion;
        ElsConnectionConfig config = this.config;
        long appKey = config.appKey;
        String deviceId = config.deviceId;
        String appVersion = config.appVersion;
        String bundleId = config.bundleId;
        String appSecret = config.appSecret;
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // The level is passed through EnumOrdinals.ordinal rather than sent as the raw int.
        int logLevel = EnumOrdinals.ordinal(options.logLevel);
        return companion.buildConnection__Nb5tCc("emas-link-service.aliyuncs.com:9001", appKey, false, deviceId, appVersion,
                bundleId, osVersion, network, appSecret, brand, model, logLevel, 5, "1.0.0");
    }
}
