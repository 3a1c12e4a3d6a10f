/*
 * Gets one FloorSwitchEvent for each floor switch the engine detects.
 */
package app.scoring;

/**
 * Receives the floor switches found from barometric altitude.
 */
public interface FloorSwitchListener {
    void onFloorSwitch(FloorSwitchEvent event);
}
