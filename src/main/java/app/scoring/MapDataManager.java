/*
 * Caches indoor map data for the whole process. One shared instance keeps a building's floor list
 * and each floor's grid in concurrent maps. Each entry is loaded from IndoorRoadData on its first
 * request, and the stored object is returned after that.
 */
package app.scoring;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The indoor map data of the particle filter, loaded through IndoorRoadData and kept once loaded:
 * a building's floors (name and height) and a floor's walkable grid.
 */
public class MapDataManager {
    /**
     * The field is volatile so that the double-checked locking in getInstance hands other threads
     * a fully built instance.
     */
    public static volatile MapDataManager instance;
    public final Map<String, BuildingFloorList> floors = new ConcurrentHashMap<>();
    public final Map<String, GridMap> grids = new ConcurrentHashMap<>();

    public static MapDataManager getInstance() {
        if (instance == null) {
            synchronized (MapDataManager.class) {
                if (instance == null) {
                    instance = new MapDataManager();
                }
            }
        }
        return instance;
    }

    /** The building's floors, each named with its height; null when there is no floor grid. */
    public BuildingFloorList loadFloorData(File dataDir, String buildingId) {
        BuildingFloorList cached = floors.get(buildingId);
        if (cached != null) {
            return cached;
        }
        BuildingFloorGrid floorGrid = IndoorRoadData.loadFloorGrid(dataDir, buildingId);
        // A missing grid is not cached, so every later call for that building loads again.
        if (floorGrid == null) {
            return null;
        }
        ArrayList<BuildingFloor> items = new ArrayList<>();
        for (FloorGridEntry entry : floorGrid.entries) {
            BuildingFloor item = new BuildingFloor();
            item.name = entry.name;
            // The floor height comes from the grid entry's value field.
            item.height = entry.value;
            items.add(item);
        }
        BuildingFloorList list = new BuildingFloorList();
        list.setName(buildingId);
        list.setItems(items);
        // Two callers that both miss at the same time may both load; the later put replaces the
        // earlier list.
        floors.put(buildingId, list);
        return list;
    }

    /** The floor's walkable grid; null when the building has no grid for it. */
    public GridMap loadGridMap(File dataDir, String buildingId, String floorName) {
        // The cache key joins building and floor with an underscore, e.g. "B1" and "F2" give
        // "B1_F2".
        String key = buildingId + "_" + floorName;
        GridMap cached = grids.get(key);
        if (cached != null) {
            return cached;
        }
        GridMap grid = IndoorRoadData.loadBarricade(dataDir, buildingId, floorName);
        if (grid != null) {
            grids.put(key, grid);
        }
        return grid;
    }
}
