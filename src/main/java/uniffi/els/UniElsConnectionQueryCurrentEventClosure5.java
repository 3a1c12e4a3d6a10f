/*
 * Releases a native future whose result is a Rust buffer, by its handle, through the
 * buffer-specific native free, so the release matches the poll and complete variants used for this
 * result kind.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UniElsConnectionQueryCurrentEventClosure5 extends Lambda implements Function1 {
    public static final UniElsConnectionQueryCurrentEventClosure5 INSTANCE = new UniElsConnectionQueryCurrentEventClosure5();

    public UniElsConnectionQueryCurrentEventClosure5() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle) {
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_rust_buffer(handle);
    }
}
