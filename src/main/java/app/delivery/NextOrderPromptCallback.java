package app.delivery;

import app.callback.BiCallback;
import app.collections.MapBuilders;
import app.plugin.MethodResult;
import app.result.KeyValuePair;
import app.result.KotlinUnit;

/** 通过通道提交新订单提示上的操作。 */
public final class NextOrderPromptCallback implements BiCallback {
    public final DeliveryAlertController owner;
    public final String orderNo;

    public NextOrderPromptCallback(DeliveryAlertController owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public final Object invoke(Object actionObject, Object resultObject) {
        String action = (String) actionObject;
        BiCallback result = (BiCallback) resultObject;
        // Unlike the address path, this one sends the action under the key "action".
        owner.routeChannel.invokeMethod(
                "nextOrderNativeAction",
                MapBuilders.mapOf(new KeyValuePair[]{
                        new KeyValuePair("orderNo", orderNo),
                        new KeyValuePair("action", action),
                }),
                new MethodResult(owner, result, 5)
        );
        return KotlinUnit.INSTANCE;
    }
}
