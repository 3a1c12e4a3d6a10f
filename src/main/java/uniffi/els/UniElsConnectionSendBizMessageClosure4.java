/*
 * Completes a buffer-yielding native future and returns the RustBuffer.ByValue that the native
 * call hands back, while the call outcome goes into the supplied status object.
 */
package uniffi.els;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSendBizMessageClosure4 extends Lambda implements Function2 {
    public static final UniElsConnectionSendBizMessageClosure4 INSTANCE = new UniElsConnectionSendBizMessageClosure4();

    public UniElsConnectionSendBizMessageClosure4() {
        super(2);
    }

    public final RustBuffer.ByValue invoke(long handle, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_rust_buffer(handle, status);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The generic entry returns the buffer itself rather than Unit, so the result can be
        // passed on for lifting.
        return invoke(((Number) p1).longValue(), (UniffiRustCallStatus) p2);
    }
}
