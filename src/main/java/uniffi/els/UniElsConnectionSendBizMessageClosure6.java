/*
 * Lifts the completed Rust buffer into a byte array through FfiConverterOptionalByteArray, which
 * is used through its FfiConverterRustBuffer view.
 */
package uniffi.els;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSendBizMessageClosure6 extends Lambda implements Function1 {
    public static final UniElsConnectionSendBizMessageClosure6 INSTANCE = new UniElsConnectionSendBizMessageClosure6();

    public UniElsConnectionSendBizMessageClosure6() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((RustBuffer.ByValue) p1);
    }

    public final byte[] invoke(RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The cast lets a null lift result through, so callers of this method may get null rather
        // than an array.
        return (byte[]) ((FfiConverterRustBuffer) FfiConverterOptionalByteArray.INSTANCE).lift(value);
    }
}
