/*
 * Polls a native future that produces no value, passing its handle, continuation callback and data
 * word unchanged to the void variant of the native poll on the shared library instance.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionReportAppEventClosure3 extends Lambda implements Function3 {
    public static final UniElsConnectionReportAppEventClosure3 INSTANCE = new UniElsConnectionReportAppEventClosure3();

    public UniElsConnectionReportAppEventClosure3() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Both numeric arguments are unboxed to long; a null or non-Number in either position
        // throws before the native poll.
        invoke(((Number) p1).longValue(), (UniffiRustFutureContinuationCallback) p2, ((Number) p3).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(handle, callback, data);
    }
}
