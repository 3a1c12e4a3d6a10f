/*
 * Captures a UniEventCallback and the disconnect reason as a raw buffer. When invoked, it decodes
 * the buffer as a String, passes it to onDisconnected and returns Unit. Decoding is deferred to
 * call(), so a decoding failure happens inside the dispatcher's try block.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class uniffiCallbackInterfaceUniEventCallback$onDisconnected$callback$makeCall$1 extends Lambda implements Function0 {
    final UniEventCallback $uniffiObj;
    final RustBuffer.ByValue $reason;

    public uniffiCallbackInterfaceUniEventCallback$onDisconnected$callback$makeCall$1(UniEventCallback uniEventCallback, RustBuffer.ByValue reason) {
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
        this.$uniffiObj.onDisconnected(FfiConverterString.INSTANCE.lift(this.$reason));
    }
}
