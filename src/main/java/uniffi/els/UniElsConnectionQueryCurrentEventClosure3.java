/*
 * Polls a native future whose result travels in a Rust buffer, forwarding the handle, continuation
 * callback and data word unchanged to the shared library instance, and returns Unit from the
 * generic entry.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionQueryCurrentEventClosure3 extends Lambda implements Function3 {
    public static final UniElsConnectionQueryCurrentEventClosure3 INSTANCE = new UniElsConnectionQueryCurrentEventClosure3();

    public UniElsConnectionQueryCurrentEventClosure3() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke(((Number) p1).longValue(), (UniffiRustFutureContinuationCallback) p2, ((Number) p3).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, UniffiRustFutureContinuationCallback callback, long data) {
        // This check keeps a null callback from reaching the native poll.
        Intrinsics.checkNotNullParameter(callback, "callback");
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_rust_buffer(handle, callback, data);
    }
}
