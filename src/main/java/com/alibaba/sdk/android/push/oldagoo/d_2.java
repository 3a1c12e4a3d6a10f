/*
 * One class plays several unrelated roles, chosen by the constructor and recorded in kind. The
 * logger writes formatted lines under its tag. The notifier posts a notification and an optional
 * summary under the two ids it was given. The location bridge registers a method channel and an
 * event channel on the messenger and becomes the stream handler. onListen installs the Dart sink
 * as RiderLocationService's static eventSink and pushes the current state. onCancel removes that
 * sink again. It also opens settings pages and reports readiness for background location. Each
 * method assumes the kind whose casts it uses.
 */
package com.alibaba.sdk.android.push.oldagoo;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import action.ActionHolder;

import app.channel.MethodChannelDispatcher;
import app.delivery.RiderHelper;

import bridge.EventChannel;
import bridge.EventSink;

import channel.ChannelBridge;
import channel.Messenger;

import com.alreza.dispatch.rider.RiderLocationService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Behaviour of the shared members depends on kind, so one class serves several roles: kind 0 is a
 * logger writing under the tag in e, kind 1 posts a custom notification and its summary (e the
 * context, f and g the two notification ids), kind 2 is MainActivity's location bridge (e the
 * activity, f its method channel, g its event channel, h the sink of the listening Dart side), kind
 * 3 is the request built for an error code (e the code, f the message, g the detail, h the list of
 * tips).
 */
public final class d_2 implements EventChannel.StreamHandler {

    // Selects which behaviour the shared members use
    public final int kind;

    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public d_2(String tag) {
        this.kind = 0;
        this.e = tag;
    }

    /**
     * The ids are boxed into f and g, and f unboxes them as Integer.
     */
    public d_2(Context context, int notificationId, int summaryId) {
        this.kind = 1;
        this.e = context;
        this.f = notificationId;
        this.g = summaryId;
    }

    /**
     * The location bridge: calls on the method channel go to the hub (kind 13), and the event
     * channel hands the service state to whichever Dart listener is current.
     */
    public d_2(Activity activity, Messenger messenger) {
        this.kind = 2;
        this.e = activity;
        ChannelBridge methods = new ChannelBridge(messenger, "com.alreza.dispatch.rider/online_location");
        methods.setHandler(new MethodChannelDispatcher(13, this));
        this.f = methods;
        EventChannel events = new EventChannel(messenger, "com.alreza.dispatch.rider/online_location_events");
        // Registering this as the stream handler routes the Dart side's listen and cancel calls to
        // onListen and onCancel.
        events.setStreamHandler(this);
        this.g = events;
    }

    private d_2(ActionHolder code) {
        this.kind = 3;
        this.e = code;
        // Message and detail stay null until set, and the tips list starts empty.
        this.h = new ArrayList();
    }

    /**
     * The request for an error code, with no message or detail yet and an empty list of tips.
     */
    public static d_2 m(ActionHolder code) {
        return new d_2(code);
    }

    /**
     * Logs a formatted debug line; with no arguments the format is written as it is.
     */
    public final void o(String format, Object[] args) {
        // Without arguments the text skips String.format, so a literal % is logged as written
        // instead of throwing. Locale.US keeps number formatting the same on every device.
        Log.d((String) this.e, args == null || args.length == 0 ? format : String.format(Locale.US, format, args));
    }

    /**
     * Logs at the given level (levels count from 1: verbose, debug, info, warn, error), the code
     * leading the line.
     */
    public final void z(int code, int level, String msg, Object[] args) {
        String text = args == null || args.length == 0 ? msg : String.format(Locale.US, msg, args);
        // Level 1 maps to Log.VERBOSE (2) and level 5 to Log.ERROR (6). Out-of-range levels are
        // clamped, so level 0 gives 2 and level 9 gives 6.
        int priority = Math.max(Log.VERBOSE, Math.min(Log.ERROR, Log.VERBOSE + level - 1));
        Log.println(priority, (String) this.e, "[" + code + "] " + text);
    }

    /**
     * Posts the notification, then its summary when there is one.
     */
    public final void f(Notification notification, Notification summary) {
        NotificationManager manager = ((Context) this.e).getSystemService(NotificationManager.class);
        manager.notify((Integer) this.f, notification);
        if (summary != null) {
            // The summary goes out after its child notification, under its own id.
            manager.notify((Integer) this.g, summary);
        }
    }

    /**
     * Opens a system settings page for background location: "location" the location switches,
     * "battery" the battery-optimisation list, anything else the app's details page, which is also
     * the fallback when the asked page cannot be opened. Answers whether a page opened.
     */
    public final boolean p(String target) {
        Activity activity = (Activity) this.e;
        String action;
        if ("location".equals(target)) {
            action = "android.settings.LOCATION_SOURCE_SETTINGS";
        } else if ("battery".equals(target)) {
            action = "android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS";
        } else {
            action = null;
        }
        if (action != null) {
            try {
                activity.startActivity(new Intent(action));
                return true;
            } catch (Exception ignored) {
            }
        }
        try {
            // The package URI opens the details page for this app itself.
            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * What background location needs and whether each is in place: the tracking switch, location
     * permission (fine and, from API 29, background), the system location switch and the exemption
     * from battery optimisation.
     */
    public final Map y() {
        Activity activity = (Activity) this.e;
        // LinkedHashMap keeps the keys in insertion order for the Dart side.
        Map settings = new LinkedHashMap();
        settings.put("enabled", RiderHelper.isLocationEnabled(activity));
        settings.put("locationPermission", activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED);
        // Before API 29 there is no separate background permission, so it counts as granted.
        settings.put("backgroundLocationPermission", Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || activity.checkSelfPermission("android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED);
        LocationManager locationManager = activity.getSystemService(LocationManager.class);
        // A missing system service reads as false rather than throwing.
        settings.put("locationServiceEnabled", locationManager != null && locationManager.isLocationEnabled());
        PowerManager powerManager = activity.getSystemService(PowerManager.class);
        settings.put("ignoringBatteryOptimizations", powerManager != null && powerManager.isIgnoringBatteryOptimizations(activity.getPackageName()));
        return settings;
    }

    /**
     * The listening Dart side becomes the service's event sink and gets the current state at once.
     */
    @Override
    public void onListen(Object arguments, EventSink events) {
        this.h = events;
        // The static sink is replaced, so the most recent listener receives the service's events.
        RiderLocationService.eventSink = events;
        // The new listener gets the current state at once instead of waiting for the next change.
        events.success(RiderLocationService.state);
    }

    /**
     * The service's sink is cleared only while it is still this bridge's.
     */
    @Override
    public void onCancel(Object arguments) {
        // The check compares references, so a sink installed by another bridge after this one is
        // left alone.
        if (RiderLocationService.eventSink == (EventSink) this.h) {
            RiderLocationService.eventSink = null;
        }
        this.h = null;
    }
}
