/*
 * Holds one floor's grid as plain settable state with no checks; the setters store the given
 * arrays themselves, so a caller changing them later changes the map.
 */
package app.scoring;

/**
 * One floor's walkable grid: building and floor, the cell size, the origin of cell (0, 0), the size
 * in cells and, per cell, the flag read from the barricade file.
 */
public class GridMap {
    public String buildingId = "";
    public String floorId = "";
    /**
     * Until set, cells are 0.2 wide; getCellSize returns this value.
     */
    public double resolution = 0.2;
    public double originX;
    public double originY;
    /**
     * Two entries, filled by setSize; the cells array is set on its own, so keeping both in
     * agreement is up to the caller.
     */
    public int[] size = new int[2];
    public boolean[][] cells = new boolean[0][0];

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public void setResolution(double resolution) {
        this.resolution = resolution;
    }

    public void setOrigin(double x, double y) {
        this.originX = x;
        this.originY = y;
    }

    public void setSize(int[] size) {
        this.size = size;
    }

    public void setBarricades(boolean[][] cells) {
        this.cells = cells;
    }

    public int[] getSize() {
        return size;
    }

    public boolean[][] getCells() {
        return cells;
    }

    public double getCellSize() {
        return resolution;
    }
}
