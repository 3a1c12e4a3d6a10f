/*
 * Adapts NavListener to simpler hooks. Six callbacks are final and only forward to a named hook,
 * so a subclass overrides the hook instead; all the other callbacks are empty and can be
 * overridden directly. Every hook does nothing by default, so a subclass implements only what it
 * needs.
 */
package navlisteners;

import app.listeners.NavListener;

import navdata.DayNightMode;
import navdata.GpsStatusChange;
import navdata.NavDataBase;
import navdata.NavFailureInfo;
import navdata.NavRoutesInfo;
import navdata.RouteErrorInfo;
import navdata.RoutePlanBase;
import navdata.TtsMessage;
import navdata.TtsVoiceOption;

/**
 * A navigator listener with empty defaults; the core's start, stop, start failure, GPS state,
 * route-plan and route-event callbacks come to named hooks.
 */
public abstract class NavigationListenerBase implements NavListener {

    /** Guidance has started. */
    public void onNavigationStart() {
    }

    /** Guidance has stopped. */
    public void onNavigationStop() {
    }

    /** Guidance could not start. */
    public void onNavigationError(String sessionId, NavFailureInfo failure) {
    }

    /** The GPS signal changed (weak or normal, short or long term). */
    public void onStateChange(GpsStatusChange gpsStatus) {
    }

    /** A route was planned for the given search reason (the first one, a reroute, a refresh). */
    public void onRouteProgress(int reason, RoutePlanBase route) {
    }

    /** An event on the route being guided. */
    public void onRouteEvent(RoutePlanBase route) {
    }

    @Override
    public final void onSessionEvent(int reason, RoutePlanBase route) {
        // The search reason and plan are passed through unchanged, so onRouteProgress sees the
        // core's reason code as it is.
        onRouteProgress(reason, route);
    }

    @Override
    public void onVoiceEvent(TtsVoiceOption ttsVoiceOption) {
    }

    @Override
    public final void onGuidanceUpdate(GpsStatusChange gpsStatusChange) {
        // GPS changes arrive through onGuidanceUpdate and reach subclasses as onStateChange.
        onStateChange(gpsStatusChange);
    }

    @Override
    public final void onRouteResult(String sessionId, NavFailureInfo failure) {
        // Here a route result stands for a failed start, so it goes to onNavigationError together
        // with its session id.
        onNavigationError(sessionId, failure);
    }

    @Override
    public final void onRecalculate() {
        // The core's onRecalculate is treated as the start of guidance and reaches
        // onNavigationStart.
        onNavigationStart();
    }

    @Override
    public final void onEventUpdate(RoutePlanBase route) {
        // Route events are passed on with the same plan object, not a copy.
        onRouteEvent(route);
    }

    @Override
    public void onErrorCode(int reason) {
    }

    @Override
    public void onDayNightStatusChange(DayNightMode status) {
    }

    @Override
    public void onNavDataInfoUpdate(NavDataBase info) {
    }

    @Override
    public final void onFinish() {
        // The end of guidance reaches subclasses as onNavigationStop.
        onNavigationStop();
    }

    @Override
    public void onSearchResult(TtsMessage tts) {
    }

    /** A route search for the given reason failed. */
    @Override
    public void onTrafficUpdate(int reason, RouteErrorInfo errorInfo) {
    }

    @Override
    public void onRouteOptions(NavRoutesInfo routes) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onPermissionResult(String sessionId, boolean flag) {
    }
}
