/*
 * Adapts the native void-future poll function to the three-argument shape uniffiRustCallAsync
 * takes: the boxed overload unboxes the future handle and callback data, then the primitive
 * overload forwards them with the callback to ffi_els_rust_future_poll_void.
 */
package uniffi.els;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

// Polls the void future started by disconnect.
final class UniElsConnectionDisconnectClosure3 extends Lambda<Unit> implements Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    public static final UniElsConnectionDisconnectClosure3 INSTANCE = new UniElsConnectionDisconnectClosure3();

    public UniElsConnectionDisconnectClosure3() {
        super(3);
    }

    @Override
    public Unit invoke(Long future, UniffiRustFutureContinuationCallback callback, Long callbackData) {
        // A null Long throws NullPointerException while unboxing here.
        invoke(future.longValue(), callback, callbackData.longValue());
        return Unit.INSTANCE;
    }

    public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
        UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rust_future_poll_void(future, callback, callbackData);
    }
}
