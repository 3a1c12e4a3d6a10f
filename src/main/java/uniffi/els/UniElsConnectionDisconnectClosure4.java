/*
 * Adapts the native void-future completion function to the two-argument shape uniffiRustCallAsync
 * takes, unboxing the future handle and passing the status object to
 * ffi_els_rust_future_complete_void.
 */
package uniffi.els;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Completes the void future started by disconnect.
final class UniElsConnectionDisconnectClosure4 extends Lambda<Unit> implements Function2<Long, UniffiRustCallStatus, Unit> {
    public static final UniElsConnectionDisconnectClosure4 INSTANCE = new UniElsConnectionDisconnectClosure4();

    public UniElsConnectionDisconnectClosure4() {
        super(2);
    }

    @Override
    public Unit invoke(Long future, UniffiRustCallStatus status) {
        // A null Long throws NullPointerException while unboxing here.
        invoke(future.longValue(), status);
        return Unit.INSTANCE;
    }

    public final void invoke(long future, UniffiRustCallStatus status) {
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_complete_void(future, status);
    }
}
