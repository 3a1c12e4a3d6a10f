/*
 * Three-argument function that forwards a poll of a native future yielding a 32-bit integer to the
 * shared library instance, passing the handle, the continuation callback and the caller's data
 * word unchanged.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionGenMessageIdClosure3 extends Lambda implements Function3 {
    public static final UniElsConnectionGenMessageIdClosure3 INSTANCE = new UniElsConnectionGenMessageIdClosure3();

    public UniElsConnectionGenMessageIdClosure3() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke(((Number) p1).longValue(), (UniffiRustFutureContinuationCallback) p2, ((Number) p3).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        // A null callback is rejected here, so the native poll never receives one.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_u32(handle, callback, data);
    }
}
