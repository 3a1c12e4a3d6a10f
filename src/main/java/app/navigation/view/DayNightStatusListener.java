/*
 * Callback that receives the current day/night mode each time it changes.
 */
package app.navigation.view;

import navdata.DayNightMode;

public interface DayNightStatusListener {
    void onDayNightStatusChange(DayNightMode dayNightStatus);
}
