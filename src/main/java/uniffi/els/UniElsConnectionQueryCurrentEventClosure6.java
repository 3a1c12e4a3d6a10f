/*
 * Turns the completed Rust buffer into a UniElsEvent by handing it to FfiConverterTypeUniElsEvent
 * through its FfiConverterRustBuffer view and casting the lifted object.
 */
package uniffi.els;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionQueryCurrentEventClosure6 extends Lambda implements Function1 {
    public static final UniElsConnectionQueryCurrentEventClosure6 INSTANCE = new UniElsConnectionQueryCurrentEventClosure6();

    public UniElsConnectionQueryCurrentEventClosure6() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((RustBuffer.ByValue) p1);
    }

    public final UniElsEvent invoke(RustBuffer.ByValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The cast throws if the converter yields anything other than a UniElsEvent; a null lift
        // result passes through unchanged.
        return (UniElsEvent) ((FfiConverterRustBuffer) FfiConverterTypeUniElsEvent.INSTANCE).lift(value);
    }
}
