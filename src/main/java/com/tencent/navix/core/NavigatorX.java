/*
 * A navigator for one travel mode that forwards start and stop to the shared native core. It keeps
 * its state in static flags common to all navigators: k for running, l for starting and m for
 * stopping, with a start that arrives while running or stopping parked in n. The core's callbacks
 * reach eventHub through b, and listeners are registered with a looper, the main one by default.
 */
package com.tencent.navix.core;

import android.os.Handler;
import android.os.Looper;

import com.tencent.navix.core.jni.NavigatorJNI;
import com.tencent.navix.core.jni.NonMotorNavHandler;
import com.tencent.talvitec.core.jni.NavCallbackDispatcher;
import com.tencent.talvitec.core.jni.NavCoreJniListener;

import java.util.concurrent.atomic.AtomicBoolean;

import app.delivery.VoicePrompter;
import app.listeners.NavListener;
import app.navigation.RouteEventListener;
import app.navigation.map.MapNavigationListener;
import app.navigation.map.NavCoreContext;
import app.navigation.map.NavigationStateListener;
import app.report.CoreReportForwarder;

import location.DirectionListener;
import location.LocationProvider;

import map.navigator.DelayedTask;

import navi.NavLog;

import navdata.DayNightMode;
import navdata.NavigationMode;
import navdata.TtsVoiceOption;

/**
 * The navigator the factory makes for one travel mode. Its work is done by the native core (j),
 * which reports back through the callback dispatcher b to the listeners kept in eventHub.
 */
public class NavigatorX implements RouteEventListener {
    /** The native navigation core, one for all navigators. */
    public static final NavigatorJNI j = NavigatorJNI.instance();
    /** Navigation is running. */
    public static final AtomicBoolean k = new AtomicBoolean(false);
    /** A start is under way. */
    public static final AtomicBoolean l = new AtomicBoolean(false);
    /** A stop is under way. */
    public static final AtomicBoolean m = new AtomicBoolean(false);
    /** A start asked for while navigation was running or stopping; posted once the stop is done. */
    public static DelayedTask n;
    /** Navigation started, and when (elapsedRealtime). */
    public static boolean o;
    public static long p;
    /** The location engine the navigators share, made on first use (f). */
    public static LocationProvider locationProvider;

    /**
     * Registry of this navigator's listeners and core observers; the dispatcher b and every
     * startRoute call write into it.
     */
    public final NavCoreContext eventHub;
    /** The core's callbacks for this mode: drive data for driving, non-motor data for riding and walking. */
    public final NavCallbackDispatcher b;
    /** The navigator's location listener, handed to the location engine at each start. */
    public final DirectionListener e;
    /** The navigator's state listener (k, l, m and the queued start n), registered at each start. */
    public final NavigationStateListener i = new NavigationStateListener();
    public VoicePrompter f;
    public final Session g;
    /**
     * The last voice option passed to onRouteEvent; it is only stored here.
     */
    public TtsVoiceOption h;
    /**
     * The last mode passed to setRouteListener; it is only stored here.
     */
    public DayNightMode dayNightMode;

    public NavigatorX(NavigationMode mode) {
        this.g = new Session(mode);
        // eventHub is built before b because both kinds of dispatcher take it as their target.
        this.eventHub = new NavCoreContext();
        this.e = new DirectionListener(mode.getCode());
        // Driving gets the drive-data dispatcher; every other mode gets the non-motor handler,
        // with the mode passed on.
        if (mode == NavigationMode.TravelModeDriving) {
            this.b = new NavCoreJniListener(this.eventHub);
        } else {
            this.b = new NonMotorNavHandler(mode, this.eventHub);
        }
        // The core's report events and log lines go to the report component and the log file.
        this.eventHub.coreObservers.register(CoreReportForwarder.instance);
        this.eventHub.coreObservers.register(NavLog.logConfig);
        // Keeps o, p and the core's day/night mode in step with the navigation.
        startRoute(new MapNavigationListener(0, this));
    }

    /**
     * The location provider the navigator starts location and direction on.
     */
    public final LocationProvider f() {
        // Locks the class rather than this, because the provider is static and shared by
        // navigators of every mode; the first caller creates it from the application context.
        synchronized (NavigatorX.class) {
            if (locationProvider == null) {
                locationProvider = new LocationProvider(NavigatorContext.share().getApplicationContext());
            }
            return locationProvider;
        }
    }

    /**
     * Whether navigation is running.
     */
    public final boolean g() {
        return o;
    }

    /**
     * Starts navigation on the given route. While navigation runs or stops, the start waits for
     * the stop to finish (n).
     */
    public final void i(String route) {
        // Made before the state check so that the same task either runs now or waits in n.
        DelayedTask start = new DelayedTask(7, this, route);
        // While navigation runs or stops, the start is parked; a later start overwrites n, so only
        // the newest route waits.
        if (k.get() || m.get()) {
            n = start;
            // Starts a stop only when none is under way; during a stop, the parked task just waits
            // for it.
            if (!m.get()) {
                e();
            }
            return;
        }
        // Marked as starting before the post, so the flag is up while the task waits in the main
        // thread's queue; i returns before the start runs.
        l.set(true);
        new Handler(Looper.getMainLooper()).post(start);
    }

    /**
     * Stops navigation; the core reports the stop to the listeners.
     */
    public final void e() {
        // m is set before the native call, so a start arriving meanwhile is parked in n instead of
        // being posted.
        m.set(true);
        j.stopNavi(this.g.a());
    }

    @Override
    public final boolean startRoute(NavListener navListener) {
        // Callbacks go to the main looper; startRouteWithLooper picks another.
        return this.eventHub.addListener(navListener, Looper.getMainLooper());
    }

    @Override
    public final boolean startRouteWithLooper(NavListener navListener, Looper looper) {
        return this.eventHub.addListener(navListener, looper);
    }

    /**
     * Removes a listener given to startRoute; true when it was registered.
     */
    public final boolean removeListener(NavListener navListener) {
        return this.eventHub.navObservers.remove(navListener);
    }

    @Override
    public final void setRouteListener(DayNightMode dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    @Override
    public final void onRouteEvent(TtsVoiceOption ttsVoiceOption) {
        this.h = ttsVoiceOption;
    }

    @Override
    public final void stop() {
        // Same as e(): m is set and the core is told to stop.
        e();
    }

    /**
     * The navigator's session in the core, which keys its sessions by travel mode.
     */
    public static final class Session {
        public final NavigationMode mode;

        public Session(NavigationMode mode) {
            this.mode = mode;
        }

        /**
         * The mode's code, which stopNavi and getSessionId both use as the session key.
         */
        public final int a() {
            return this.mode.getCode();
        }

        /**
         * The session's id in the core, which keys it by the travel mode's code.
         */
        public final String getSessionId() {
            return String.valueOf(a());
        }
    }
}
