/*
 * Releases a native future by its long handle through the shared library instance, and returns
 * Unit so it fits a generic one-argument function slot.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UniElsConnectionDisconnectClosure5 extends Lambda implements Function1 {
    public static final UniElsConnectionDisconnectClosure5 INSTANCE = new UniElsConnectionDisconnectClosure5();

    public UniElsConnectionDisconnectClosure5() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // A null or non-Number argument throws here, before the native free is reached.
        invoke(((Number) p1).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle) {
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(handle);
    }
}
