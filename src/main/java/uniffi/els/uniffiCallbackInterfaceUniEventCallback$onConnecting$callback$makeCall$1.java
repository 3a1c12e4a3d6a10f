/*
 * Wraps one UniEventCallback so that onConnecting can be called later with no arguments. invoke
 * makes the call and returns Unit, which fits the Function0 contract the dispatcher relies on.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$makeCall$1 extends Lambda implements Function0 {
    final UniEventCallback $uniffiObj;

    public uniffiCallbackInterfaceUniEventCallback$onConnecting$callback$makeCall$1(UniEventCallback uniEventCallback) {
        super(0);
        this.$uniffiObj = uniEventCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
        // Any Exception from the user's handler propagates to the dispatcher, which turns it into
        // call status 2.
        this.$uniffiObj.onConnecting();
    }
}
