/*
 * Carries one delivery-channel call's reply back to its owner, and each of the three callbacks
 * picks its behaviour by kind. Kinds 3 and 4 change the owner's state only on success, and on an
 * error or a missing handler they only log, so their pending data is kept for a later attempt.
 * Every other kind gives a success flag and a message to the Function2 in value, whichever
 * callback fires.
 */
package app.plugin;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.delivery.DeliveryAlertController;
import app.delivery.RiderHelper;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reply to a call sent on the delivery channel, picked by kind: 3 is orderCancellationReceived (value
 * is the cancellation map), 4 is openDeliveryRoute (value is the route), 5 is nextOrderNativeAction
 * (value is the Function2 that takes success and message).
 */
public final class MethodResult implements invocation.MethodResult {
    public final DeliveryAlertController owner;
    public final Object value;
    /**
     * Any kind other than 3 or 4 goes to the default branches, where value is cast to Function2,
     * so for those kinds value must be one.
     */
    public final int kind;

    public MethodResult(DeliveryAlertController owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void success(Object result) {
        switch (kind) {
            case 3: {
                // A delivered cancellation leaves the pending set, so initialize does not replay it.
                String key = RiderHelper.cancellationKey((Map) value);
                // The stored set is read, changed and written under RiderHelper.lock, so writers
                // that hold the same lock cannot interleave with this update.
                synchronized (RiderHelper.lock) {
                    SharedPreferences prefs = owner.activity.getSharedPreferences("delivery_notifications", 0);
                    Set emptySet = SetsKt.emptySet();
                    Set stringSet = prefs.getStringSet("pending_order_cancellations_v1", emptySet);
                    // The set from getStringSet is copied before the removal rather than changed
                    // in place, and a null result falls back to the empty set.
                    LinkedHashSet pending = new LinkedHashSet(stringSet != null ? stringSet : emptySet);
                    if (pending.remove(key)) {
                        prefs.edit().putStringSet("pending_order_cancellations_v1", pending).apply();
                    }
                }
                return;
            }
            case 4:
                // The route was opened; a newer pending route is kept for its own call.
                if (Intrinsics.areEqual(owner.pendingRoute, value)) {
                    owner.pendingRoute = null;
                }
                return;
            default: {
                Map map = result instanceof Map ? (Map) result : null;
                // Only a Boolean true under success counts, so a string "true" or a result that is
                // not a Map gives false.
                boolean success = map != null && Intrinsics.areEqual(map.get("success"), true);
                String message = null;
                Object error = map != null ? map.get("error") : null;
                if (error != null) {
                    // For {success=false, error=" timeout "} the call is (false, "timeout"), and a
                    // blank error gives "" rather than null.
                    message = StringsKt.trim((CharSequence) error.toString()).toString();
                }
                ((Function2) value).invoke(success, message);
                return;
            }
        }
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        switch (kind) {
            case 3:
            case 4:
                // Stays pending and is sent again on the next initialize.
                Log.w("DeliveryAlert", "Delivery channel call failed: " + errorCode + " " + errorMessage);
                return;
            default:
                ((Function2) value).invoke(false, errorMessage == null || StringsKt.isBlank(errorMessage) ? "操作失败，请重试" : errorMessage);
                return;
        }
    }

    @Override
    public void notImplemented() {
        switch (kind) {
            case 3:
            case 4:
                Log.w("DeliveryAlert", "Delivery channel call is not implemented on the other side");
                return;
            default:
                ((Function2) value).invoke(false, "当前版本暂不支持该操作");
                return;
        }
    }
}
