/*
 * Runs a foreground service that hosts a second Flutter engine for background location.
 * onStartCommand always shows the notification first. It then stops if tracking is switched off,
 * or else publishes a starting state and creates the engine and its channel once. Calls from that
 * engine's Dart side go to a dispatcher holding this service. stopTracking tears the session down,
 * and onDestroy calls it and clears the static instance. The static fields let other code reach
 * the service and its state without a binder.
 */
package com.alreza.dispatch.rider;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;

import app.channel.MethodChannelDispatcher;
import app.delivery.RiderHelper;

import bridge.EventSink;

import channel.ChannelBridge;

import engine.FlutterEngine;

import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.LinkedHashMap;
import java.util.Map;

import platform.ServiceCompat;

/**
 * Foreground service that keeps the rider's online location running while the app is in the
 * background. It hosts its own Flutter engine (the session); the Dart side there takes the
 * positions and reports them over channel with ready, update and finish, and the service keeps
 * the resulting state in state and hands it to eventSink for the main Dart side.
 */
public final class RiderLocationService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this service.
     */
    public static volatile RiderLocationService instance;

    /**
     * The state shown to the main Dart side: running, ready, state and, once the service's Dart
     * side reports, position, confirmedAt, error and issue; reason when it was stopped.
     */
    public static volatile Map state = idleState();

    /**
     * Installed and removed by the activity's location bridge when the main Dart side listens or
     * cancels.
     */
    public static volatile EventSink eventSink;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public PowerManager.WakeLock wakeLock;

    public FlutterEngine session;

    public ChannelBridge channel;

    /**
     * volatile so isRunning sees the latest value from any thread.
     */
    private volatile boolean running;

    /**
     * Each call builds a fresh map, so the idle state is never shared with a later change.
     */
    private static Map idleState() {
        Map idle = new LinkedHashMap();
        idle.put("running", Boolean.FALSE);
        idle.put("ready", Boolean.FALSE);
        idle.put("state", "idle");
        return idle;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PowerManager powerManager = getSystemService(PowerManager.class);
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "RiderLocationService:tracking");
        // Each ready or update takes the lock again with a timeout, so one release ends it.
        wakeLock.setReferenceCounted(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        // The channel is created on every start; the same id makes repeated calls harmless.
        manager.createNotificationChannel(new NotificationChannel("rider_online_location_v1", "在线定位", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, "rider_online_location_v1")
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle("在线定位")
            .setContentText("正在后台定位")
            .setOngoing(true)
            .build();
        // startForegroundService requires startForeground even when the service stops at once.
        ServiceCompat.startForegroundNotification(this, notification);
        // A restart by the system after tracking was switched off stops again.
        if (!RiderHelper.isLocationEnabled(this)) {
            // stopSelf(startId) stops the service only if no later start has arrived since.
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // A repeated start keeps the existing session and only refreshes the notification.
        if (session != null) {
            return START_STICKY;
        }
        running = true;
        Map starting = new LinkedHashMap();
        starting.put("running", Boolean.TRUE);
        starting.put("ready", Boolean.FALSE);
        starting.put("state", "starting");
        // state is replaced with a new map rather than changed in place, so readers of the
        // volatile field never see a half-built state.
        state = starting;
        RiderHelper.pushServiceState();
        FlutterEngine engine = new FlutterEngine(this);
        // Plugins are registered before the channel is created on the engine's messenger.
        GeneratedPluginRegistrant.registerWith(engine);
        session = engine;
        channel = new ChannelBridge(engine.messenger, "com.alreza.dispatch.rider/online_location_service");
        // Calls from the service's Dart side reach dispatcher kind 16 together with this service.
        channel.setHandler(new MethodChannelDispatcher(16, this));
        return START_STICKY;
    }

    /**
     * Ends the session: the service's channel and engine are dropped and the wake lock released.
     * Repeated calls do nothing more.
     */
    public void stopTracking() {
        running = false;
        ChannelBridge bridge = channel;
        // Each field is cleared before its teardown, so a second call finds null and skips it.
        channel = null;
        if (bridge != null) {
            // The handler is detached before the engine is destroyed.
            bridge.setHandler(null);
        }
        FlutterEngine engine = session;
        session = null;
        if (engine != null) {
            engine.destroy();
        }
        PowerManager.WakeLock lock = wakeLock;
        // Only a held lock is released.
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
    }

    @Override
    public void onDestroy() {
        stopTracking();
        // A newer instance created in the meantime is not cleared.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start the service, not bind to it.
        return null;
    }
}
