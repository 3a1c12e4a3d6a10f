/*
 * Static helpers for delivery notifications and rider location tracking. A cancellation event is
 * normalised into a map of orderNo, cancellationVersion and eventType, and turned into a
 * dot-separated Base64 key. That key is deduplicated through a capped set in SharedPreferences,
 * added to a capped pending set and handed to the registered callback; parseCancellationKey turns
 * a key back into the map. The location helpers keep an enabled flag and a generation counter in
 * SharedPreferences, start or stop RiderLocationService, publish its state map to the event sink
 * and forward location reports to its channel. The shared lock guards the preference sets and the
 * callback field.
 */
package app.delivery;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Base64;

import com.alreza.dispatch.rider.MainActivity;
import com.alreza.dispatch.rider.RiderLocationService;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public abstract class RiderHelper {
  /**
   * Guards each read-modify-write of the notification string sets and each read of callback.
   * Without it, two concurrent updates could lose an entry.
   */
  public static final Object lock = new Object();

  public static volatile boolean ready;

  /**
   * Receiver for new cancellation maps. While it is null, events are only recorded as handled and
   * pending.
   */
  public static Function1 callback;

  public static String base64Encode(String input) {
    byte[] bytes = input.getBytes(Charsets.UTF_8);
    bytes.getClass();
    // The URL-safe alphabet, with no padding and no line wraps, keeps '.', '+', '/' and '=' out of
    // the output, so each piece can sit in a dot-separated key.
    String encoded = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    encoded.getClass();
    return encoded;
  }

  public static void createAddressChannel(Context context) {
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    // Without a NotificationManager the channel is not created.
    if (manager == null) return;
    Uri soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131558400");
    // Once a channel exists on a device, Android ignores later changes to its importance and
    // sound, so different settings take effect only under a new channel id.
    NotificationChannel channel = new NotificationChannel("address_modifications_v1", "收件地址修改审批", NotificationManager.IMPORTANCE_HIGH);
    channel.setDescription("取件后客户修改收件地址时提醒骑手同意或拒绝");
    channel.enableLights(true);
    channel.setLightColor(DeliveryAlertController.brandColor);
    channel.enableVibration(true);
    channel.setVibrationPattern(DeliveryAlertController.addressChangeVibrationPattern);
    channel.setSound(
        soundUri,
        new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build());
    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    manager.createNotificationChannel(channel);
  }

  public static void createOrderCancelChannels(Context context) {
    context.getClass();
    NotificationManager manager =
        context.getSystemService(NotificationManager.class);
    Uri cancelUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131558404");
    Uri returnGoodsUri = Uri.parse("android.resource://" + context.getPackageName() + "/2131558405");
    AudioAttributes audioAttrs =
        new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build();
    // The two high-importance channels share the audio attributes and light colour but differ in
    // sound and vibration timings. Both are registered in one call.
    NotificationChannel ch1 = new NotificationChannel("order_cancellations_v1", "订单取消提醒", NotificationManager.IMPORTANCE_HIGH);
    ch1.setDescription("订单最终取消提醒");
    ch1.enableLights(true);
    ch1.setLightColor(Color.rgb(255, 56, 4));
    ch1.enableVibration(true);
    ch1.setVibrationPattern(new long[] {0L, 320L, 120L, 420L});
    ch1.setSound(cancelUri, audioAttrs);
    ch1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    NotificationChannel ch2 =
        new NotificationChannel("order_cancellation_return_items_v1", "取消后送回物品提醒", NotificationManager.IMPORTANCE_HIGH);
    ch2.setDescription("订单取消后需要将物品送回取货点的提醒");
    ch2.enableLights(true);
    ch2.setLightColor(Color.rgb(255, 56, 4));
    ch2.enableVibration(true);
    ch2.setVibrationPattern(new long[] {0L, 420L, 120L, 520L});
    ch2.setSound(returnGoodsUri, audioAttrs);
    ch2.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    manager.createNotificationChannels(ArraysKt.asList(new NotificationChannel[] {ch1, ch2}));
  }

  // Key format: base64(orderNo).base64(cancellationVersion)[.base64(eventType)]
  public static String cancellationKey(Map p) {
    // getValue throws NoSuchElementException when orderNo or cancellationVersion is absent, so the
    // map must carry both, as buildCancellationMap output does.
    Object orderNo = MapsKt.getValue(p, "orderNo");
    Object encodedOrderNo = base64Encode((String) orderNo);
    Object cancellationVersion = MapsKt.getValue(p, "cancellationVersion");
    Object encodedVersion = base64Encode((String) cancellationVersion);
    // Only the return-items type adds a third segment, and the match is case-sensitive. Plain
    // ORDER_CANCELLED and a missing type give the same two-part key.
    String eventType = (String) p.get("eventType");
    String key =
        (String) encodedOrderNo
            + '.'
            + (String) encodedVersion
            + (StringsKt.equals(eventType, "ORDER_CANCELLED_RETURN_ITEMS", false)
            ? '.' + base64Encode("ORDER_CANCELLED_RETURN_ITEMS")
            : "");
    return key;
  }

  /**
   * Returns true only when the key was not already recorded and the commit succeeded. A duplicate
   * returns false, which lets callers process each cancellation once.
   */
  public static boolean markHandled(Context context, String key) {
    synchronized (lock) {
      Set emptySet = SetsKt.emptySet();
      SharedPreferences prefs = context.getSharedPreferences("delivery_notifications", 0);
      // Copies into a new LinkedHashSet because the set returned by getStringSet must not be
      // modified in place. The new key is appended after all the loaded entries.
      Set stringSet = prefs.getStringSet("handled_order_cancellations_v1", emptySet);
      LinkedHashSet handled =
          new LinkedHashSet(stringSet != null ? stringSet : emptySet);
      if (!handled.add(key)) {
        return false;
      }
      // Caps the stored set at 64 entries
      while (handled.size() > 64) {
        // Removes entries in iteration order. Because the new key is last, it is not the one
        // dropped: with 65 entries, one earlier key goes, and that key could later be accepted
        // again.
        Object first = CollectionsKt.first(handled);
        handled.remove(first);
      }
      SharedPreferences savedPrefs = context.getSharedPreferences("delivery_notifications", 0);
      SharedPreferences.Editor edit = savedPrefs.edit();
      edit.putStringSet("handled_order_cancellations_v1", handled);
      // commit writes synchronously, so the handled mark is stored before the result is returned.
      boolean result = edit.commit();
      return result;
    }
  }

  public static String getMetaData(Context context, String key) {
    Object result;
    try {
      // Any exception is wrapped as a Kotlin Result failure and mapped to an empty string, as are
      // a missing bundle or key. Found values are converted with toString and trimmed.
      ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      appInfo.getClass();
      BaseBundle meta = appInfo.metaData;
      Object rawValue = meta != null ? meta.get(key) : null;
      String parsed = rawValue != null ? rawValue.toString() : null;
      String trimmed = parsed != null ? StringsKt.trim((CharSequence) parsed).toString() : null;
      result = trimmed != null ? trimmed : "";
    } catch (Throwable tr) {
      result = ResultKt.createFailure(tr);
    }
    if (result instanceof Result.Failure) {
      return "";
    }
    return (String) result;
  }

  /**
   * Returns null when the trimmed order number or version is empty. Otherwise the type is
   * ORDER_CANCELLED_RETURN_ITEMS if returnItems is set or eventType matches it exactly, and
   * ORDER_CANCELLED for anything else, including null.
   */
  public static Map buildCancellationMap(
      boolean returnItems, String rawOrderNo, String rawVersion, String eventType) {
    String orderNo = rawOrderNo != null ? StringsKt.trim((CharSequence) rawOrderNo).toString() : null;
    String safeOrderNo = orderNo != null ? orderNo : "";
    String version = rawVersion != null ? StringsKt.trim((CharSequence) rawVersion).toString() : null;
    String safeVersion = version != null ? version : "";
    if (safeOrderNo.length() == 0 || safeVersion.length() == 0) return null;
    Object type = (returnItems || StringsKt.equals(eventType, "ORDER_CANCELLED_RETURN_ITEMS", false))
        ? "ORDER_CANCELLED_RETURN_ITEMS"
        : "ORDER_CANCELLED";
    return MapsKt.mapOf(
        new Pair("orderNo", safeOrderNo),
        new Pair("cancellationVersion", safeVersion),
        new Pair("eventType", type));
  }

  public static Map parseCancellationKey(String key) {
    // Splits on '.' by hand, so "a.b.c" gives [a, b, c]. A key with no dot becomes a one-element
    // list that fails the size check.
    char[] cs = {'.'};
    String withSeparator = String.valueOf(cs[0]);
    int index = StringsKt.indexOf(key, withSeparator, 0, false);
    List parts;
    if (index != -1) {
      ArrayList pieces = new ArrayList(10);
      parts = pieces;
      int start = 0;
      do {
        Object sub = key.subSequence(start, index).toString();
        pieces.add(sub);
        start = index + withSeparator.length();
        index = key.indexOf(withSeparator, start);
      } while (index != -1);
      Object last = key.subSequence(start, key.length()).toString();
      pieces.add(last);
    } else {
      parts = CollectionsKt.listOf(key.toString());
    }
    // Accepts only two or three segments. Empty segments, such as the middle one in "a..b", are
    // rejected.
    if (2 > parts.size() || parts.size() >= 4) return null;
    if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
      for (Object element : parts) {
        if (((String) element).length() == 0) return null;
      }
    }
    Object result;
    try {
      // Malformed Base64 throws, which is caught below and turned into null. A decoded value that
      // buildCancellationMap rejects also yields null.
      byte[] bytes = Base64.decode((String) parts.get(0), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      bytes.getClass();
      String decodedOrderNo = new String(bytes, Charsets.UTF_8);
      bytes = Base64.decode((String) parts.get(1), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
      bytes.getClass();
      String decodedVersion = new String(bytes, Charsets.UTF_8);
      String decodedEvent = null;
      String rawEvent = parts.size() > 2 ? (String) parts.get(2) : null;
      if (rawEvent != null) {
        bytes = Base64.decode(rawEvent, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        bytes.getClass();
        decodedEvent = new String(bytes, Charsets.UTF_8);
      }
      // Passing false means the type comes only from the decoded third segment, so a two-part key
      // yields ORDER_CANCELLED.
      result = buildCancellationMap(false, decodedOrderNo, decodedVersion, decodedEvent);
    } catch (Throwable e) {
      result = ResultKt.createFailure(e);
    }
    return (Map) (result instanceof Result.Failure ? null : result);
  }

  /**
   * Returns the current state map straight away when the service instance is running and has a
   * session. Otherwise it marks tracking enabled if that is not already stored, then starts the
   * foreground service.
   */
  public static Map startLocationService(Context context) {
    context.getClass();
    RiderLocationService svc = RiderLocationService.instance;
    if (svc != null && svc.isRunning()) {
      RiderLocationService current = RiderLocationService.instance;
      if ((current != null ? current.session : null) != null) {
        return RiderLocationService.state;
      }
    }
    // Each enable or disable increments generation, so the counter grows on every state change. A
    // failed commit throws IllegalStateException before the service is started.
    if (!isLocationEnabled(context)) {
      SharedPreferences prefs = context.getSharedPreferences("rider_online_location", 0);
      long nextGeneration = prefs.getLong("generation", 0L) + 1L;
      SharedPreferences.Editor edit = prefs.edit();
      edit.putBoolean("enabled", true);
      edit.putLong("generation", nextGeneration);
      boolean committed = edit.commit();
      if (!committed) {
        throw new IllegalStateException("Check failed.");
      }
    }
    try {
      // If starting the foreground service throws, tracking is switched off with reason
      // "unavailable" and the exception is rethrown to the caller.
      context.startForegroundService(new Intent(context, RiderLocationService.class));
    } catch (Exception ex) {
      stopLocationService(context, "unavailable");
      throw ex;
    }
    return RiderLocationService.state;
  }

  /**
   * Persists enabled=false with a new generation before touching the service. It then stops
   * tracking, removes the foreground notification, stops the service and publishes an idle state
   * carrying the given reason.
   */
  public static void stopLocationService(Context context, String reason) {
    context.getClass();
    SharedPreferences prefs = context.getSharedPreferences("rider_online_location", 0);
    long nextGeneration = prefs.getLong("generation", 0L) + 1L;
    SharedPreferences.Editor edit = prefs.edit();
    edit.putBoolean("enabled", false);
    edit.putLong("generation", nextGeneration);
    edit.commit();
    RiderLocationService svc = RiderLocationService.instance;
    if (svc != null) svc.stopTracking();
    RiderLocationService current = RiderLocationService.instance;
    if (current != null) current.stopForeground(1);
    context.stopService(new Intent(context, RiderLocationService.class));
    Pair[] pairs = new Pair[4];
    int i = 0;
    Object notRunning = Boolean.FALSE;
    pairs[i++] = new Pair("running", notRunning);
    Object notReady = Boolean.FALSE;
    pairs[i++] = new Pair("ready", notReady);
    pairs[i++] = new Pair("state", "idle");
    pairs[i++] = new Pair("reason", reason);
    // Replaces the shared state map before it is pushed to the event sink.
    RiderLocationService.state = MapsKt.mapOf(pairs);
    RiderHelper.pushServiceState();
  }

  public static void pushServiceState() {
    // With no sink attached, the state update is dropped.
    bridge.EventSink ev = RiderLocationService.eventSink;
    if (ev != null) ev.success((Serializable) RiderLocationService.state);
  }

  public static boolean isLocationEnabled(Context context) {
    context.getClass();
    SharedPreferences prefs = context.getSharedPreferences("rider_online_location", 0);
    boolean enabled = prefs.getBoolean("enabled", false);
    return enabled;
  }

  public static void notifyNavigationVisibility(boolean visible) {
    // A missing or cleared reference makes this a no-op.
    Reference ref = MainActivity.activeTrackerRef;
    if (ref == null) return;
    channel.ChannelBridge bridge = (channel.ChannelBridge) ref.get();
    if (bridge == null) return;
    Map args = Collections.singletonMap("visible", visible);
    args.getClass();
    bridge.invokeMethod("navigationVisibilityChanged", args, null);
  }

  public static void handleCancellation(Context context, Map data) {
    // eventType takes precedence, and kind is read only when eventType is absent. A blank
    // eventType is not replaced by kind, so it fails the type check below.
    String rawType = (String) data.get("eventType");
    String eventType = rawType != null ? StringsKt.trim((CharSequence) rawType).toString() : null;
    if (eventType == null) {
      String rawKind = (String) data.get("kind");
      String kind = rawKind != null ? StringsKt.trim((CharSequence) rawKind).toString() : null;
      eventType = kind != null ? kind : null;
    }
    if (eventType == null) return;
    if (!StringsKt.equals(eventType, "ORDER_CANCELLED", false) && !StringsKt.equals(eventType, "ORDER_CANCELLED_RETURN_ITEMS", false)) return;
    Map cp = buildCancellationMap(false, (String) data.get("orderNo"), (String) data.get("cancellationVersion"), eventType);
    if (cp == null) return;
    String key = cancellationKey(cp);
    // Duplicates stop here, so a repeated event for the same order, version and type is neither
    // queued nor delivered again.
    if (!markHandled(context, key)) return;
    synchronized (lock) {
      Set emptySet = SetsKt.emptySet();
      SharedPreferences prefs = context.getSharedPreferences("delivery_notifications", 0);
      Set stringSet = prefs.getStringSet("pending_order_cancellations_v1", emptySet);
      LinkedHashSet pending =
          new LinkedHashSet(stringSet != null ? stringSet : emptySet);
      // Same bounded-set handling as markHandled, but written with apply, which returns before the
      // write reaches disk.
      pending.add(key);
      while (pending.size() > 64) {
        Object first = CollectionsKt.first(pending);
        pending.remove(first);
      }
      SharedPreferences savedPrefs = context.getSharedPreferences("delivery_notifications", 0);
      SharedPreferences.Editor edit = savedPrefs.edit();
      edit.putStringSet("pending_order_cancellations_v1", pending);
      edit.apply();
    }
    Function1 cb;
    // The callback is read under the lock but invoked outside it, so a slow callback does not hold
    // the lock.
    synchronized (lock) {
      cb = callback;
    }
    if (cb != null) {
      cb.invoke(cp);
      return;
    }
  }

  /**
   * Forwards a location report to the running service's channel. It replies NOT_READY instead when
   * the service is missing, not running, not marked ready in its state map, or has no channel.
   */
  public static void reportLocation(Object args, invocation.MethodResult result) {
    RiderLocationService svc = RiderLocationService.instance;
    if (svc == null || !svc.isRunning()) {
      result.error("NOT_READY", "定位服务正在启动，请稍后重试", (Object) null);
      return;
    }
    Object ready = RiderLocationService.state.get("ready");
    // Only an exact Boolean TRUE counts, so a missing ready entry is treated as not ready.
    if (!Intrinsics.areEqual(ready, Boolean.TRUE)) {
      result.error("NOT_READY", "定位服务正在启动，请稍后重试", (Object) null);
      return;
    }
    channel.ChannelBridge bridge = svc.channel;
    if (bridge == null) {
      result.error("NOT_READY", "定位服务正在启动", (Object) null);
      return;
    }
    bridge.invokeMethod("report", args, result);
  }
}
