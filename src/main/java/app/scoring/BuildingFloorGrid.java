/*
 * A mutable holder that starts with an empty id and an empty list, so an unset grid reads as no
 * entries rather than null; setEntries stores the list it is given.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.List;

/**
 * A building's floor grid as IndoorRoadData loads it: the building id and its floor entries.
 */
public class BuildingFloorGrid {
    public String buildingId = "";
    public List<FloorGridEntry> entries = new ArrayList<>();

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setEntries(List<FloorGridEntry> entries) {
        this.entries = entries;
    }
}
