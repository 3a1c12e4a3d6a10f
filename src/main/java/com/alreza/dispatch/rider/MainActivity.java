/*
 * Hosts the Flutter engine for the rider app. configureFlutterEngine builds the delivery alert
 * controller, a subscription holder and the ride_navigation ChannelBridge, and publishes this
 * activity and the bridge through static weak references. New intents, such as those the push
 * receiver starts with a deliveryRoute extra, and permission results go to the controller.
 * onDestroy detaches the handlers, stops the alerts and clears the shared statics.
 */
package com.alreza.dispatch.rider;

import android.content.Intent;
import android.media.MediaPlayer;

import bridge.EventChannel;

import app.delivery.DeliveryAlertController;
import app.delivery.RiderHelper;

import activity.BaseActivity;

import app.channel.MethodChannelDispatcher;

import engine.FlutterEngine;

import kotlin.collections.ArraysKt;

import java.lang.ref.WeakReference;

import invocation.MethodResult;

import channel.ChannelBridge;
import bridge.EventSink;

public final class MainActivity extends BaseActivity {
    public com.alibaba.sdk.android.push.oldagoo.d_2 subscriptionHolder;

    public DeliveryAlertController riderController;

    public ChannelBridge trackingCallback;

    public static volatile WeakReference<ChannelBridge> activeTrackerRef;

    public static volatile WeakReference<MainActivity> instanceRef;

    /**
     * Both values must be non-null, finite and in range: latitude in [-90, 90] and longitude in
     * [-180, 180]. For example, (91.0, 10.0) and (NaN, 5.0) both return false.
     */
    public static boolean isValidCoordinate(Double lat, Double lng) {
        if (lat == null || lng == null) return false;
        if (!Double.isFinite(lat) || !Double.isFinite(lng)) return false;
        if (lat < -90.0 || lat > 90.0) return false;
        if (lng < -180.0 || lng > 180.0) return false;
        // A zero in either axis is rejected.
        if (lat == 0.0 || lng == 0.0) return false;
        return true;
    }

    /**
     * Registers the app's channels on the engine: the delivery channel (hub kind 14), the location
     * bridge (kind 13) and the navigation channel (kind 15), which is also what the navigation
     * screen reports its visibility on.
     */
    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        instanceRef = new WeakReference<>(this);
        // The controller is given the launch intent, so a route that started the activity is seen
        // on first setup.
        riderController = new DeliveryAlertController(this, flutterEngine.messenger, getIntent());
        subscriptionHolder = new com.alibaba.sdk.android.push.oldagoo.d_2(this, flutterEngine.messenger);
        trackingCallback = new ChannelBridge(flutterEngine.messenger, "com.alreza.dispatch.rider/ride_navigation");
        trackingCallback.setHandler(new MethodChannelDispatcher(15, this));
        activeTrackerRef = new WeakReference<>(trackingCallback);
    }

    @Override
    public final void onDestroy() {
        com.alibaba.sdk.android.push.oldagoo.d_2 holder = subscriptionHolder;
        if (holder != null) {
            ((ChannelBridge) holder.f).setHandler(null);
            ((EventChannel) holder.g).setStreamHandler(null);
            // The static sink is cleared only if it is the same object this holder kept, so a sink
            // set by another instance survives.
            if (RiderLocationService.eventSink == (EventSink) holder.h) {
                RiderLocationService.eventSink = null;
            }
            holder.h = null;
        }
        subscriptionHolder = null;

        DeliveryAlertController dac = riderController;
        if (dac != null) {
            // RiderHelper.callback is cleared under RiderHelper.lock.
            synchronized (RiderHelper.lock) {
                RiderHelper.callback = null;
            }
            MediaPlayer p = dac.offerAlertPlayer;
            if (p != null) {
                // The field is nulled before release, so a failing release still leaves no
                // reference to the player.
                dac.offerAlertPlayer = null;
                try { p.release(); } catch (Throwable ignored) {}
            }
            dac.stopNextOrderAlert();
            dac.stopAddressChangeAlert();
        }

        ChannelBridge cb = trackingCallback;
        if (cb != null) {
            cb.setHandler(null);
        }
        // The static is cleared only while it still points at this activity's bridge, so a newer
        // instance's registration stays.
        ChannelBridge activeRef = activeTrackerRef != null ? activeTrackerRef.get() : null;
        if (activeRef == trackingCallback) {
            activeTrackerRef = null;
        }
        trackingCallback = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the launch
        // one.
        setIntent(intent);
        DeliveryAlertController dac = riderController;
        if (dac != null) {
            dac.handleIntent(intent);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        DeliveryAlertController dac = riderController;
        // Only request code 6407 is answered here, and only once the controller exists.
        if (dac != null && requestCode == 6407) {
            int idx = ArraysKt.indexOf(permissions, "android.permission.POST_NOTIFICATIONS");
            // The result is false when POST_NOTIFICATIONS is absent from the request or
            // grantResults is too short to hold its entry.
            boolean granted = idx >= 0 && grantResults.length > idx &&
                Integer.valueOf(grantResults[idx]).equals(android.content.pm.PackageManager.PERMISSION_GRANTED);
            MethodResult cb = dac.pendingPermissionResult;
            if (cb != null) {
                cb.success(granted);
            }
            // The pending result is dropped after one reply, so it is never answered twice.
            dac.pendingPermissionResult = null;
        }
    }

}
