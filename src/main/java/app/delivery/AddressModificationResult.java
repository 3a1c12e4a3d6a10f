/*
 * Receives the reply to an address-change decision and reduces every outcome to a success flag and
 * an optional message for resultCallback. A successful reply first stops the owner's
 * address-change alert. An approved decision then schedules follow-up work for orderNo on the main
 * thread.
 */
package app.delivery;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import invocation.MethodResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import map.navigator.DelayedTask;

/** 地址修改决定的通道回调：把结果交给调用方，批准成功后在主线程继续处理该订单。 */
public final class AddressModificationResult implements MethodResult {
    public final DeliveryAlertController owner;
    /**
     * Each of the three reply paths calls this once with (success, message); the message may be
     * null even on success.
     */
    public final Function2 resultCallback;
    /**
     * Compared with "APPROVE" to decide whether the order is processed after a successful reply.
     */
    public final String decision;
    public final String orderNo;

    public AddressModificationResult(DeliveryAlertController owner, Function2 resultCallback, String decision, String orderNo) {
        this.owner = owner;
        this.resultCallback = resultCallback;
        this.decision = decision;
        this.orderNo = orderNo;
    }

    @Override
    public void notImplemented() {
        // An unsupported call is reported to the caller as a failure with a fixed message.
        resultCallback.invoke(false, "当前版本暂不支持该操作");
    }

    @Override
    public void error(String code, String message, Object details) {
        String text = null;
        // A null or blank message is replaced by a generic retry text.
        if (message == null || (text = StringsKt.isBlank(message) ? null : message) == null) {
            text = "操作失败，请重试";
        }
        resultCallback.invoke(false, text);
    }

    @Override
    public void success(Object raw) {
        Map map = null;
        boolean success = false;
        String message = null;
        map = raw instanceof Map ? (Map) raw : null;
        // Success only when the reply is a Map whose "success" entry equals true; any other shape
        // counts as failure.
        success = map != null && Intrinsics.areEqual(map.get("success"), true);
        if (map != null) {
            // The error entry is read even when success is true, so a successful reply can still
            // carry a message.
            Object value = map.get("error");
            if (value != null) {
                String text = value.toString();
                if (text != null) {
                    // The error text is trimmed. It stays null when the map has no "error" entry.
                    message = StringsKt.trim((CharSequence) text).toString();
                }
            }
        }
        if (success) {
            // The address-change alert stops before the caller is told, for every successful
            // decision.
            owner.stopAddressChangeAlert();
        }
        resultCallback.invoke(success, message);
        // Only a successful "APPROVE" goes on to process the order, posted to the main thread.
        if (success && Intrinsics.areEqual(decision, "APPROVE")) {
            // Posting defers the task to a later turn of the main loop. It therefore runs after
            // resultCallback has returned, even when this method is already on the main thread.
            new Handler(Looper.getMainLooper()).post(
                    new DelayedTask(10, owner, orderNo)
            );
        }
    }
}
