/*
 * Finishes a native future that yields a Rust buffer and returns that buffer by value; the
 * supplied status object receives the outcome of the native call, and the buffer still needs
 * lifting before use.
 */
package uniffi.els;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionQueryCurrentEventClosure4 extends Lambda implements Function2 {
    public static final UniElsConnectionQueryCurrentEventClosure4 INSTANCE = new UniElsConnectionQueryCurrentEventClosure4();

    public UniElsConnectionQueryCurrentEventClosure4() {
        super(2);
    }

    public final RustBuffer.ByValue invoke(long handle, UniffiRustCallStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_rust_buffer(handle, status);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke(((Number) p1).longValue(), (UniffiRustCallStatus) p2);
    }
}
