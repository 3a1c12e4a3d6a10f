package app.listeners;

import app.navigation.DayNightMode2;
import app.navigation.GpsStatusChange;
import app.navigation.NavDataInfo2;
import app.navigation.NavFailureInfo;
import app.navigation.NavRoutesInfo;
import app.navigation.RouteErrorInfo;
import app.navigation.RoutePlanBase;
import app.navigation.TtsMessage;
import app.navigation.TtsVoiceOption;

/**
 * Navigation callbacks received alongside raw messages; implementations receive session, voice,
 * route, error and lifecycle events.
 */
public interface NavListener extends RawMessageReceiver {
    /**
     * The int identifies the session event; NavListenerAdapter casts the route to RoutePlanData.
     */
    void onSessionEvent(int i, RoutePlanBase routePlanBase);

    void onVoiceEvent(TtsVoiceOption ttsVoiceOption);

    void onGuidanceUpdate(GpsStatusChange gpsStatusChange);

    void onRouteResult(String str, NavFailureInfo navFailureInfo);

    void onRecalculate();

    void onEventUpdate(RoutePlanBase routePlanBase);

    void onErrorCode(int i);

    void onDayNightStatusChange(DayNightMode2 dayNightMode2);

    /**
     * NavListenerAdapter casts this argument to NavDataInfo before forwarding it.
     */
    void onNavDataInfoUpdate(NavDataInfo2 navDataInfo2);

    void onFinish();

    void onSearchResult(TtsMessage ttsMessage);

    void onTrafficUpdate(int i, RouteErrorInfo routeErrorInfo);

    void onRouteOptions(NavRoutesInfo navRoutesInfo);

    void onReset();

    void onPermissionResult(String str, boolean z);
}
