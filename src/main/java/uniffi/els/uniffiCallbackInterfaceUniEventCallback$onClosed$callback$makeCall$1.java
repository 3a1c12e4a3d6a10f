/*
 * Holds a UniEventCallback and the close reason still in its native buffer. When invoked with no
 * arguments, it decodes the buffer into a UniElsCloseReason, passes it to onClosed, and returns
 * Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class uniffiCallbackInterfaceUniEventCallback$onClosed$callback$makeCall$1 extends Lambda implements Function0 {
    final UniEventCallback $uniffiObj;
    final RustBuffer.ByValue $reason;

    public uniffiCallbackInterfaceUniEventCallback$onClosed$callback$makeCall$1(UniEventCallback uniEventCallback, RustBuffer.ByValue reason) {
        super(0);
        this.$uniffiObj = uniEventCallback;
        this.$reason = reason;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
        // Decoding happens here rather than in the constructor. A buffer that fails to decode
        // therefore throws inside the dispatcher's try block and is reported as an error status.
        this.$uniffiObj.onClosed((UniElsCloseReason) ((FfiConverterRustBuffer) FfiConverterTypeUniElsCloseReason.INSTANCE).lift(this.$reason));
    }
}
