package com.alreza.dispatch.rider;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.delivery.RiderHelper;
import app.navigation.map.NavigationUtils;


import kotlin.collections.CollectionsKt;

import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import receiver.MessageReceiver;

import message.PushMessage;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Receives EMAS Push callbacks. Only an opened notification can start an activity, and only when
 * its extras yield a delivery route.
 */
public final class AliyunPushMessageReceiver extends MessageReceiver {
    /**
     * Hosts compared after lowercasing. A route with any other host is dropped, even under the
     * right scheme.
     */
    private static final Set<String> ALLOWED_ROUTE_HOSTS = NavigationUtils.setOf(new String[]{
            "order",
            "current-order",
            "navigate",
            "contact",
            "offers",
            "toggle-online"});

    @Deprecated
    public static final String TAG = "RemotePush";

    @Deprecated
    public static final String DELIVERY_SCHEME = "qishirider";

    @Deprecated
    public static final String OFFERS_ROUTE = "qishirider://offers";

    @Deprecated
    public static final int MAX_ROUTE_LENGTH = 2048;

    private static final RouteCompanion Companion = new RouteCompanion();

    // The receiver's companion; its constants are the deprecated fields above.
    private static final class RouteCompanion {
    }

    /**
     * Logs a pass-through message from EMAS Push.
     *
     * @param context Service context.
     * @param message Message content object.
     */
    @Override
    public void onMessage(Context context, PushMessage message) {
        Log.d(TAG, "EMAS pass-through message received");
    }

    /**
     * Handles a notification from EMAS Push and logs it.
     *
     * @param context Service context.
     * @param title   The notification title from the push notification.
     * @param summary The summary from the push notification.
     * @param extraMap The key-value map from the push notification.
     */
    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Runs before the log line for every shown notification, whatever its title or summary.
        RiderHelper.handleCancellation(context, extraMap);
        Log.d(TAG, "EMAS notification received");
    }

    /**
     * Handles an opened notification and launches the delivery route it carries, if any.
     *
     * @param context Service context.
     * @param title   The notification title from the push notification.
     * @param summary The summary from the push notification.
     * @param extraMap The key-value map from the push notification.
     */
    @Override
    public void onNotificationOpened(Context context, String title, String summary, Map<String, String> extraMap) {
        // Cancellation handling runs even when no route is found and nothing is launched.
        RiderHelper.handleCancellation(context, extraMap);
        String deliveryRoute = deliveryRouteFrom(extraMap);
        if (deliveryRoute == null) return;
        // NEW_TASK is required because the context here may not be an activity. SINGLE_TOP with
        // CLEAR_TOP hands the route to an existing MainActivity through onNewIntent rather than
        // stacking a new one.
        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        launchIntent.putExtra("deliveryRoute", deliveryRoute);
        context.startActivity(launchIntent);
    }

    /**
     * Logs the removal of a notification.
     *
     * @param context   Service context.
     * @param messageId The ID of the removed message.
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {
        Log.d(TAG, "EMAS notification removed");
    }

    /**
     * An explicit "route" extra takes priority. If it is present but fails the check, the result
     * is null and "channel" is never consulted.
     */
    private String deliveryRouteFrom(Map<String, String> extraMap) {
        String route = extraMap.get("route");
        String str = route != null ? StringsKt.trim((CharSequence) route).toString() : null;
        // A blank or whitespace-only route counts as absent, so the channel fallback applies.
        if (str == null || str.length() <= 0) {
            str = null;
        }
        if (str != null) {
            return isAllowedDeliveryRoute(str) ? str : null;
        }
        String channel = extraMap.get("channel");
        String lowerCase = channel != null ? StringsKt.trim((CharSequence) channel).toString() : null;
        if (lowerCase == null) {
            return null;
        }
        // Channel matching ignores case and surrounding whitespace, so " Delivery " maps like
        // "delivery".
        String str2 = lowerCase.toLowerCase(Locale.ROOT);
        switch (str2) {
            case "order-cancelled":
            case "order-cancelled-return-items":
            case "address-modification":
            case "next-order":
            case "delivery":
                String orderNo = extraMap.get("orderNo");
                String str3 = orderNo != null ? StringsKt.trim((CharSequence) orderNo).toString() : null;
                // A missing or blank orderNo yields no route, so the notification opens nothing.
                if (str3 == null) {
                    return null;
                }
                String str4 = str3.length() > 0 ? str3 : null;
                if (str4 == null) {
                    return null;
                }
                return new Uri.Builder()
                        .scheme("qishirider")
                        .authority("order")
                        .appendQueryParameter("orderNo", str4)
                        .build()
                        .toString();
            case "offers":
                return OFFERS_ROUTE;
            default:
                return null;
        }
    }

    // Accepts only qishirider:// routes whose host is in ALLOWED_ROUTE_HOSTS.
    private boolean isAllowedDeliveryRoute(String route) {
        // Length is checked before parsing, so oversized input is rejected without being parsed.
        if (route.length() > MAX_ROUTE_LENGTH) return false;
        Object parsed;
        try {
            parsed = Uri.parse(route);
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        // Any throw from parsing becomes a rejection instead of propagating into the push
        // callback.
        Uri uri = parsed instanceof Result.Failure ? null : (Uri) parsed;
        if (uri == null) return false;
        // Scheme comparison is exact, so an upper-case scheme is rejected even though the host
        // comparison ignores case.
        if (!Intrinsics.areEqual(uri.getScheme(), "qishirider")) return false;
        Set<String> set = ALLOWED_ROUTE_HOSTS;
        String host = uri.getHost();
        String lowerCase = host != null ? host.toLowerCase(Locale.ROOT) : null;
        return CollectionsKt.contains(set, lowerCase);
    }
}
