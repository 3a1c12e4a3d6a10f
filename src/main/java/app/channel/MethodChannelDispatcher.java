/*
 * Routes platform-channel method calls and several SDK callbacks to one target object, and the
 * integer kind given at construction picks the behavior. onMethodCall switches on kind: 10 drives
 * a map view and its session of markers and polylines, 11 records map privacy consent, 13 controls
 * the background location service, 14 handles delivery alerts, notification channels, navigation
 * prompts and remote push, 15 starts or queries ride navigation, and any other kind talks to a
 * running location service. Each of the other interface methods casts target to the one type it
 * expects, so an instance only works for the callbacks that match the object it was built with.
 * Most branches reply on the MethodResult before returning, but the remote push branches hand the
 * reply to callbacks that run later.
 */
package app.channel;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;
import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import async.AsyncResult;
import pushtasks.AccountUnbindTask;
import pushcallbacks.UnbindResultCallback;
import async.EventListener;
import async.EventSink;

import kotlin.Result;


import cloudpush.CloudPushService;

import app.codec.AnchorPoint;
import app.codec.BoundsFitMode;
import app.codec.CameraPadding;
import app.codec.CameraPosition2;
import app.codec.Coordinate;
import app.codec.IconSpec;
import app.codec.LocationMode;
import app.codec.LogoConfig;
import app.codec.MapConfig;
import app.codec.MapConverters;
import app.codec.MapKind;
import codec.MapLocationSource;
import app.codec.MapSession;
import app.codec.MapViewHolder;
import app.codec.MarkerSpec;
import app.codec.MarkerUpdate;
import app.codec.Offset;
import app.codec.RegionBounds;

import com.alreza.dispatch.rider.MainActivity;
import com.alreza.dispatch.rider.R;
import com.alreza.dispatch.rider.RideNavigationActivity;
import com.alreza.dispatch.rider.RiderLocationService;
import com.tencent.gaya.foundation.api.comps.tools.SDKCloudControl;
import com.tencent.gaya.foundation.internal.ApolloManager;
import com.tencent.map.sdk.comps.mylocation.IMyLocation;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.RestrictBoundsFitMode;

import app.delivery.AddressModificationCallback;
import app.delivery.AddressModificationPrompt;
import app.delivery.CompletionListener;
import app.delivery.DeliveryAlertController;
import app.delivery.ErrorListener;
import app.delivery.MapSdkInitializer;
import app.delivery.NavigationPromptRunnable;
import app.delivery.NextOrderNavigationPrompt;
import app.delivery.NextOrderPromptCallback;
import app.delivery.PushRegistrationListener;
import app.delivery.ResultCallback;
import app.delivery.RideNavigationStartRunnable;
import app.delivery.RiderHelper;

import errors.ErrorCodes;

import references.BoundReference;

import geolocation.LocationCallback;

import host.MapHost;

import keyevents.EventResponseHandler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import app.navigation.map.ChannelHolder;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;

import engine.MapEnvironment;

import invocation.MethodCall;
import invocation.MethodResult;

import org.json.JSONException;
import org.json.JSONObject;

import channel.MethodCallHandler;
import plugin.PluginCallbacks;

import push.RemotePushManager;

import map.navigator.DelayedTask;

import kotlin.text.Charsets;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import pushstate.PushStatusCallback;

import views.ViewMatcher;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MethodChannelDispatcher implements EventListener, EventSink, ApolloManager.ConfigCallback, PluginCallbacks, MethodCallHandler, ViewMatcher {
    /**
     * Chooses the branch taken in onMethodCall and onResult. The runtime type of target must match
     * the cast that the chosen branch performs, or a ClassCastException follows.
     */
    public final int kind;
    /**
     * Object that every handler casts and acts on. Depending on kind and on the interface method
     * called, it is a map host, a map environment, a location service, a delivery alert
     * controller, an activity, another dispatcher, a channel holder, a callback or a Class array.
     */
    public final Object target;

    public MethodChannelDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Serves kind 14, with target as the DeliveryAlertController. Each case replies through
     * methodResult or hands the reply to a callback, and an unknown method name gets
     * notImplemented. Arguments arrive as an untyped Map; string fields are trimmed and numeric
     * fields are read only when they are Number instances.
     */
    private void handleDeliveryCall(MethodCall methodCall, MethodResult methodResult) {
        DeliveryAlertController deliveryAlertController = (DeliveryAlertController) this.target;
        switch (methodCall.method) {
            case "playAddressModificationAlert":
                deliveryAlertController.playAddressChangeAlert();
                methodResult.success(null);
                return;
            case "initialize": {
                // Set before the pending-cancellation replay below, because that loop checks
                // routeReady for each entry and sends nothing while it is false.
                deliveryAlertController.routeReady = true;
                // The default URI from getDefaultUri(2) is the sound for the offer and
                // delivery-update channels; the packaged resource URI on the next line is used
                // only by the next-order channel.
                Uri defaultUri = RingtoneManager.getDefaultUri(2);
                Activity activity = deliveryAlertController.activity;
                Uri parse = Uri.parse("android.resource://" + activity.getPackageName() + "/2131558403");
                // Three channels are built and then registered in one createNotificationChannels
                // call. The offer and next-order channels pass importance 4, and the
                // delivery-update channel passes 3.
                NotificationChannel[] notificationChannelArr = new NotificationChannel[3];
                NotificationChannel notificationChannel = new NotificationChannel("dispatch_offers_v3", "新订单提醒", 4);
                notificationChannelArr[0] = notificationChannel;
                notificationChannel.setDescription("附近新订单和重新开放订单提醒");
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(DeliveryAlertController.brandColor);
                notificationChannel.enableVibration(true);
                // Vibration patterns alternate off and on durations in milliseconds: wait 0, buzz
                // 260, pause 140, buzz 360.
                notificationChannel.setVibrationPattern(new long[]{0, 260, 140, 360});
                notificationChannel.setSound(defaultUri, deliveryAlertController.alertAudioAttributes);
                notificationChannel.setLockscreenVisibility(0);
                NotificationChannel notificationChannel2 = new NotificationChannel("delivery_updates_v1", "配送状态更新", 3);
                notificationChannelArr[1] = notificationChannel2;
                notificationChannel2.setDescription("取件、配送、取消和完成等订单状态提醒");
                notificationChannel2.enableLights(true);
                notificationChannel2.setLightColor(DeliveryAlertController.brandColor);
                notificationChannel2.enableVibration(true);
                // Delivery updates get a single short buzz: wait 0, then vibrate 220 ms.
                notificationChannel2.setVibrationPattern(new long[]{0, 220});
                notificationChannel2.setSound(defaultUri, deliveryAlertController.alertAudioAttributes);
                notificationChannel2.setLockscreenVisibility(0);
                NotificationChannel notificationChannel3 = new NotificationChannel("next_order_assignments_v1", "下一单自动接单提醒", 4);
                notificationChannelArr[2] = notificationChannel3;
                notificationChannel3.setDescription("配送快完成时自动接到的下一单提醒");
                notificationChannel3.enableLights(true);
                notificationChannel3.setLightColor(DeliveryAlertController.brandColor);
                notificationChannel3.enableVibration(true);
                notificationChannel3.setVibrationPattern(DeliveryAlertController.nextOrderVibrationPattern);
                notificationChannel3.setSound(parse, deliveryAlertController.alertAudioAttributes);
                notificationChannel3.setLockscreenVisibility(0);
                deliveryAlertController.notificationManager.createNotificationChannels(ArraysKt.asList(notificationChannelArr));
                Context applicationContext = activity.getApplicationContext();
                // A further channel is created through RiderHelper with the application context,
                // and then openDeliveryRoute is called before the pending cancellations are
                // replayed.
                RiderHelper.createAddressChannel(applicationContext);
                deliveryAlertController.openDeliveryRoute();
                Context context = deliveryAlertController.activity;
                ArrayList arrayList;
                // Pending cancellation keys are read under RiderHelper.lock, the same lock the
                // cancellation rollback in notifyOrderCancelled holds while it edits the same
                // preferences file. Keys that parseCancellationKey turns into null are dropped.
                synchronized (RiderHelper.lock) {
                    SharedPreferences sharedPreferences = context.getSharedPreferences("delivery_notifications", 0);
                    Set emptySet = SetsKt.emptySet();
                    Set<String> stringSet = sharedPreferences.getStringSet("pending_order_cancellations_v1", emptySet);
                    // getStringSet can yield null, so the code falls back to the empty set and the
                    // loop then runs zero times.
                    Set pendingKeys = stringSet != null ? stringSet : emptySet;
                    arrayList = new ArrayList();
                    Iterator it = pendingKeys.iterator();
                    while (it.hasNext()) {
                        Map parseCancellationKey = RiderHelper.parseCancellationKey((String) it.next());
                        if (parseCancellationKey != null) {
                            arrayList.add(parseCancellationKey);
                        }
                    }
                }
                // The replay runs outside the lock. Each parsed map is sent as
                // orderCancellationReceived, with a reply handler built from the controller, the
                // map and 3.
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Map map = (Map) it2.next();
                    if (deliveryAlertController.routeReady) {
                        deliveryAlertController.routeChannel.invokeMethod("orderCancellationReceived", map, new app.plugin.MethodResult(deliveryAlertController, map, 3));
                    }
                }
                // On Android 13 and later without notification permission, the permission is
                // requested at most once, because the permission_requested flag is stored in
                // preferences. That first request keeps methodResult in pendingPermissionResult
                // and returns without replying. Later calls without the permission reply false. On
                // older releases, or when the permission is granted, the reply is
                // areNotificationsEnabled.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && deliveryAlertController.activity.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                    if (!deliveryAlertController.preferences.getBoolean("permission_requested", false)) {
                        // The flag is saved before the request is made, so a denied dialog is not
                        // shown again on the next initialize call.
                        deliveryAlertController.preferences.edit().putBoolean("permission_requested", true).apply();
                        deliveryAlertController.pendingPermissionResult = methodResult;
                        deliveryAlertController.activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 6407);
                        return;
                    }
                    methodResult.success(Boolean.FALSE);
                    return;
                }
                methodResult.success(Boolean.valueOf(deliveryAlertController.notificationManager.areNotificationsEnabled()));
                return;
            }
            case "openNotificationSettings": {
                // fallbackOutcome stays Unit unless the second startActivity throws, while outcome
                // records whether the first attempt failed.
                Object fallbackOutcome = Unit.INSTANCE;
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Activity activity = deliveryAlertController.activity;
                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                Object outcome;
                try {
                    activity.startActivity(intent);
                    outcome = fallbackOutcome;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                boolean opened = true;
                // Falls back to the app details screen when the notification settings page cannot be opened.
                if (outcome instanceof Result.Failure) {
                    try {
                        Uri uri = Uri.parse("package:" + activity.getPackageName());
                        activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri));
                    } catch (Throwable th) {
                        fallbackOutcome = ResultKt.createFailure(th);
                    }
                    // opened is true when the first intent started, or when it failed and the
                    // details-screen fallback started. It is false only when both attempts threw.
                    opened = !(fallbackOutcome instanceof Result.Failure);
                }
                methodResult.success(Boolean.valueOf(opened));
                return;
            }
            case "playNextOrderAlert":
                deliveryAlertController.playNextOrderAlert();
                methodResult.success(null);
                return;
            case "stopNextOrderAlert":
                deliveryAlertController.stopNextOrderAlert();
                methodResult.success(null);
                return;
            case "playOfferAlert": {
                // Plays a one-shot sound and a vibration. A failure of either is logged, and the
                // caller always gets success(null), so it never learns whether the alert was heard
                // or felt.
                Context context2 = deliveryAlertController.activity;
                Object soundOutcome;
                try {
                    // Any earlier player is cleared from the field before release is called, so a
                    // release that throws cannot leave a stale player referenced.
                    MediaPlayer mediaPlayer = deliveryAlertController.offerAlertPlayer;
                    if (mediaPlayer != null) {
                        deliveryAlertController.offerAlertPlayer = null;
                        try {
                            mediaPlayer.release();
                        } catch (Throwable th) {
                            // release failures are ignored
                        }
                    }
                    // MediaPlayer.create returns null when it cannot build the player. That null
                    // becomes an exception here, so the catch below handles both kinds of failure
                    // the same way.
                    MediaPlayer create = MediaPlayer.create(context2.getApplicationContext(), R.raw.new_order_local_alert, deliveryAlertController.alertAudioAttributes, 0);
                    if (create == null) {
                        throw new IllegalStateException("Unable to create the new-order alert player");
                    }
                    deliveryAlertController.offerAlertPlayer = create;
                    // Listeners are attached before start, so a completion or error that happens
                    // right away is still observed by the controller.
                    create.setOnCompletionListener(new CompletionListener(deliveryAlertController, 0));
                    create.setOnErrorListener(new ErrorListener(deliveryAlertController, 1));
                    create.start();
                    soundOutcome = Unit.INSTANCE;
                } catch (Throwable th2) {
                    soundOutcome = ResultKt.createFailure(th2);
                }
                Throwable soundError = (soundOutcome instanceof Result.Failure ? ((Result.Failure) soundOutcome).exception : null);
                // After a failure, any player already stored is released and cleared, so the next
                // offer alert starts from an empty field.
                if (soundError != null) {
                    MediaPlayer mediaPlayer2 = deliveryAlertController.offerAlertPlayer;
                    if (mediaPlayer2 != null) {
                        deliveryAlertController.offerAlertPlayer = null;
                        try {
                            mediaPlayer2.release();
                        } catch (Throwable th3) {
                            // release failures are ignored
                        }
                    }
                    Log.w("DeliveryAlert", "Unable to play the Socket.IO new-order sound", soundError);
                }
                boolean z2 = soundOutcome instanceof Result.Failure;
                Object vibrationOutcome;
                try {
                    Vibrator defaultVibrator;
                    // On Android 12 and later the default vibrator comes from VibratorManager;
                    // earlier releases ask for Vibrator directly. If either lookup gives null, or
                    // the device has no vibrator, vibrated stays false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        VibratorManager vibratorManager = context2.getSystemService(VibratorManager.class);
                        if (vibratorManager != null) {
                            defaultVibrator = vibratorManager.getDefaultVibrator();
                        } else {
                            defaultVibrator = null;
                        }
                    } else {
                        defaultVibrator = context2.getSystemService(Vibrator.class);
                    }
                    boolean vibrated;
                    if (defaultVibrator != null && defaultVibrator.hasVibrator()) {
                        // Repeat index -1 plays the waveform once instead of looping it.
                        defaultVibrator.vibrate(VibrationEffect.createWaveform(DeliveryAlertController.offerVibrationPattern, -1));
                        vibrated = true;
                    } else {
                        vibrated = false;
                    }
                    vibrationOutcome = Boolean.valueOf(vibrated);
                } catch (Throwable th4) {
                    vibrationOutcome = ResultKt.createFailure(th4);
                }
                Throwable vibrationError = (vibrationOutcome instanceof Result.Failure ? ((Result.Failure) vibrationOutcome).exception : null);
                if (vibrationError != null) {
                    Log.w("DeliveryAlert", "Unable to vibrate for the Socket.IO new-order alert", vibrationError);
                }
                Boolean bool = Boolean.FALSE;
                // A vibration exception counts as not vibrated. The "neither" warning is logged
                // only when the sound failed and no vibration happened; for example, sound playing
                // on a device without a vibrator logs nothing.
                boolean booleanValue = ((Boolean) (vibrationOutcome instanceof Result.Failure ? bool : vibrationOutcome)).booleanValue();
                if (z2 && !booleanValue) {
                    Log.w("DeliveryAlert", "Socket.IO new-order alert produced neither sound nor vibration");
                }
                methodResult.success(null);
                return;
            }
            case "stopAddressModificationAlert":
                deliveryAlertController.stopAddressChangeAlert();
                methodResult.success(null);
                return;
            // Replies true only when a notification was posted for a cancellation not yet handled.
            // Missing arguments, a null from buildCancellationMap, a key that markHandled rejects,
            // or a failed post all give false.
            case "notifyOrderCancelled": {
                Context context3 = deliveryAlertController.activity;
                Object obj = methodCall.arguments;
                Map map2 = obj instanceof Map ? (Map) obj : null;
                boolean shown = false;
                if (map2 != null) {
                    Object obj2 = map2.get("orderNo");
                    String obj3 = obj2 != null ? obj2.toString() : null;
                    Object obj4 = map2.get("cancellationVersion");
                    String obj5 = obj4 != null ? obj4.toString() : null;
                    Object obj6 = map2.get("eventType");
                    String obj7 = obj6 != null ? obj6.toString() : null;
                    Object outcome = Boolean.TRUE;
                    // returnItemsRequired counts only when it is exactly Boolean.TRUE; a string
                    // "true" or a number 1 counts as false.
                    Map buildCancellationMap = RiderHelper.buildCancellationMap(Intrinsics.areEqual(map2.get("returnItemsRequired"), Boolean.TRUE), obj3, obj5, obj7);
                    if (buildCancellationMap != null) {
                        String cancellationKey = RiderHelper.cancellationKey(buildCancellationMap);
                        // markHandled gates the post and records the key. If posting fails, the
                        // key is taken back out of handled_order_cancellations_v1 below, so a
                        // later call for the same cancellation can try again.
                        if (RiderHelper.markHandled(context3, cancellationKey)) {
                            try {
                                RiderHelper.createOrderCancelChannels(context3);
                                String obj8 = (String) MapsKt.getValue(buildCancellationMap, "orderNo");
                                // The check is case-sensitive because ignoreCase is false, and any
                                // other eventType uses the plain cancellation channel.
                                boolean returnItems = StringsKt.equals((String) buildCancellationMap.get("eventType"), "ORDER_CANCELLED_RETURN_ITEMS", false);
                                // A deep-link URI holding orderNo is passed to MainActivity in the
                                // deliveryRoute extra, so tapping the notification opens that
                                // order.
                                String builder = new Uri.Builder().scheme("qishirider").authority("order").appendQueryParameter("orderNo", obj8).build().toString();
                                Intent intent = new Intent(context3, MainActivity.class);
                                intent.setFlags(603979776);
                                intent.putExtra("deliveryRoute", builder);
                                // The request code comes from the cancellation key's hash, so each
                                // cancellation gets its own PendingIntent. Intents with the same
                                // request code would share one PendingIntent and overwrite its
                                // extras.
                                PendingIntent activity2 = PendingIntent.getActivity(context3, cancellationKey.hashCode(), intent, 201326592);
                                String str = returnItems ? "order_cancellation_return_items_v1" : "order_cancellations_v1";
                                Notification build = new Notification.Builder(context3, str).setSmallIcon(context3.getApplicationInfo().icon).setContentTitle(returnItems ? "订单已取消，请送回物品" : "您的飞羽速运订单已被取消").setContentText(returnItems ? "订单 " + obj8 + " 需要送回物品，请尽快返回取货点" : "订单 " + obj8 + " 已取消，点击查看详情").setCategory("status").setAutoCancel(true).setContentIntent(activity2).build();
                                // The notification id is masked to drop the sign bit so it is
                                // never negative; for example, a hash of -5 becomes 2147483643.
                                // Equal keys reuse the same id, so a repeat post replaces the
                                // earlier notification.
                                context3.getSystemService(NotificationManager.class).notify(cancellationKey.hashCode() & Integer.MAX_VALUE, build);
                            } catch (Throwable th4) {
                                outcome = ResultKt.createFailure(th4);
                            }
                            Throwable notifyError = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
                            if (notifyError != null) {
                                // The rollback holds the same lock as the replay in initialize.
                                // The set is copied into a LinkedHashSet because a set returned by
                                // getStringSet must not be modified in place, and the copy is
                                // written back only if the key was actually present.
                                synchronized (RiderHelper.lock) {
                                    SharedPreferences sharedPreferences2 = context3.getSharedPreferences("delivery_notifications", 0);
                                    Set emptySet2 = SetsKt.emptySet();
                                    Set<String> stringSet2 = sharedPreferences2.getStringSet("handled_order_cancellations_v1", emptySet2);
                                    Set handledKeys = stringSet2 != null ? stringSet2 : emptySet2;
                                    LinkedHashSet linkedHashSet = new LinkedHashSet(handledKeys);
                                    if (linkedHashSet.remove(cancellationKey)) {
                                        context3.getSharedPreferences("delivery_notifications", 0).edit().putStringSet("handled_order_cancellations_v1", linkedHashSet).apply();
                                    }
                                }
                                Log.w("OrderCancellation", "Unable to show the order-cancellation notification", notifyError);
                            }
                            Boolean bool2 = Boolean.FALSE;
                            // shown stays true when outcome is still Boolean.TRUE, that is, when
                            // no step of the post threw.
                            shown = ((Boolean) (outcome instanceof Result.Failure ? bool2 : outcome)).booleanValue();
                        }
                    }
                }
                methodResult.success(Boolean.valueOf(shown));
                return;
            }
            // orderNo is required and trimmed, and a missing or blank value is rejected with
            // INVALID_ARGUMENTS. Every other field is optional and falls back to an empty string,
            // 0 or null.
            case "showNextOrderNavigationPrompt": {
                Object obj10 = methodCall.arguments;
                Map map4 = obj10 instanceof Map ? (Map) obj10 : null;
                Object value;
                String raw;
                String str;
                if (map4 != null && (value = map4.get("orderNo")) != null && (raw = value.toString()) != null) {
                    str = StringsKt.trim((CharSequence) raw).toString();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                if (str.length() == 0) {
                    methodResult.error("INVALID_ARGUMENTS", "缺少下一单订单号", null);
                    return;
                }
                Object pickupValue;
                String pickupRaw;
                String pickupAddress;
                if (map4 != null && (pickupValue = map4.get("pickupAddress")) != null && (pickupRaw = pickupValue.toString()) != null) {
                    pickupAddress = StringsKt.trim((CharSequence) pickupRaw).toString();
                } else {
                    pickupAddress = null;
                }
                String str1 = pickupAddress == null ? "" : pickupAddress;
                Object deliveryValue;
                String deliveryRaw;
                String deliveryAddress;
                if (map4 != null && (deliveryValue = map4.get("deliveryAddress")) != null && (deliveryRaw = deliveryValue.toString()) != null) {
                    deliveryAddress = StringsKt.trim((CharSequence) deliveryRaw).toString();
                } else {
                    deliveryAddress = null;
                }
                String str2 = deliveryAddress == null ? "" : deliveryAddress;
                Object goodsValue;
                String goodsRaw;
                String goodsType;
                if (map4 != null && (goodsValue = map4.get("goodsType")) != null && (goodsRaw = goodsValue.toString()) != null) {
                    goodsType = StringsKt.trim((CharSequence) goodsRaw).toString();
                } else {
                    goodsType = null;
                }
                String str3 = goodsType == null ? "" : goodsType;
                // Numeric fields are read only when the value is a Number, so a weight sent as the
                // string "3.5" becomes 0.0. intValue drops fractions, so an amountCents of 12.9
                // becomes 12.
                Object obj14 = map4 != null ? map4.get("weight") : null;
                Number number = obj14 instanceof Number ? (Number) obj14 : null;
                double doubleValue = number != null ? number.doubleValue() : 0.0d;
                Object remarksValue;
                String remarksRaw;
                String remarks;
                if (map4 != null && (remarksValue = map4.get("remarks")) != null && (remarksRaw = remarksValue.toString()) != null) {
                    remarks = StringsKt.trim((CharSequence) remarksRaw).toString();
                } else {
                    remarks = null;
                }
                String str4 = remarks == null ? "" : remarks;
                Object obj16 = map4 != null ? map4.get("amountCents") : null;
                Number number2 = obj16 instanceof Number ? (Number) obj16 : null;
                int intValue = number2 != null ? number2.intValue() : 0;
                Object obj17 = map4 != null ? map4.get("destinationToPickupM") : null;
                Number number3 = obj17 instanceof Number ? (Number) obj17 : null;
                int intValue2 = number3 != null ? number3.intValue() : 0;
                Object obj18 = map4 != null ? map4.get("deliveryDistanceM") : null;
                Number number4 = obj18 instanceof Number ? (Number) obj18 : null;
                Integer valueOf;
                // A negative delivery distance becomes null rather than 0, for example -1 becomes
                // null and 800 stays 800. The address-modification prompt below clamps negatives
                // to 0 instead.
                if (number4 != null) {
                    int distance = number4.intValue();
                    valueOf = distance < 0 ? null : Integer.valueOf(distance);
                } else {
                    valueOf = null;
                }
                Object obj19 = map4 != null ? map4.get("freeReassignDeadline") : null;
                Number number5 = obj19 instanceof Number ? (Number) obj19 : null;
                // The deadline stays null when absent; longValue truncates any fraction.
                Long valueOf2 = number5 != null ? Long.valueOf(number5.longValue()) : null;
                NextOrderNavigationPrompt nextOrderNavigationPrompt = new NextOrderNavigationPrompt(str, str1, str2, str3, doubleValue, str4, intValue, intValue2, valueOf, valueOf2);
                int navigationState = RideNavigationActivity.stateCode;
                NextOrderPromptCallback nextOrderPromptCallback = new NextOrderPromptCallback(deliveryAlertController, str);
                Reference reference = RideNavigationActivity.currentActivityRef;
                RideNavigationActivity rideNavigationActivity2;
                boolean shown;
                // The prompt is shown only when currentActivityRef holds a navigation activity
                // that is neither finishing nor destroyed. It is posted to that activity's UI
                // thread, so shown means the prompt was queued, not confirmed on screen.
                if (reference != null && (rideNavigationActivity2 = (RideNavigationActivity) reference.get()) != null && !rideNavigationActivity2.isFinishing() && !rideNavigationActivity2.isDestroyed()) {
                    rideNavigationActivity2.runOnUiThread(new androidx.fragment.app.e_2(rideNavigationActivity2, nextOrderNavigationPrompt, nextOrderPromptCallback, 3));
                    shown = true;
                } else {
                    shown = false;
                }
                if (shown) {
                    // The next-order sound plays only when a prompt was queued, which keeps sound
                    // and prompt together.
                    deliveryAlertController.playNextOrderAlert();
                }
                methodResult.success(Boolean.valueOf(shown));
                return;
            }
            // A blank orderNo is not rejected here and is passed on as an empty string. The alert
            // is stopped and success(null) is sent on every path, whether or not an activity
            // exists to dismiss the prompt.
            case "dismissNextOrderNavigationPrompt": {
                Object obj20 = methodCall.arguments;
                Map map5 = obj20 instanceof Map ? (Map) obj20 : null;
                Object value;
                String raw;
                String str5;
                if (map5 != null && (value = map5.get("orderNo")) != null && (raw = value.toString()) != null) {
                    str5 = StringsKt.trim((CharSequence) raw).toString();
                } else {
                    str5 = null;
                }
                if (str5 == null) {
                    str5 = "";
                }
                int navigationState = RideNavigationActivity.stateCode;
                Reference reference = RideNavigationActivity.currentActivityRef;
                RideNavigationActivity rideNavigationActivity4;
                // When the primary reference is missing or cleared, currentActivityAlias is tried.
                // Unlike the show path, neither reference is checked for isFinishing or
                // isDestroyed before the dismissal is posted.
                if (reference == null || (rideNavigationActivity4 = (RideNavigationActivity) reference.get()) == null) {
                    Reference reference2 = RideNavigationActivity.currentActivityAlias;
                    rideNavigationActivity4 = reference2 != null ? (RideNavigationActivity) reference2.get() : null;
                    if (rideNavigationActivity4 == null) {
                        deliveryAlertController.stopNextOrderAlert();
                        methodResult.success(null);
                        return;
                    }
                }
                // NavigationPromptRunnable takes mode 3 here and mode 2 for the
                // address-modification dismissal, with the id string passed in each case.
                rideNavigationActivity4.runOnUiThread(new NavigationPromptRunnable(rideNavigationActivity4, str5, 3));
                deliveryAlertController.stopNextOrderAlert();
                methodResult.success(null);
                return;
            }
            // Both orderNo and modificationId are required after trimming; if either is blank the
            // call fails with INVALID_ARGUMENTS before the optional fields are read.
            case "showAddressModificationNavigationPrompt": {
                Object obj21 = methodCall.arguments;
                Map map6 = obj21 instanceof Map ? (Map) obj21 : null;
                Object value;
                String raw;
                String str7;
                if (map6 != null && (value = map6.get("orderNo")) != null && (raw = value.toString()) != null) {
                    str7 = StringsKt.trim((CharSequence) raw).toString();
                } else {
                    str7 = null;
                }
                if (str7 == null) {
                    str7 = "";
                }
                Object idValue;
                String idRaw;
                String obj23;
                if (map6 != null && (idValue = map6.get("modificationId")) != null && (idRaw = idValue.toString()) != null) {
                    obj23 = StringsKt.trim((CharSequence) idRaw).toString();
                } else {
                    obj23 = null;
                }
                if (obj23 == null) {
                    obj23 = "";
                }
                if (str7.length() == 0 || obj23.length() == 0) {
                    methodResult.error("INVALID_ARGUMENTS", "缺少改址订单或申请编号", null);
                    return;
                }
                Object fromValue;
                String fromRaw;
                String fromAddress;
                if (map6 != null && (fromValue = map6.get("fromAddress")) != null && (fromRaw = fromValue.toString()) != null) {
                    fromAddress = StringsKt.trim((CharSequence) fromRaw).toString();
                } else {
                    fromAddress = null;
                }
                String str4 = fromAddress == null ? "" : fromAddress;
                Object toValue;
                String toRaw;
                String toAddress;
                if (map6 != null && (toValue = map6.get("toAddress")) != null && (toRaw = toValue.toString()) != null) {
                    toAddress = StringsKt.trim((CharSequence) toRaw).toString();
                } else {
                    toAddress = null;
                }
                String str6 = toAddress == null ? "" : toAddress;
                Object obj26 = map6 != null ? map6.get("originalRemainingDistanceM") : null;
                Number number6 = obj26 instanceof Number ? (Number) obj26 : null;
                int intValue3;
                // Distances and the income increase are clamped at zero: -20 becomes 0 and 350
                // stays 350. A non-Number value also becomes 0.
                if (number6 != null) {
                    int distance = number6.intValue();
                    intValue3 = distance < 0 ? 0 : distance;
                } else {
                    intValue3 = 0;
                }
                Object obj27 = map6 != null ? map6.get("remainingDistanceM") : null;
                Number number7 = obj27 instanceof Number ? (Number) obj27 : null;
                int intValue4;
                if (number7 != null) {
                    int distance = number7.intValue();
                    intValue4 = distance < 0 ? 0 : distance;
                } else {
                    intValue4 = 0;
                }
                Object obj28 = map6 != null ? map6.get("riderIncomeIncreaseCents") : null;
                Number number8 = obj28 instanceof Number ? (Number) obj28 : null;
                int intValue5;
                if (number8 != null) {
                    int cents = number8.intValue();
                    intValue5 = cents < 0 ? 0 : cents;
                } else {
                    intValue5 = 0;
                }
                AddressModificationPrompt addressModificationPrompt = new AddressModificationPrompt(str7, obj23, str4, str6, intValue3, intValue4, intValue5);
                int navigationState = RideNavigationActivity.stateCode;
                // The callback captures both the order number and the modification id so the
                // controller can tell which request the rider answered.
                AddressModificationCallback addressModificationCallback = new AddressModificationCallback(deliveryAlertController, str7, obj23);
                Reference reference = RideNavigationActivity.currentActivityRef;
                RideNavigationActivity rideNavigationActivity6;
                boolean shown;
                if (reference != null && (rideNavigationActivity6 = (RideNavigationActivity) reference.get()) != null && !rideNavigationActivity6.isFinishing() && !rideNavigationActivity6.isDestroyed()) {
                    rideNavigationActivity6.runOnUiThread(new androidx.fragment.app.e_2(rideNavigationActivity6, addressModificationPrompt, addressModificationCallback, 4));
                    shown = true;
                } else {
                    shown = false;
                }
                if (shown) {
                    // The address-change sound plays only when a prompt was queued on a live
                    // navigation activity.
                    deliveryAlertController.playAddressChangeAlert();
                }
                methodResult.success(Boolean.valueOf(shown));
                return;
            }
            // The prompt is identified by modificationId alone. The same two-reference fallback as
            // the next-order dismissal is used, and the address alert is stopped on every path.
            case "dismissAddressModificationNavigationPrompt": {
                Object obj29 = methodCall.arguments;
                Map map7 = obj29 instanceof Map ? (Map) obj29 : null;
                Object value;
                String raw;
                String str8;
                if (map7 != null && (value = map7.get("modificationId")) != null && (raw = value.toString()) != null) {
                    str8 = StringsKt.trim((CharSequence) raw).toString();
                } else {
                    str8 = null;
                }
                if (str8 == null) {
                    str8 = "";
                }
                int navigationState = RideNavigationActivity.stateCode;
                Reference reference = RideNavigationActivity.currentActivityRef;
                RideNavigationActivity rideNavigationActivity8;
                if (reference == null || (rideNavigationActivity8 = (RideNavigationActivity) reference.get()) == null) {
                    Reference reference2 = RideNavigationActivity.currentActivityAlias;
                    rideNavigationActivity8 = reference2 != null ? (RideNavigationActivity) reference2.get() : null;
                    if (rideNavigationActivity8 == null) {
                        deliveryAlertController.stopAddressChangeAlert();
                        methodResult.success(null);
                        return;
                    }
                }
                rideNavigationActivity8.runOnUiThread(new NavigationPromptRunnable(rideNavigationActivity8, str8, 2));
                deliveryAlertController.stopAddressChangeAlert();
                methodResult.success(null);
                return;
            }
            // A blank account replies false at once, without touching pushClient's generation or
            // status. Otherwise the reply goes through resultCallback, which wraps
            // methodResult.success together with an AtomicBoolean that starts false.
            case "initializeRemotePush": {
                Object obj30 = methodCall.arguments;
                Map map8 = obj30 instanceof Map ? (Map) obj30 : null;
                Object value;
                String raw;
                String str10;
                if (map8 != null && (value = map8.get("account")) != null && (raw = value.toString()) != null) {
                    str10 = StringsKt.trim((CharSequence) raw).toString();
                } else {
                    str10 = null;
                }
                if (str10 == null) {
                    str10 = "";
                }
                if (str10.length() == 0) {
                    methodResult.success(Boolean.FALSE);
                    return;
                }
                RemotePushManager remotePushManager = deliveryAlertController.pushClient;
                BoundReference functionAdapter = new BoundReference(1, methodResult, MethodResult.class, "success", "success(Ljava/lang/Object;)V", 0, 0, 3);
                ResultCallback resultCallback = new ResultCallback(new AtomicBoolean(false), functionAdapter, 1);
                String obj31 = StringsKt.trim((CharSequence) str10).toString();
                // Every non-blank call increments generation and stores the account. The
                // asynchronous registration listener receives this generation number, so results
                // that arrive after a newer call can be recognized.
                int i2 = remotePushManager.generation + 1;
                remotePushManager.generation = i2;
                remotePushManager.account = obj31.length() > 0 ? obj31 : null;
                if (obj31.length() != 0) {
                    // The limit is counted in UTF-8 bytes, not characters: 64 ASCII letters pass,
                    // while 22 Chinese characters take 66 bytes and are rejected.
                    byte[] bytes = obj31.getBytes(Charsets.UTF_8);
                    if (bytes.length <= 64) {
                        // Registration needs RiderHelper.ready plus non-empty appkey and appsecret
                        // manifest metadata. Otherwise the credential warning is logged and false
                        // goes to both the push status callback and the caller.
                        if (RiderHelper.ready) {
                            Application application = (Application) remotePushManager.context;
                            if (RiderHelper.getMetaData(application, "com.alibaba.app.appkey").length() > 0 && RiderHelper.getMetaData(application, "com.alibaba.app.appsecret").length() > 0) {
                                Object serviceOutcome;
                                try {
                                    // Fetching the service instance is wrapped so that an
                                    // exception while obtaining it is logged and reported as false
                                    // instead of escaping.
                                    serviceOutcome = CloudPushService.instance;
                                } catch (Throwable th) {
                                    serviceOutcome = ResultKt.createFailure(th);
                                }
                                Throwable serviceError = (serviceOutcome instanceof Result.Failure ? ((Result.Failure) serviceOutcome).exception : null);
                                if (serviceError == null) {
                                    CloudPushService cloudPushService = (CloudPushService) serviceOutcome;
                                    Object registerOutcome;
                                    try {
                                        Context applicationContext = ((Application) remotePushManager.context).getApplicationContext();
                                        // Registration is asynchronous: the listener gets the
                                        // generation, service, account, manager and
                                        // resultCallback, and replies later. When register itself
                                        // does not throw, this branch returns without replying.
                                        cloudPushService.register(applicationContext, new PushRegistrationListener(i2, 1, cloudPushService, obj31, remotePushManager, resultCallback));
                                        registerOutcome = Unit.INSTANCE;
                                    } catch (Throwable th5) {
                                        registerOutcome = ResultKt.createFailure(th5);
                                    }
                                    Throwable registerError = (registerOutcome instanceof Result.Failure ? ((Result.Failure) registerOutcome).exception : null);
                                    if (registerError != null) {
                                        Log.e("RemotePush", "EMAS push register call failed", registerError);
                                        // A synchronous failure updates the push status only if no
                                        // newer call has changed generation or account in the
                                        // meantime. The caller is told false either way.
                                        if (i2 == remotePushManager.generation && Intrinsics.areEqual(remotePushManager.account, obj31)) {
                                            ((PushStatusCallback) remotePushManager.callback).invoke(Boolean.FALSE);
                                        }
                                        resultCallback.invoke(Boolean.FALSE);
                                    }
                                    return;
                                }
                                Log.e("RemotePush", "Unable to obtain EMAS CloudPushService", serviceError);
                                PushStatusCallback stateCallback = (PushStatusCallback) remotePushManager.callback;
                                Boolean bool3 = Boolean.FALSE;
                                stateCallback.invoke(bool3);
                                resultCallback.invoke(bool3);
                                return;
                            }
                        }
                        Log.w("RemotePush", "Aliyun push credentials are not configured; remote push is disabled");
                        PushStatusCallback stateCallback2 = (PushStatusCallback) remotePushManager.callback;
                        Boolean bool4 = Boolean.FALSE;
                        stateCallback2.invoke(bool4);
                        resultCallback.invoke(bool4);
                        return;
                    }
                }
                // From this method the code only gets here for accounts over 64 bytes, because
                // blank accounts already returned before the generation was incremented.
                Log.w("RemotePush", "Remote push account is empty or exceeds the EMAS 64-byte limit");
                PushStatusCallback stateCallback3 = (PushStatusCallback) remotePushManager.callback;
                Boolean bool5 = Boolean.FALSE;
                stateCallback3.invoke(bool5);
                resultCallback.invoke(bool5);
                return;
            }
            case "unbindRemotePush": {
                RemotePushManager remotePushManager2 = deliveryAlertController.pushClient;
                BoundReference functionAdapter2 = new BoundReference(1, methodResult, MethodResult.class, "success", "success(Ljava/lang/Object;)V", 0, 0, 2);
                ResultCallback resultCallback2 = new ResultCallback(new AtomicBoolean(false), functionAdapter2, 0);
                // generation is incremented and account cleared first, so registration callbacks
                // still pending for the old account no longer match. Push status is reported false
                // before any unbind attempt.
                remotePushManager2.generation++;
                remotePushManager2.account = null;
                ((PushStatusCallback) remotePushManager2.callback).invoke(Boolean.FALSE);
                if (RiderHelper.ready) {
                    Application application2 = (Application) remotePushManager2.context;
                    if (RiderHelper.getMetaData(application2, "com.alibaba.app.appkey").length() > 0 && RiderHelper.getMetaData(application2, "com.alibaba.app.appsecret").length() > 0) {
                        Object serviceOutcome;
                        try {
                            serviceOutcome = CloudPushService.instance;
                        } catch (Throwable th) {
                            serviceOutcome = ResultKt.createFailure(th);
                        }
                        Throwable serviceError = (serviceOutcome instanceof Result.Failure ? ((Result.Failure) serviceOutcome).exception : null);
                        if (serviceError == null) {
                            CloudPushService cloudPushService2 = (CloudPushService) serviceOutcome;
                            Object unbindOutcome;
                            try {
                                UnbindResultCallback methodCall2 = new UnbindResultCallback(remotePushManager2, resultCallback2, 24);
                                // The unbind call is asynchronous, and its outcome reaches the
                                // caller through UnbindResultCallback, which holds the manager and
                                // resultCallback. Only a synchronous throw replies false here.
                                cloudPushService2.call("unbindAccount", methodCall2, new AccountUnbindTask(4, cloudPushService2, methodCall2));
                                unbindOutcome = Unit.INSTANCE;
                            } catch (Throwable th6) {
                                unbindOutcome = ResultKt.createFailure(th6);
                            }
                            Throwable unbindError = (unbindOutcome instanceof Result.Failure ? ((Result.Failure) unbindOutcome).exception : null);
                            if (unbindError != null) {
                                Log.e("RemotePush", "EMAS account unbind call failed", unbindError);
                                resultCallback2.invoke(Boolean.FALSE);
                            }
                            return;
                        }
                        Log.e("RemotePush", "Unable to obtain EMAS CloudPushService for unbind", serviceError);
                        resultCallback2.invoke(Boolean.FALSE);
                        return;
                    }
                }
                // Without readiness or credentials there is no service binding to undo, so the
                // caller is told the unbind succeeded.
                resultCallback2.invoke(Boolean.TRUE);
                return;
            }
            default:
                methodResult.notImplemented();
                return;
        }
    }

    /**
     * kind 7 passes the code and message to notifyListener with target as an InitListener; every
     * other kind passes them to notifyResult with target as a ConfigCallback.
     */
    @Override
    public void onResult(int code, String message) {
        switch (this.kind) {
            case 7:
                ApolloManager.notifyListener((SDKCloudControl.InitListener) this.target, code, message);
                return;
            default:
                ApolloManager.notifyResult((ApolloManager.ConfigCallback) this.target, code, message);
                return;
        }
    }

    /**
     * The exception is not logged or examined; the callback always receives error code 2.
     */
    @Override
    public void onLocationFailed(Exception exc) {
        LocationCallback locationCallback = (LocationCallback) this.target;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        locationCallback.onError(2);
    }

    /**
     * Delivers the framework's reply to a key event: the nested dispatcher's target receives true
     * only when the reply's handled field is true.
     */
    @Override
    public void onKeyEventResult(Object obj) {
        // Target is itself a dispatcher whose target is the EventResponseHandler. A null or
        // malformed reply counts as not handled.
        MethodChannelDispatcher outer = (MethodChannelDispatcher) this.target;
        boolean handled = false;
        if (obj != null) {
            try {
                // A JSONException leaves handled false, so the key event is reported as not
                // handled instead of being dropped.
                handled = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((EventResponseHandler) outer.target).setResult(handled);
    }

    /**
     * Answers a location settings check. A failed task or a null response is reported as error 3
     * from ErrorCodes; otherwise the reply is whether GPS or network location is usable.
     */
    @Override
    public void onLocationStatus(AsyncResult asyncResult) {
        MethodResult methodResult = (MethodResult) ((ChannelHolder) this.target).delegate;
        if (!asyncResult.isSuccessful()) {
            methodResult.error(ErrorCodes.code(3), ErrorCodes.message(3), null);
            return;
        }
        LocationSettingsResponse locationResult = (LocationSettingsResponse) asyncResult.getResult();
        if (locationResult != null) {
            LocationSettingsStates locationSettingsState = locationResult.getLocationSettingsStates();
            // Missing settings states count as unusable for both sources. For example, GPS
            // unusable with network usable replies true, and both unusable replies false.
            boolean gpsUsable = locationSettingsState != null && locationSettingsState.isGpsUsable();
            boolean networkUsable = locationSettingsState != null && locationSettingsState.isNetworkLocationUsable();
            methodResult.success(gpsUsable || networkUsable);
            return;
        }
        methodResult.error(ErrorCodes.code(3), ErrorCodes.message(3), null);
    }

    /**
     * Dispatches an incoming call by kind. Arguments read with methodCall.argument are required:
     * the getClass call right after each read throws a NullPointerException when the value is
     * null, and that exception is not caught in the map branch.
     */
    @Override
    public void onMethodCall(MethodCall methodCall, MethodResult methodResult) {
        switch (this.kind) {
            case 10: {
                MapHost mapHost = (MapHost) this.target;
                MapViewHolder viewHolder = mapHost.viewHolder;
                MapSession session = viewHolder.session;
                MapView mapView = viewHolder.mapView;
                // After disposal every map call replies success(null) and does nothing, so calls
                // that arrive late never reach a released view.
                if (mapHost.disposed) {
                    methodResult.success(null);
                    return;
                }
                switch (methodCall.method) {
                    case "moveCamera": {
                        Object positionArg = methodCall.argument("position");
                        positionArg.getClass();
                        CameraPosition2 position = (CameraPosition2) positionArg;
                        // The duration arrives as any Number and is converted with longValue
                        // before being passed to the view holder together with the target
                        // position.
                        Object durationArg = methodCall.argument("duration");
                        durationArg.getClass();
                        viewHolder.moveCamera(position, ((Number) durationArg).longValue());
                        methodResult.success(null);
                        return;
                    }
                    case "setRestrictRegion": {
                        Object regionArg = methodCall.argument("region");
                        regionArg.getClass();
                        RegionBounds region = (RegionBounds) regionArg;
                        Object modeArg = methodCall.argument("mode");
                        modeArg.getClass();
                        int modeValue = ((Number) modeArg).intValue();
                        BoundsFitMode fitMode = null;
                        // Picks the BoundsFitMode whose value field equals the mode argument. The
                        // mode must match one of them, because the result is required on the next
                        // line; ordinal 0 then maps to FIT_WIDTH and ordinal 1 to FIT_HEIGHT.
                        for (BoundsFitMode candidate : BoundsFitMode.values()) {
                            if (candidate.value == modeValue) {
                                fitMode = candidate;
                                break;
                            }
                        }
                        fitMode.getClass();
                        TencentMap map = mapView.getMap();
                        // The bounds are built from the southwest corner first and the northeast
                        // corner second.
                        LatLngBounds bounds = new LatLngBounds(new LatLng(region.southwestLatitude, region.southwestLongitude), new LatLng(region.northeastLatitude, region.northeastLongitude));
                        int ordinal = fitMode.ordinal();
                        RestrictBoundsFitMode restrictMode;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            restrictMode = RestrictBoundsFitMode.FIT_HEIGHT;
                        } else {
                            restrictMode = RestrictBoundsFitMode.FIT_WIDTH;
                        }
                        map.setRestrictBounds(bounds, restrictMode);
                        methodResult.success(null);
                        return;
                    }
                    case "getUserLocation": {
                        // The map's current location must be non-null; with no location the
                        // getClass check throws before any reply is sent.
                        Location myLocation = mapView.getMap().getMyLocation();
                        myLocation.getClass();
                        methodResult.success(MapConverters.toLocationState(myLocation));
                        return;
                    }
                    case "updateMarker": {
                        Object markerIdArg = methodCall.argument("markerId");
                        markerIdArg.getClass();
                        String markerId = (String) markerIdArg;
                        Object optionsArg = methodCall.argument("options");
                        optionsArg.getClass();
                        MarkerUpdate update = (MarkerUpdate) optionsArg;
                        // Each optional property is applied only when it is non-null, and the
                        // marker is looked up again for each one. An unknown markerId skips every
                        // property and still replies success.
                        LinkedHashMap markers = session.markers;
                        AnchorPoint anchor = update.anchor;
                        Boolean draggable = update.draggable;
                        Long zIndex = update.zIndex;
                        Double rotation = update.rotation;
                        Double alpha = update.alpha;
                        Coordinate position = update.position;
                        if (position != null) {
                            Marker marker = (Marker) markers.get(markerId);
                            if (marker != null) {
                                marker.setPosition(MapConverters.toLatLng(position));
                            }
                        }
                        if (alpha != null) {
                            Marker marker = (Marker) markers.get(markerId);
                            if (marker != null) {
                                marker.setAlpha((float) alpha.doubleValue());
                            }
                        }
                        if (rotation != null) {
                            Marker marker = (Marker) markers.get(markerId);
                            if (marker != null) {
                                marker.setRotation((float) rotation.doubleValue());
                            }
                        }
                        if (zIndex != null) {
                            Marker marker = (Marker) markers.get(markerId);
                            if (marker != null) {
                                // The long zIndex is narrowed to int, so values outside the int
                                // range wrap around.
                                marker.setZIndex((int) zIndex.longValue());
                            }
                        }
                        if (draggable != null) {
                            Marker marker = (Marker) markers.get(markerId);
                            if (marker != null) {
                                marker.setDraggable(draggable);
                            }
                        }
                        IconSpec icon = update.icon;
                        if (icon != null) {
                            // The icon is converted once. A null descriptor leaves the marker's
                            // current icon unchanged.
                            BitmapDescriptor descriptor = MapConverters.toBitmapDescriptor(icon, session.environment);
                            if (descriptor != null) {
                                Marker marker = (Marker) markers.get(markerId);
                                if (marker != null) {
                                    marker.setIcon(descriptor);
                                }
                            }
                        }
                        if (anchor != null) {
                            Marker marker = (Marker) markers.get(markerId);
                            if (marker != null) {
                                marker.setAnchor((float) anchor.x, (float) anchor.y);
                            }
                        }
                        methodResult.success(null);
                        return;
                    }
                    case "removeMarker": {
                        Object idArg = methodCall.argument("id");
                        idArg.getClass();
                        String markerId = (String) idArg;
                        // Removal keeps two maps in step: markers maps the caller's id to the SDK
                        // marker, and markerIds maps the SDK marker id back to the caller's id. An
                        // unknown id is a no-op that still succeeds.
                        LinkedHashMap markers = session.markers;
                        Marker marker = (Marker) markers.get(markerId);
                        if (marker != null) {
                            marker.remove();
                            markers.remove(markerId);
                            session.markerIds.remove(marker.getId());
                        }
                        methodResult.success(null);
                        return;
                    }
                    case "removePolyline": {
                        Object idArg = methodCall.argument("id");
                        idArg.getClass();
                        String polylineId = (String) idArg;
                        // The entry is taken out of the session map first, and the polyline is
                        // removed from the map only if one existed.
                        Polyline polyline = session.polylines.remove(polylineId);
                        if (polyline != null) {
                            polyline.remove();
                        }
                        methodResult.success(null);
                        return;
                    }
                    case "resume":
                        mapView.onResume();
                        methodResult.success(null);
                        return;
                    case "addPolyline": {
                        Object idArg = methodCall.argument("id");
                        idArg.getClass();
                        String polylineId = (String) idArg;
                        Object positionsArg = methodCall.argument("positions");
                        positionsArg.getClass();
                        List positions = (List) positionsArg;
                        Object colorArg = methodCall.argument("color");
                        colorArg.getClass();
                        int color = ((Number) colorArg).intValue();
                        Object widthArg = methodCall.argument("width");
                        widthArg.getClass();
                        double width = ((Number) widthArg).doubleValue();
                        // Re-adding an existing id replaces the old line: the previous polyline is
                        // removed first, even if the new point list turns out too short to draw.
                        Polyline previous = session.polylines.remove(polylineId);
                        if (previous != null) {
                            previous.remove();
                        }
                        // Null entries are dropped before conversion. Fewer than two remaining
                        // points draws nothing and leaves the id absent; for example, [A, null, B]
                        // draws a two-point line, while [A, null] draws nothing.
                        ArrayList nonNullPositions = new ArrayList();
                        for (Object item : (Iterable) positions) {
                            if (item != null) {
                                nonNullPositions.add(item);
                            }
                        }
                        // collectionSizeOrDefault only sets the list's starting capacity.
                        ArrayList<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullPositions, 10));
                        int size = nonNullPositions.size();
                        int i = 0;
                        while (i < size) {
                            Object item = nonNullPositions.get(i);
                            i++;
                            points.add(MapConverters.toLatLng((Coordinate) item));
                        }
                        if (points.size() >= 2) {
                            // Route lines are drawn with a line cap, at z-index 20, with the color
                            // and width given by the caller.
                            PolylineOptions options = new PolylineOptions().addAll(points).color(color).width((float) width).lineCap(true).zIndex(20);
                            session.polylines.put(polylineId, mapView.getMap().addPolyline(options));
                        }
                        methodResult.success(null);
                        return;
                    }
                    case "addMarker": {
                        Object markerArg = methodCall.argument("marker");
                        markerArg.getClass();
                        MarkerSpec spec = (MarkerSpec) markerArg;
                        String markerId = spec.id;
                        TencentMap map = mapView.getMap();
                        MapEnvironment environment = session.environment;
                        // Only position is required; icon, rotation, alpha, anchor, draggable and
                        // zIndex are applied when present, and the SDK defaults cover the rest.
                        MarkerOptions options = new MarkerOptions(MapConverters.toLatLng(spec.position));
                        IconSpec icon = spec.icon;
                        if (icon != null) {
                            BitmapDescriptor descriptor = MapConverters.toBitmapDescriptor(icon, environment);
                            if (descriptor != null) {
                                options.icon(descriptor);
                            }
                        }
                        Double rotation = spec.rotation;
                        if (rotation != null) {
                            options.rotation((float) rotation.doubleValue());
                        }
                        Double alpha = spec.alpha;
                        if (alpha != null) {
                            options.alpha((float) alpha.doubleValue());
                        }
                        AnchorPoint anchor = spec.anchor;
                        if (anchor != null) {
                            options.anchor((float) anchor.x, (float) anchor.y);
                        }
                        Boolean draggable = spec.draggable;
                        if (draggable != null) {
                            options.draggable(draggable);
                        }
                        Number zIndex = spec.zIndex;
                        if (zIndex != null) {
                            options.zIndex(zIndex.longValue());
                        }
                        Marker marker = map.addMarker(options);
                        // Both lookups are recorded so later updates can find the marker by caller
                        // id, and the SDK id can be mapped back to the caller's id.
                        session.markers.put(markerId, marker);
                        session.markerIds.put(marker.getId(), markerId);
                        methodResult.success(null);
                        return;
                    }
                    case "stop":
                        mapView.onStop();
                        methodResult.success(null);
                        return;
                    case "pause":
                        mapView.onPause();
                        methodResult.success(null);
                        return;
                    case "start":
                        mapView.onStart();
                        methodResult.success(null);
                        return;
                    case "removeRestrictRegion":
                        // Passing null bounds and a null mode clears the restriction set by
                        // setRestrictRegion.
                        mapView.getMap().setRestrictBounds(null, null);
                        methodResult.success(null);
                        return;
                    case "moveCameraToRegion": {
                        Object regionArg = methodCall.argument("region");
                        regionArg.getClass();
                        RegionBounds region = (RegionBounds) regionArg;
                        Object paddingArg = methodCall.argument("padding");
                        paddingArg.getClass();
                        CameraPadding padding = (CameraPadding) paddingArg;
                        Object durationArg = methodCall.argument("duration");
                        durationArg.getClass();
                        long duration = ((Number) durationArg).longValue();
                        // Padding fields are cast to int, dropping fractions, and are passed in
                        // the order left, right, top, bottom.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(new LatLngBounds(new LatLng(region.southwestLatitude, region.southwestLongitude), new LatLng(region.northeastLatitude, region.northeastLongitude)), (int) padding.left, (int) padding.right, (int) padding.top, (int) padding.bottom);
                        // A positive duration stops any running animation and animates over that
                        // many units. Zero or a negative value moves the camera at once.
                        if (duration > 0L) {
                            mapView.getMap().stopAnimation();
                            mapView.getMap().animateCamera(cameraUpdate, duration, null);
                        } else {
                            mapView.getMap().moveCamera(cameraUpdate);
                        }
                        methodResult.success(null);
                        return;
                    }
                    case "destroy":
                        // Session teardown is delegated, and the call still replies success.
                        session.destroy();
                        methodResult.success(null);
                        return;
                    case "updateMapConfig": {
                        Object configArg = methodCall.argument("config");
                        configArg.getClass();
                        MapConfig config = (MapConfig) configArg;
                        // Every config field is optional: null means leave that setting as it is,
                        // so a config with only trafficEnabled changes traffic alone.
                        MapKind mapKind = config.mapType;
                        if (mapKind != null) {
                            TencentMap map = mapView.getMap();
                            // MapKind ordinals 0, 1 and 2 map to SDK type codes 1000, 1011 and
                            // 1008, and any other ordinal throws.
                            int ordinal = mapKind.ordinal();
                            int mapType;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    mapType = 1008;
                                } else {
                                    mapType = 1011;
                                }
                            } else {
                                mapType = 1000;
                            }
                            map.setMapType(mapType);
                        }
                        Number mapStyle = config.mapStyle;
                        if (mapStyle != null) {
                            int style = mapStyle.intValue();
                            mapView.getMap().setMapStyle(style);
                        }
                        Number logoScale = config.logoScale;
                        if (logoScale != null) {
                            double scale = logoScale.doubleValue();
                            mapView.getMap().getUiSettings().setLogoScale((float) scale);
                        }
                        LogoConfig logoPosition = config.logoPosition;
                        if (logoPosition != null) {
                            UiSettings uiSettings = mapView.getMap().getUiSettings();
                            // Anchor ordinals map to positions 0→0, 1→1, 2→3 and 3→2, so the last
                            // two are swapped. The same mapping is used for the scale view below.
                            int ordinal = logoPosition.anchor.ordinal();
                            int position;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        position = 2;
                                    } else {
                                        position = 3;
                                    }
                                } else {
                                    position = 1;
                                }
                            } else {
                                position = 0;
                            }
                            // The logo margins are passed with the y offset first and the x offset
                            // second.
                            int[] margins = new int[2];
                            Offset offset = logoPosition.offset;
                            margins[0] = (int) offset.y;
                            margins[1] = (int) offset.x;
                            uiSettings.setLogoPosition(position, margins);
                        }
                        LogoConfig scaleViewPosition = config.scaleViewPosition;
                        if (scaleViewPosition != null) {
                            UiSettings uiSettings = mapView.getMap().getUiSettings();
                            int ordinal = scaleViewPosition.anchor.ordinal();
                            int position;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        position = 2;
                                    } else {
                                        position = 3;
                                    }
                                } else {
                                    position = 1;
                                }
                            } else {
                                position = 0;
                            }
                            Offset offset = scaleViewPosition.offset;
                            int vertical = (int) offset.y;
                            int horizontal = (int) offset.x;
                            // The vertical offset fills two margins and the horizontal offset
                            // fills the other two; an offset of x 12, y 30 gives margins 30, 30,
                            // 12, 12.
                            uiSettings.setScaleViewPositionWithMargin(position, vertical, vertical, horizontal, horizontal);
                        }
                        Offset compassOffset = config.compassOffset;
                        if (compassOffset != null) {
                            // The compass padding is passed as x then y, each cast to int.
                            mapView.getMap().getUiSettings().setCompassExtraPadding((int) compassOffset.x, (int) compassOffset.y);
                        }
                        Boolean compassEnabled = config.compassEnabled;
                        if (compassEnabled != null) {
                            mapView.getMap().getUiSettings().setCompassEnabled(compassEnabled);
                        }
                        Boolean scaleViewEnabled = config.scaleViewEnabled;
                        if (scaleViewEnabled != null) {
                            mapView.getMap().getUiSettings().setScaleViewEnabled(scaleViewEnabled);
                        }
                        Boolean scaleViewFadeEnabled = config.scaleViewFadeEnabled;
                        if (scaleViewFadeEnabled != null) {
                            mapView.getMap().getUiSettings().setScaleViewFadeEnable(scaleViewFadeEnabled);
                        }
                        Boolean tiltGesturesEnabled = config.tiltGesturesEnabled;
                        if (tiltGesturesEnabled != null) {
                            mapView.getMap().getUiSettings().setTiltGesturesEnabled(tiltGesturesEnabled);
                        }
                        Boolean scrollGesturesEnabled = config.scrollGesturesEnabled;
                        if (scrollGesturesEnabled != null) {
                            mapView.getMap().getUiSettings().setScrollGesturesEnabled(scrollGesturesEnabled);
                        }
                        Boolean rotateGesturesEnabled = config.rotateGesturesEnabled;
                        if (rotateGesturesEnabled != null) {
                            mapView.getMap().getUiSettings().setRotateGesturesEnabled(rotateGesturesEnabled);
                        }
                        Boolean zoomGesturesEnabled = config.zoomGesturesEnabled;
                        if (zoomGesturesEnabled != null) {
                            mapView.getMap().getUiSettings().setZoomGesturesEnabled(zoomGesturesEnabled);
                        }
                        Boolean trafficEnabled = config.trafficEnabled;
                        if (trafficEnabled != null) {
                            mapView.getMap().setTrafficEnabled(trafficEnabled);
                        }
                        Boolean indoorEnabled = config.indoorEnabled;
                        if (indoorEnabled != null) {
                            mapView.getMap().setIndoorEnabled(indoorEnabled);
                        }
                        Boolean indoorLevelPickerEnabled = config.indoorLevelPickerEnabled;
                        if (indoorLevelPickerEnabled != null) {
                            mapView.getMap().getUiSettings().setIndoorLevelPickerEnabled(indoorLevelPickerEnabled);
                        }
                        Boolean buildingsEnabled = config.buildingsEnabled;
                        if (buildingsEnabled != null) {
                            mapView.getMap().showBuilding(buildingsEnabled);
                        }
                        Boolean building3dEnabled = config.building3dEnabled;
                        if (building3dEnabled != null) {
                            mapView.getMap().setBuilding3dEffectEnable(building3dEnabled);
                        }
                        Boolean myLocationEnabled = config.myLocationEnabled;
                        if (myLocationEnabled != null) {
                            boolean enabled = myLocationEnabled;
                            IMyLocation myLocation = session.mapView.getMap();
                            // Enabling reuses session.locationSource, creating it from
                            // session.locationProvider on first use; requireNonNull throws if no
                            // provider is set. Disabling switches the dot off, detaches the
                            // source, deactivates it and drops it, so the next enable builds a
                            // fresh one.
                            if (enabled) {
                                MapLocationSource locationSource = session.locationSource;
                                if (locationSource == null) {
                                    locationSource = new MapLocationSource(Objects.requireNonNull(session.locationProvider));
                                    session.locationSource = locationSource;
                                    myLocation.setLocationSource(locationSource);
                                }
                                myLocation.setLocationSource(locationSource);
                                myLocation.setMyLocationEnabled(true);
                            } else {
                                myLocation.setMyLocationEnabled(false);
                                myLocation.setLocationSource(null);
                                MapLocationSource locationSource = session.locationSource;
                                if (locationSource != null) {
                                    locationSource.deactivate();
                                }
                                session.locationSource = null;
                            }
                        }
                        LocationMode locationMode = config.myLocationType;
                        // The location style is applied only while my-location is on. This is
                        // checked after the enable step above, so one config that enables location
                        // and sets a type works.
                        if (locationMode != null && mapView.getMap().isMyLocationEnabled()) {
                            TencentMap map = mapView.getMap();
                            MyLocationStyle style = new MyLocationStyle();
                            // LocationMode ordinals map 0→1, 1→2, 2→0 and 4→3. Ordinal 3 or any
                            // other leaves the type unset, but a default style is still applied.
                            int ordinal = locationMode.ordinal();
                            Integer locationType;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 4) {
                                            locationType = null;
                                        } else {
                                            locationType = 3;
                                        }
                                    } else {
                                        locationType = 0;
                                    }
                                } else {
                                    locationType = 2;
                                }
                            } else {
                                locationType = 1;
                            }
                            if (locationType != null) {
                                style.myLocationType(locationType.intValue());
                            }
                            map.setMyLocationStyle(style);
                        }
                        methodResult.success(null);
                        return;
                    }
                    case "moveCameraToRegionWithPosition": {
                        Object positionsArg = methodCall.argument("positions");
                        positionsArg.getClass();
                        List positions = (List) positionsArg;
                        Object paddingArg = methodCall.argument("padding");
                        paddingArg.getClass();
                        CameraPadding padding = (CameraPadding) paddingArg;
                        Object durationArg = methodCall.argument("duration");
                        durationArg.getClass();
                        long duration = ((Number) durationArg).longValue();
                        // The camera frames the bounds of every non-null position in the list,
                        // using the same padding and duration rules as moveCameraToRegion.
                        LatLngBounds.Builder builder = new LatLngBounds.Builder();
                        ArrayList nonNullPositions = new ArrayList();
                        for (Object item : (Iterable) positions) {
                            if (item != null) {
                                nonNullPositions.add(item);
                            }
                        }
                        ArrayList<LatLng> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonNullPositions, 10));
                        int size = nonNullPositions.size();
                        int i = 0;
                        while (i < size) {
                            Object item = nonNullPositions.get(i);
                            i++;
                            points.add(MapConverters.toLatLng((Coordinate) item));
                        }
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.include(points).build(), (int) padding.left, (int) padding.right, (int) padding.top, (int) padding.bottom);
                        if (duration > 0L) {
                            mapView.getMap().stopAnimation();
                            mapView.getMap().animateCamera(cameraUpdate, duration, null);
                        } else {
                            mapView.getMap().moveCamera(cameraUpdate);
                        }
                        methodResult.success(null);
                        return;
                    }
                    default:
                        break;
                }
                methodResult.notImplemented();
                return;
            }
            case 11: {
                MapEnvironment mapEnvironment = (MapEnvironment) this.target;
                // Only agreePrivacy is served; the agree argument is required and is unboxed as a
                // Boolean before being passed with the environment's context.
                if (methodCall.method.equals("agreePrivacy")) {
                    Object agreeArg = methodCall.argument("agree");
                    agreeArg.getClass();
                    boolean agree = (Boolean) agreeArg;
                    TencentMapInitializer.setAgreePrivacy(mapEnvironment.context, agree);
                    methodResult.success(null);
                }
                return;
            }
            case 13: {
                // The target's e field is used as the activity. Any Exception thrown inside these
                // cases becomes a BACKGROUND_LOCATION_UNAVAILABLE error with a localized message.
                com.alibaba.sdk.android.push.oldagoo.d_2 locationBridge = (com.alibaba.sdk.android.push.oldagoo.d_2) this.target;
                Activity activity = (Activity) locationBridge.e;
                Object arguments = methodCall.arguments;
                try {
                    switch (methodCall.method) {
                        case "report": {
                            RiderLocationService serviceInstance = RiderLocationService.instance;
                            // The report case passes the raw arguments and the reply to
                            // RiderHelper.reportLocation, which is responsible for answering.
                            RiderHelper.reportLocation(arguments, methodResult);
                            return;
                        }
                        case "openSettings":
                            // The arguments are passed only when they are a String; anything else
                            // is passed as null.
                            methodResult.success(locationBridge.p(arguments instanceof String ? (String) arguments : null));
                            return;
                        case "stop": {
                            RiderLocationService serviceInstance = RiderLocationService.instance;
                            // The service is stopped with reason "stopped", and the call replies
                            // null.
                            RiderHelper.stopLocationService(activity, "stopped");
                            methodResult.success(null);
                            return;
                        }
                        case "start": {
                            RiderLocationService serviceInstance = RiderLocationService.instance;
                            methodResult.success(RiderHelper.startLocationService(activity));
                            return;
                        }
                        case "settings":
                            methodResult.success(locationBridge.y());
                            return;
                        default:
                            break;
                    }
                    methodResult.notImplemented();
                } catch (Exception e) {
                    methodResult.error("BACKGROUND_LOCATION_UNAVAILABLE", "暂时无法启动后台定位，请检查定位和后台运行设置", null);
                }
                return;
            }
            case 14:
                // Delivery alerts, notifications, prompts and remote push are handled in
                // handleDeliveryCall.
                handleDeliveryCall(methodCall, methodResult);
                return;
            case 15: {
                MainActivity mainActivity = (MainActivity) this.target;
                WeakReference mainActivityRef = MainActivity.instanceRef;
                String str2 = methodCall.method;
                // The hash comparison picks a candidate branch and equals confirms the exact name,
                // so a different name that shares a hash still falls through to notImplemented.
                int hashCode = str2.hashCode();
                if (hashCode != -1177834572) {
                    if (hashCode != 44152366) {
                        if (hashCode == 444517567 && str2.equals("isAvailable")) {
                            String[] abis = Build.SUPPORTED_ABIS;
                            boolean supported = false;
                            // Available when any supported ABI is arm64-v8a or armeabi-v7a; a
                            // device listing only x86_64 replies false.
                            for (String abi : abis) {
                                if (Intrinsics.areEqual(abi, "arm64-v8a") || Intrinsics.areEqual(abi, "armeabi-v7a")) {
                                    supported = true;
                                    break;
                                }
                            }
                            methodResult.success(supported);
                            return;
                        }
                    } else if (str2.equals("startRideNavigation")) {
                        Object arguments = methodCall.arguments;
                        Map map = arguments instanceof Map ? (Map) arguments : null;
                        Object fromLatitudeValue = map != null ? map.get("fromLatitude") : null;
                        Number fromLatitudeNumber = fromLatitudeValue instanceof Number ? (Number) fromLatitudeValue : null;
                        // Each coordinate is accepted only as a Number; missing or non-numeric
                        // values become null, and isValidCoordinate decides whether the pair is
                        // usable.
                        Double fromLatitude = fromLatitudeNumber != null ? Double.valueOf(fromLatitudeNumber.doubleValue()) : null;
                        Object fromLongitudeValue = map != null ? map.get("fromLongitude") : null;
                        Number fromLongitudeNumber = fromLongitudeValue instanceof Number ? (Number) fromLongitudeValue : null;
                        Double fromLongitude = fromLongitudeNumber != null ? Double.valueOf(fromLongitudeNumber.doubleValue()) : null;
                        Object toLatitudeValue = map != null ? map.get("toLatitude") : null;
                        Number toLatitudeNumber = toLatitudeValue instanceof Number ? (Number) toLatitudeValue : null;
                        Double toLatitude = toLatitudeNumber != null ? Double.valueOf(toLatitudeNumber.doubleValue()) : null;
                        Object toLongitudeValue = map != null ? map.get("toLongitude") : null;
                        Number toLongitudeNumber = toLongitudeValue instanceof Number ? (Number) toLongitudeValue : null;
                        Double toLongitude = toLongitudeNumber != null ? Double.valueOf(toLongitudeNumber.doubleValue()) : null;
                        // Both endpoints must pass validation. Otherwise the call fails with
                        // INVALID_COORDINATE before the map SDK is initialized.
                        if (MainActivity.isValidCoordinate(fromLatitude, fromLongitude) && MainActivity.isValidCoordinate(toLatitude, toLongitude)) {
                            Object outcome;
                            try {
                                MapSdkInitializer mapSdkInitializer = MapSdkInitializer.INSTANCE;
                                Context applicationContext = mainActivity.getApplicationContext();
                                mapSdkInitializer.initialize(applicationContext);
                                Object titleValue;
                                String title;
                                if (map != null && (titleValue = map.get("destinationTitle")) != null) {
                                    title = titleValue.toString();
                                } else {
                                    title = null;
                                }
                                String destinationTitle = title == null ? "" : title;
                                // electricBicycle defaults to true, and only an explicit
                                // Boolean.FALSE turns it off; a missing key or a string "false"
                                // keeps it true.
                                boolean electricBicycle = !(map != null ? Intrinsics.areEqual(map.get("electricBicycle"), Boolean.FALSE) : false);
                                int navigationState = RideNavigationActivity.stateCode;
                                double fromLat = fromLatitude;
                                double fromLng = fromLongitude;
                                double toLat = toLatitude;
                                double toLng = toLongitude;
                                Reference reference = RideNavigationActivity.currentActivityRef;
                                RideNavigationActivity rideNavigationActivity;
                                // A live navigation activity is reused by posting the new route to
                                // its UI thread; otherwise a new activity is launched with the
                                // coordinates, title and mode as extras.
                                if (reference != null && (rideNavigationActivity = (RideNavigationActivity) reference.get()) != null && !rideNavigationActivity.isFinishing() && !rideNavigationActivity.isDestroyed()) {
                                    rideNavigationActivity.runOnUiThread(new RideNavigationStartRunnable(rideNavigationActivity, fromLat, fromLng, toLat, toLng, destinationTitle, electricBicycle));
                                } else {
                                    Intent intent = new Intent(mainActivity, RideNavigationActivity.class);
                                    intent.putExtra("fromLatitude", fromLatitude.doubleValue());
                                    intent.putExtra("fromLongitude", fromLongitude.doubleValue());
                                    intent.putExtra("toLatitude", toLatitude.doubleValue());
                                    intent.putExtra("toLongitude", toLongitude.doubleValue());
                                    intent.putExtra("destinationTitle", destinationTitle);
                                    intent.putExtra("electricBicycle", electricBicycle);
                                    mainActivity.startActivity(intent);
                                }
                                outcome = Unit.INSTANCE;
                            } catch (Throwable th) {
                                outcome = ResultKt.createFailure(th);
                            }
                            // TRUE means the route was posted or the activity launched. Any
                            // throwable, including one from map SDK initialization, becomes
                            // START_FAILED with its message, or a default message when the message
                            // is null.
                            if (!(outcome instanceof Result.Failure)) {
                                methodResult.success(Boolean.TRUE);
                            }
                            Throwable error = (outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null);
                            if (error != null) {
                                String message = error.getMessage();
                                methodResult.error("START_FAILED", message == null ? "原生导航启动失败" : message, null);
                            }
                            return;
                        }
                        methodResult.error("INVALID_COORDINATE", "导航起终点坐标无效", null);
                        return;
                    }
                } else if (str2.equals("isNavigationVisible")) {
                    int navigationState = RideNavigationActivity.stateCode;
                    Reference reference = RideNavigationActivity.currentActivityRef;
                    RideNavigationActivity rideNavigationActivity2;
                    boolean visible;
                    // Visible uses the same test as the prompts: the primary reference holds an
                    // activity that is neither finishing nor destroyed.
                    if (reference != null && (rideNavigationActivity2 = (RideNavigationActivity) reference.get()) != null && !rideNavigationActivity2.isFinishing() && !rideNavigationActivity2.isDestroyed()) {
                        visible = true;
                    } else {
                        visible = false;
                    }
                    methodResult.success(visible);
                    return;
                }
                methodResult.notImplemented();
                return;
            }
            default: {
                RiderLocationService riderLocationService = (RiderLocationService) this.target;
                RiderLocationService serviceInstance = RiderLocationService.instance;
                Object obj2 = methodCall.arguments;
                // Every call to a service that is no longer running gets the STOPPED error,
                // whatever the method name.
                if (!riderLocationService.isRunning()) {
                    methodResult.error("STOPPED", "定位服务已停止", null);
                } else {
                    String str3 = methodCall.method;
                    int hashCode = str3.hashCode();
                    if (hashCode != -1274442605) {
                        if (hashCode != -838846263) {
                            if (hashCode == 108386723 && str3.equals("ready")) {
                                // ready merges "ready" = true into a copy of the current state map
                                // and then swaps the reference, instead of editing the shared map
                                // in place.
                                Object currentState = RiderLocationService.state;
                                Map readyEntry = Collections.singletonMap("ready", Boolean.TRUE);
                                AbstractMap updatedState = new LinkedHashMap((Map) currentState);
                                updatedState.putAll(readyEntry);
                                RiderLocationService.state = updatedState;
                                PowerManager.WakeLock wakeLock = riderLocationService.wakeLock;
                                if (wakeLock != null) {
                                    // Each ready or update call re-acquires the wake lock with a
                                    // 120000 ms timeout, so the lock lapses two minutes after the
                                    // last report.
                                    wakeLock.acquire(120000L);
                                }
                                RiderHelper.pushServiceState();
                                methodResult.success(null);
                                return;
                            }
                        } else if (str3.equals("update")) {
                            // update replaces the whole state with seven keys: running and ready
                            // are forced to true, and the other five are copied from the
                            // arguments, with missing keys stored as null. Arguments that are not
                            // a Map are treated as empty.
                            Map map = obj2 instanceof Map ? (Map) obj2 : null;
                            if (map == null) {
                                map = MapsKt.emptyMap();
                            }
                            Pair[] pairArr = new Pair[7];
                            Boolean running = Boolean.TRUE;
                            pairArr[0] = new Pair("running", running);
                            pairArr[1] = new Pair("ready", running);
                            pairArr[2] = new Pair("state", map.get("state"));
                            pairArr[3] = new Pair("position", map.get("position"));
                            pairArr[4] = new Pair("confirmedAt", map.get("confirmedAt"));
                            pairArr[5] = new Pair("error", map.get("error"));
                            pairArr[6] = new Pair("issue", map.get("issue"));
                            RiderLocationService.state = MapsKt.mapOf(pairArr);
                            PowerManager.WakeLock wakeLock2 = riderLocationService.wakeLock;
                            if (wakeLock2 != null) {
                                wakeLock2.acquire(120000L);
                            }
                            RiderHelper.pushServiceState();
                            methodResult.success(null);
                            return;
                        }
                    } else if (str3.equals("finish")) {
                        // finish replies first and then posts the shutdown to the service handler,
                        // so the caller gets its answer before the service stops. A non-String
                        // reason defaults to "stopped".
                        methodResult.success(null);
                        String str4 = obj2 instanceof String ? (String) obj2 : null;
                        String reason = str4 != null ? str4 : "stopped";
                        riderLocationService.handler.post(new DelayedTask(12, riderLocationService, reason));
                        return;
                    }
                    methodResult.notImplemented();
                }
                return;
            }
        }
    }

    /**
     * True when the view is an instance of any class in the target array, subclasses included; an
     * empty array always gives false.
     */
    @Override
    public boolean matchesAnyClass(View view) {
        Class[] classes = (Class[]) this.target;
        for (Class candidate : classes) {
            if (candidate.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
