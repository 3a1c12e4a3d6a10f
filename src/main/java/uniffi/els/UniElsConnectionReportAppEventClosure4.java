/*
 * Completes a native future that produces no value: the native void completer takes the handle and
 * records the call outcome in the given status object, and only Unit is returned.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionReportAppEventClosure4 extends Lambda implements Function2 {
    public static final UniElsConnectionReportAppEventClosure4 INSTANCE = new UniElsConnectionReportAppEventClosure4();

    public UniElsConnectionReportAppEventClosure4() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke(((Number) p1).longValue(), (UniffiRustCallStatus) p2);
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, UniffiRustCallStatus status) {
        // Any outcome is carried only through the status object, since nothing is read back from
        // the native call.
        Intrinsics.checkNotNullParameter(status, "status");
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(handle, status);
    }
}
