/*
 * Defers one call of onConnected on a captured UniEventCallback. invoke makes the call and hands
 * back Unit, the shape the dispatcher passes on to its writeReturn handler.
 */
package uniffi.els;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class uniffiCallbackInterfaceUniEventCallback$onConnected$callback$makeCall$1 extends Lambda implements Function0 {
    final UniEventCallback $uniffiObj;

    public uniffiCallbackInterfaceUniEventCallback$onConnected$callback$makeCall$1(UniEventCallback uniEventCallback) {
        super(0);
        this.$uniffiObj = uniEventCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        call();
        return Unit.INSTANCE;
    }

    public final void call() {
        // An Exception thrown here reaches the dispatcher's catch block, which reports it as call
        // status 2.
        this.$uniffiObj.onConnected();
    }
}
