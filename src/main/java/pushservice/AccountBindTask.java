/*
 * Wraps a bind request as a Kotlin Function0 so it can be run later. invoke only starts the bind
 * and returns Unit at once; the outcome comes afterwards through the listener.
 */
package pushservice;

import cloudpush.CloudPushService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pushapi.PushResultListener;

/**
 * Binds an account to the registered device; the push service answers through the listener.
 */
public final class AccountBindTask implements Function0 {
    public final CloudPushService client;
    public final String account;
    public final PushResultListener listener;
    public final int kind;

    public AccountBindTask(CloudPushService client, String account, PushResultListener listener, int kind) {
        this.client = client;
        this.account = account;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Returns before the bind completes; success or failure is known only when the listener is
        // called.
        client.bindAccount(account, listener);
        return Unit.INSTANCE;
    }
}
