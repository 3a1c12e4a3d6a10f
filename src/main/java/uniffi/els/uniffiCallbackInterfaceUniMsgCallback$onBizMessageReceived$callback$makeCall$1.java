/*
 * Holds a UniMsgCallback and the raw arguments of one received message: two primitive values and
 * two buffers. When invoked, it converts each argument to its JVM type, calls
 * onBizMessageReceived_xw3xhF8 with them, and returns Unit.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class uniffiCallbackInterfaceUniMsgCallback$onBizMessageReceived$callback$makeCall$1 extends Lambda implements Function0 {
    final UniMsgCallback $uniffiObj;
    /**
     * Received as a signed int and only read as an unsigned value when lifted in call().
     */
    final int $messageId;
    /**
     * Received as a signed byte and lifted to a UByte in call().
     */
    final byte $bizId;
    final RustBuffer.ByValue $data;
    final RustBuffer.ByValue $bizMode;

    public uniffiCallbackInterfaceUniMsgCallback$onBizMessageReceived$callback$makeCall$1(UniMsgCallback uniMsgCallback, int messageId, byte bizId, RustBuffer.ByValue data, RustBuffer.ByValue bizMode) {
        super(0);
        this.$uniffiObj = uniMsgCallback;
        this.$messageId = messageId;
        this.$bizId = bizId;
        this.$data = data;
        this.$bizMode = bizMode;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
        // The unsigned converters read the same bits as unsigned values; for example, a bizId byte
        // of -1 becomes UByte 255. The data buffer decodes to a byte array and bizMode to a
        // UniBizMode. Any decode failure stops the call before the user's method runs.
        this.$uniffiObj.onBizMessageReceived_xw3xhF8(FfiConverterUInt.INSTANCE.lift_OGnWXxg(this.$messageId), FfiConverterUByte.INSTANCE.lift_Wa3L5BU(this.$bizId), (byte[]) ((FfiConverterRustBuffer) FfiConverterByteArray.INSTANCE).lift(this.$data), (UniBizMode) ((FfiConverterRustBuffer) FfiConverterTypeUniBizMode.INSTANCE).lift(this.$bizMode));
    }
}
