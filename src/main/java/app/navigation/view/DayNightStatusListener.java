package app.navigation.view;

import navdata.DayNightMode2;

public interface DayNightStatusListener {
    /**
     * Called with the new day or night status.
     */
    void onDayNightStatusChange(DayNightMode2 dayNightStatus);
}
