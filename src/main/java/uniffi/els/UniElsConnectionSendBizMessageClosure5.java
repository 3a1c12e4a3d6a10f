/*
 * Releases a buffer-yielding native future by its handle through the buffer variant of the native
 * free; the bridge entry unboxes the handle to long and returns Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSendBizMessageClosure5 extends Lambda implements Function1 {
    public static final UniElsConnectionSendBizMessageClosure5 INSTANCE = new UniElsConnectionSendBizMessageClosure5();

    public UniElsConnectionSendBizMessageClosure5() {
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
