/*
 * Releases a native future that produces no value, by its handle, through the void variant of the
 * native free; the bridge entry unboxes the handle and returns Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UniElsConnectionReportAppEventClosure5 extends Lambda implements Function1 {
    public static final UniElsConnectionReportAppEventClosure5 INSTANCE = new UniElsConnectionReportAppEventClosure5();

    public UniElsConnectionReportAppEventClosure5() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle) {
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(handle);
    }
}
