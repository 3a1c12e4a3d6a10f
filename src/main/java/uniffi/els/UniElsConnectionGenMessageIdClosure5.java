/*
 * Frees a native future by its handle using the u32 variant of the native free, which matches the
 * u32 poll and complete calls in the same group.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UniElsConnectionGenMessageIdClosure5 extends Lambda implements Function1 {
    public static final UniElsConnectionGenMessageIdClosure5 INSTANCE = new UniElsConnectionGenMessageIdClosure5();

    public UniElsConnectionGenMessageIdClosure5() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle) {
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_u32(handle);
    }
}
