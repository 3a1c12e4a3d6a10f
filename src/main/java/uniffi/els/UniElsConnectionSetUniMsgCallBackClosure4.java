/*
 * Completes a void Rust future as a stateless two-argument function that passes a future handle
 * and a call status to the native library's complete-void entry point.
 */
package uniffi.els;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSetUniMsgCallBackClosure4 extends Lambda implements Function2 {
    public static final UniElsConnectionSetUniMsgCallBackClosure4 INSTANCE = new UniElsConnectionSetUniMsgCallBackClosure4();

    public UniElsConnectionSetUniMsgCallBackClosure4() {
        super(2);
    }

    @Override
    public Object invoke(Object handle, Object status) {
        // Unboxes the Number handle to long and returns Unit, since Function2 must return an
        // object.
        invoke(((Number) handle).longValue(), (UniffiRustCallStatus) status);
        return Unit.INSTANCE;
    }

    public final void invoke(long handle, UniffiRustCallStatus uniffiRustCallStatus) {
        // Throws NullPointerException on a null status before the native call is made.
        uniffiRustCallStatus.getClass();
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(handle, uniffiRustCallStatus);
    }
}
