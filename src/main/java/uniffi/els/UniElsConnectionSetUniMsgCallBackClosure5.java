/*
 * Frees a void Rust future by passing its handle to the native library's free-void entry point, as
 * a stateless one-argument function singleton.
 */
package uniffi.els;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSetUniMsgCallBackClosure5 extends Lambda implements Function1 {
    public static final UniElsConnectionSetUniMsgCallBackClosure5 INSTANCE = new UniElsConnectionSetUniMsgCallBackClosure5();

    public UniElsConnectionSetUniMsgCallBackClosure5() {
        super(1);
    }

    @Override
    public Object invoke(Object handle) {
        // Any Number is accepted and narrowed with longValue; the Unit return only satisfies
        // Function1.
        invoke(((Number) handle).longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long handle) {
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_free_void(handle);
    }
}
