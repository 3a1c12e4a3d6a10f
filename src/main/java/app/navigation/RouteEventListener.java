/*
 * Callbacks to start a route, optionally on a given Looper, apply day-night mode and voice
 * options, and stop.
 */
package app.navigation;

import android.os.Looper;

import app.listeners.NavListener;

import navdata.DayNightMode;
import navdata.TtsVoiceOption;

public interface RouteEventListener {
  boolean startRoute(NavListener navListener);

  boolean startRouteWithLooper(NavListener navListener, Looper looper);

  void setRouteListener(DayNightMode dayNightMode);

  void onRouteEvent(TtsVoiceOption ttsVoiceOption);

  void stop();
}
