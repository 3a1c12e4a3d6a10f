/*
 * Completes a native future that yields a 32-bit integer: the native call records its outcome in
 * the supplied status object and returns the value, which is handed back as an Integer.
 */
package uniffi.els;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionGenMessageIdClosure4 extends Lambda implements Function2 {
    public static final UniElsConnectionGenMessageIdClosure4 INSTANCE = new UniElsConnectionGenMessageIdClosure4();

    public UniElsConnectionGenMessageIdClosure4() {
        super(2);
    }

    public final Integer invoke(long handle, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_u32(handle, status);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unlike the void completers, this bridge returns the typed result rather than Unit.
        return invoke(((Number) p1).longValue(), (UniffiRustCallStatus) p2);
    }
}
