/*
 * A Function1 that logs the status value it is given. Only Boolean.TRUE counts as bound, so false,
 * null or any other object all log as not bound.
 */
package pushstate;

import android.util.Log;

import app.delivery.DeliveryAlertController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the shared remote push status of a delivery controller: true once push is registered
 * and the account bound, false when registration fails or the account is unbound.
 */
public final class PushStatusCallback implements Function1 {
    public final int kind;
    public final DeliveryAlertController controller;

    public PushStatusCallback(int kind, DeliveryAlertController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        // Calling equals on the constant makes a null value give false instead of throwing.
        boolean bound = Boolean.TRUE.equals(value);
        Log.i("RemotePush", bound ? "Remote push is registered and bound" : "Remote push is not bound");
        return Unit.INSTANCE;
    }
}
