/*
 * Accepts the Unit result of a completed value-less future and returns Unit, with only a non-null
 * check on its argument.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSendAckClosure6 extends Lambda implements Function1 {
    public static final UniElsConnectionSendAckClosure6 INSTANCE = new UniElsConnectionSendAckClosure6();

    public UniElsConnectionSendAckClosure6() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // Any non-null argument that is not Unit throws a ClassCastException at this cast.
        invoke((Unit) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit value) {
        // A void result needs no conversion.
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
