package app.navigation.view;

import navdata.DayNightStatus;

public interface DayNightStatusListener {
    /**
     * Called with the new day or night status.
     */
    void onDayNightStatusChange(DayNightStatus dayNightStatus);
}
