/*
 * Adds the distance still ahead to a truck restriction.
 */
package navmodel;

import navdata.RoutePointInfo;

/**
 * A truck restriction ahead during guidance, with the distance to it.
 */
public class TruckRestrictionNavItem extends TruckRestrictionEntry {
    /**
     * Distance from the current position to the restriction in meters.
     */
    public int distance;

    public TruckRestrictionNavItem(int type, RoutePointInfo routePoint, float limitWidth, float limitHeight, float limitLength, float limitWeight, String roadName) {
        // The constructor sets only the inherited fields, so distance stays 0 until it is
        // assigned.
        super(type, routePoint, limitWidth, limitHeight, limitLength, limitWeight, roadName);
    }
}
