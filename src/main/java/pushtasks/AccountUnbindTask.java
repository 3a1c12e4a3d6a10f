/*
 * A Function0 that asks the push service to unbind the device's account and returns Unit at once.
 * No account is passed; the result reaches callback later, on the SDK's own schedule.
 */
package pushtasks;

import cloudpush.CloudPushService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import pushapi.PushResultListener;

/**
 * Unbinds the account from the registered device; the push service answers through the callback.
 */
public final class AccountUnbindTask implements Function0 {
    public final int kind;
    public final CloudPushService service;
    public final PushResultListener callback;

    public AccountUnbindTask(int kind, CloudPushService service, PushResultListener callback) {
        this.kind = kind;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        service.unbindAccount(callback);
        return Unit.INSTANCE;
    }
}
