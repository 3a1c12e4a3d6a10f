/*
 * Forwards a poll of a value-less native future to the shared library instance, with the handle,
 * continuation callback and data word passed through unchanged; the generic entry unboxes the two
 * longs and returns Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSendAckClosure3 extends Lambda implements Function3 {
    public static final UniElsConnectionSendAckClosure3 INSTANCE = new UniElsConnectionSendAckClosure3();

    public UniElsConnectionSendAckClosure3() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke(((Number) p1).longValue(), (UniffiRustFutureContinuationCallback) p2, ((Number) p3).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        // A null callback is refused before any native call is made.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(handle, callback, data);
    }
}
