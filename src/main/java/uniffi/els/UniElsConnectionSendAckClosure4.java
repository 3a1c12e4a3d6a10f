/*
 * Completes a value-less native future by its handle; the outcome is reported only through the
 * status object passed to the native void completer, and the bridge entry returns Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSendAckClosure4 extends Lambda implements Function2 {
    public static final UniElsConnectionSendAckClosure4 INSTANCE = new UniElsConnectionSendAckClosure4();

    public UniElsConnectionSendAckClosure4() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke(((Number) p1).longValue(), (UniffiRustCallStatus) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, UniffiRustCallStatus status) {
        // The status object must be non-null, because the native completer is given it to fill in.
        Intrinsics.checkNotNullParameter(status, "status");
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(handle, status);
    }
}
