/*
 * Releases a value-less native future by its handle through the void native free; the Function1
 * bridge unboxes the handle with longValue and returns Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSetUniEventCallBackClosure5 extends Lambda implements Function1 {
    public static final UniElsConnectionSetUniEventCallBackClosure5 INSTANCE = new UniElsConnectionSetUniEventCallBackClosure5();

    public UniElsConnectionSetUniEventCallBackClosure5() {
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
