/*
 * Holds a UniLogCallback and the level, tag and message still as native buffers. When invoked, it
 * decodes the level into a UniLogLevel and the tag and message into Strings, calls onLog with
 * them, and returns Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class uniffiCallbackInterfaceUniLogCallback$onLog$callback$makeCall$1 extends Lambda implements Function0 {
    final UniLogCallback $uniffiObj;
    final RustBuffer.ByValue $level;
    final RustBuffer.ByValue $tag;
    final RustBuffer.ByValue $message;

    public uniffiCallbackInterfaceUniLogCallback$onLog$callback$makeCall$1(UniLogCallback uniLogCallback, RustBuffer.ByValue level, RustBuffer.ByValue tag, RustBuffer.ByValue message) {
        super(0);
        this.$uniffiObj = uniLogCallback;
        this.$level = level;
        this.$tag = tag;
        this.$message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
        // Java evaluates the arguments left to right, so the buffers are decoded as level, tag,
        // message. If any decode throws, onLog is not called and the dispatcher reports status 2.
        this.$uniffiObj.onLog((UniLogLevel) ((FfiConverterRustBuffer) FfiConverterTypeUniLogLevel.INSTANCE).lift(this.$level), FfiConverterString.INSTANCE.lift(this.$tag), FfiConverterString.INSTANCE.lift(this.$message));
    }
}
