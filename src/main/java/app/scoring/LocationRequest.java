/*
 * Immutable; Locator.locate returns null when the request or its cell is null.
 */
package app.scoring;

/**
 * A request to the offline locator: the serving cell to be located.
 */
public class LocationRequest {
    public final CellInfo cell;

    public LocationRequest(CellInfo cell) {
        this.cell = cell;
    }

    public CellInfo getCell() {
        return cell;
    }
}
