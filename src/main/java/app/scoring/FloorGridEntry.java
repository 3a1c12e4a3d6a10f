/*
 * Holds one parsed floor line as final references.
 */
package app.scoring;

/**
 * One line of a building's floor-grid file ("name;value;item,item,..."): a floor's name, its value
 * (its height) and the grid items that belong to it.
 */
public class FloorGridEntry {
    public final String name;
    public final double value;
    public final String[] items;

    public FloorGridEntry(String name, double value, String[] items) {
        this.name = name;
        this.value = value;
        // The array is kept as given, not copied, so later changes by the caller show through
        // here.
        this.items = items;
    }
}
