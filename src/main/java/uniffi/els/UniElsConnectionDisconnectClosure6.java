/*
 * Result converter for a future that yields nothing: it accepts the Unit value, checks that it is
 * non-null and hands back Unit, doing no other work.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionDisconnectClosure6 extends Lambda implements Function1 {
    public static final UniElsConnectionDisconnectClosure6 INSTANCE = new UniElsConnectionDisconnectClosure6();

    public UniElsConnectionDisconnectClosure6() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-Unit argument fails this cast; null passes it but is then rejected by the
        // parameter check in the typed method.
        invoke((Unit) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit value) {
        // A void result needs no conversion.
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
