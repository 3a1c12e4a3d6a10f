/*
 * Consumes the Unit result of a void future as a stateless one-argument function; there is no
 * value to convert, only a null check.
 */
package uniffi.els;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class UniElsConnectionSetUniMsgCallBackClosure6 extends Lambda implements Function1 {
    public static final UniElsConnectionSetUniMsgCallBackClosure6 INSTANCE = new UniElsConnectionSetUniMsgCallBackClosure6();

    public UniElsConnectionSetUniMsgCallBackClosure6() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        invoke((Unit) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Unit kotlinUnit) {
        // Throws NullPointerException if the result is null; otherwise does nothing.
        kotlinUnit.getClass();
    }
}
