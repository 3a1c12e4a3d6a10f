/*
 * Sends the rider's decision on an address change over the owner's routeChannel as
 * addressModificationNativeAction, with a map of orderNo, modificationId and decision. The reply
 * goes to an AddressModificationResult built from the owner, the caller's callback, the decision
 * and the order number, and invoke itself always returns Unit.
 */
package app.delivery;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/** 通过通道提交地址修改的决定，结果交给 AddressModificationResult 处理。 */
public final class AddressModificationCallback implements Function2 {
    public final DeliveryAlertController owner;
    public final String orderNo;
    public final String modificationId;

    public AddressModificationCallback(DeliveryAlertController owner, String orderNo, String modificationId) {
        this.owner = owner;
        this.orderNo = orderNo;
        this.modificationId = modificationId;
    }

    @Override
    public final Object invoke(Object actionObject, Object resultObject) {
        // The first argument must be a String and the second a Function2; any other type throws
        // ClassCastException before anything is sent.
        String action = (String) actionObject;
        Function2 result = (Function2) resultObject;
        owner.routeChannel.invokeMethod(
                "addressModificationNativeAction",
                MapsKt.mapOf(new Pair[]{
                        new Pair("orderNo", orderNo),
                        new Pair("modificationId", modificationId),
                        new Pair("decision", action),
                }),
                new AddressModificationResult(owner, result, action, orderNo)
        );
        return Unit.INSTANCE;
    }
}
