package app.delivery;

import app.callback.BiCallback;
import app.collections.MapBuilders;
import app.result.KeyValuePair;
import app.result.KotlinUnit;

/** 通过通道提交地址修改的决定，结果交给 AddressModificationCallback2 处理。 */
public final class AddressModificationCallback implements BiCallback {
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
        String action = (String) actionObject;
        BiCallback result = (BiCallback) resultObject;
        // The decision is sent under the key "decision", together with orderNo and modificationId.
        owner.routeChannel.invokeMethod(
                "addressModificationNativeAction",
                MapBuilders.mapOf(new KeyValuePair[]{
                        new KeyValuePair("orderNo", orderNo),
                        new KeyValuePair("modificationId", modificationId),
                        new KeyValuePair("decision", action),
                }),
                new AddressModificationCallback2(owner, result, action, orderNo)
        );
        return KotlinUnit.INSTANCE;
    }
}
