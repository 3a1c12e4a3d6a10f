/*
 * Shared singleton that takes the result of onConnecting. invoke(Object) casts the argument to
 * Unit, forwards it to the typed overload and returns Unit. The typed overload is empty because
 * the event returns no value to encode.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$writeReturn$1 extends Lambda implements Function1 {
    public static final uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$writeReturn$1 INSTANCE = new uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$writeReturn$1();

    public uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$writeReturn$1() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object result) {
        invoke((Unit) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit result) {
        // A Unit result has nothing to write back
    }
}
