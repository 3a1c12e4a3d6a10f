/*
 * A bound Kotlin function reference whose invoke needs no reflection. It casts the receiver stored
 * by the base class to the type that kind selects, passes on the single argument and returns Unit.
 * The metadata passed to the base class matters only to reflective or toString use.
 */
package references;

import java.util.Map;

import app.delivery.DeliveryAlertController;
import invocation.MethodResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument function reference bound to its receiver, whose call is picked by kind: kind 1 is
 * DeliveryAlertController.emitOrderCancellation(Map), any other kind is MethodResult.success(Object).
 */
public final class BoundReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    /** variant is 0 at every call site and changes nothing. */
    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant, int kind) {
        // FunctionReferenceImpl stores the receiver that invoke later casts.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
                ((DeliveryAlertController) receiver).emitOrderCancellation((Map) value);
                return Unit.INSTANCE;
            default:
                ((MethodResult) receiver).success(value);
                return Unit.INSTANCE;
        }
    }
}
