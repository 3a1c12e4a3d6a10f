/*
 * Declares the core navigation callbacks on top of RawMessageReceiver. They cover route planning
 * and results, guidance and traffic updates, voice and search output, error codes, day/night mode,
 * and session signals such as finish and reset. NavDataObserver extends it with display data, and
 * NavListenerAdapter implements both with no-op defaults.
 */
package app.listeners;

import navdata.DayNightMode;
import navdata.GpsStatusChange;
import navdata.NavDataBase;
import navdata.NavFailureInfo;
import navdata.NavRoutesInfo;
import navdata.RouteErrorInfo;
import navdata.RoutePlanBase;
import navdata.TtsMessage;
import navdata.TtsVoiceOption;

public interface NavListener extends RawMessageReceiver {
    void onSessionEvent(int i, RoutePlanBase routePlanBase);

    void onVoiceEvent(TtsVoiceOption ttsVoiceOption);

    void onGuidanceUpdate(GpsStatusChange gpsStatusChange);

    void onRouteResult(String str, NavFailureInfo navFailureInfo);

    void onRecalculate();

    void onEventUpdate(RoutePlanBase routePlanBase);

    void onErrorCode(int i);

    void onDayNightStatusChange(DayNightMode dayNightMode2);

    void onNavDataInfoUpdate(NavDataBase navDataInfo2);

    void onFinish();

    void onSearchResult(TtsMessage ttsMessage);

    void onTrafficUpdate(int i, RouteErrorInfo routeErrorInfo);

    void onRouteOptions(NavRoutesInfo navRoutesInfo);

    void onReset();

    void onPermissionResult(String str, boolean z);
}
