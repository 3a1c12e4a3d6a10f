/*
 * Forwards a rider's action on the next-order prompt over the owner's routeChannel as
 * nextOrderNativeAction, with a map of orderNo and action. The reply goes to a MethodResult built
 * from the owner, the caller's Function2 and the value 5, and invoke always returns Unit.
 */
package app.delivery;

import app.plugin.MethodResult;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

/** 通过通道提交新订单提示上的操作。 */
public final class NextOrderPromptCallback implements Function2 {
    public final DeliveryAlertController owner;
    public final String orderNo;

    public NextOrderPromptCallback(DeliveryAlertController owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public final Object invoke(Object actionObject, Object resultObject) {
        String action = (String) actionObject;
        Function2 result = (Function2) resultObject;
        owner.routeChannel.invokeMethod(
                "nextOrderNativeAction",
                MapsKt.mapOf(new Pair[]{
                        new Pair("orderNo", orderNo),
                        new Pair("action", action),
                }),
                new MethodResult(owner, result, 5)
        );
        return Unit.INSTANCE;
    }
}
